/*
 * Inflates list_item_36 into a LinearLayout root and keeps a MediumTitle, label_1, and a plain
 * TextView, preview_1, both found by id. bind finds label_1 first, takes the root as parentView,
 * then finds preview_1. It reports the first missing id in a NullPointerException.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A title and a text preview.
 */
public final class ListItem36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView preview1;

  private ListItem36Binding(@NonNull LinearLayout rootView, @NonNull MediumTitle label1,
      @NonNull LinearLayout parentView, @NonNull TextView preview1) {
    this.rootView = rootView;
    this.label1 = label1;
    this.parentView = parentView;
    this.preview1 = preview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams for the root without attaching it. The addView below does the
    // attaching, and it fails with NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.list_item_36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem36Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and leaves id at the lookup that failed. For example, with
    // label_1 present and preview_1 absent, the message names preview_1.
    missingId: {
      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // The root is cast before preview_1 is checked, so a non-LinearLayout root fails with
      // ClassCastException ahead of any missing-view error.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.preview_1;
      TextView preview1 = ViewBindings.findChildViewById(rootView, id);
      if (preview1 == null) {
        break missingId;
      }

      return new ListItem36Binding((LinearLayout) rootView, label1, parentView, preview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
