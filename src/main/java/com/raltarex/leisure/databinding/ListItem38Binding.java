/*
 * Binds the list_item_38 layout: two CardViews, an EditText and the ConstraintLayout root, which
 * is also exposed publicly as parentView. Inflation always goes through bind, which resolves the
 * three children by id and throws a NullPointerException carrying the missing id's resource name
 * if any of them is absent.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;

public final class ListItem38Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final CardView blue;

  @NonNull
  public final EditText label1;

  /**
   * Same object as rootView; it is set from the root itself rather than found by id, so obtaining
   * it can never fail.
   */
  @NonNull
  public final ConstraintLayout parentView;

  private ListItem38Binding(@NonNull ConstraintLayout rootView, @NonNull CardView background,
      @NonNull CardView blue, @NonNull EditText label1, @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.background = background;
    this.blue = blue;
    this.label1 = label1;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem38Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_38, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem38Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blue;
      CardView blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.label_1;
      EditText label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // No id lookup here: the root is the view named parentView, so id keeps its last value and
      // this step cannot reach the failure path.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new ListItem38Binding((ConstraintLayout) rootView, background, blue, label1,
          parentView);
    }
    // Reached only by break; getResourceName turns the numeric id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
