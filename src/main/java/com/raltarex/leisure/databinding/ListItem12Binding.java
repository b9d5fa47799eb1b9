/*
 * Binds the list_item_12 layout: inflate creates the view tree, and bind finds the SmallTitle
 * label_1 and the DefaultNormal label_2 among the root's descendants and packs them with the root
 * into one holder. parentView and getRoot refer to the same LinearLayout object, since both come
 * from casting rootView.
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
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.SmallTitle;

/**
 * A label with its value.
 */
public final class ListItem12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmallTitle label1;

  @NonNull
  public final DefaultNormal label2;

  @NonNull
  public final LinearLayout parentView;

  private ListItem12Binding(@NonNull LinearLayout rootView, @NonNull SmallTitle label1,
      @NonNull DefaultNormal label2, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_item_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem12Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.label_1;
      SmallTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Reaching this lookup means label_1 was found; if label_2 is absent, id now holds
      // R.id.label_2 and the message names that resource.
      id = R.id.label_2;
      DefaultNormal label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // No lookup is made for parentView: it is the root itself, cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      LinearLayout parentView = (LinearLayout) rootView;

      return new ListItem12Binding((LinearLayout) rootView, label1, label2, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
