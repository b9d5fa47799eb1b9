/*
 * Binds the formfield_text layout, whose LinearLayout root holds one LabelInputLayout under
 * R.id.field. bind is the single place where the view is checked and the binding built; both
 * inflate methods create the tree and then defer to it.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/**
 * A form field holding a text.
 */
public final class FormfieldTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelInputLayout field;

  private FormfieldTextBinding(@NonNull LinearLayout rootView, @NonNull LabelInputLayout field) {
    this.rootView = rootView;
    this.field = field;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormfieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching must stay off here; with it on, the three-argument form
    // would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormfieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formfield_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormfieldTextBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A null from the lookup leaves the block by break, skipping the constructor; the code after
    // the block then turns R.id.field into its resource name and throws NullPointerException.
    missingId: {
      id = R.id.field;
      LabelInputLayout field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      return new FormfieldTextBinding((LinearLayout) rootView, field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
