/*
 * Binds list_item_1: a MediumTitle label_1 and two DefaultNormal texts, label_2 and label_3, under
 * a LinearLayout root. inflate turns the layout into a view tree and calls bind, which looks up
 * the three labels in order and fails on the first absent one. The holder keeps the root twice, as
 * getRoot and as parentView.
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
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * Three texts.
 */
public final class ListItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final DefaultNormal label2;

  @NonNull
  public final DefaultNormal label3;

  @NonNull
  public final LinearLayout parentView;

  private ListItem1Binding(@NonNull LinearLayout rootView, @NonNull MediumTitle label1,
      @NonNull DefaultNormal label2, @NonNull DefaultNormal label3,
      @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the manual addView below then requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      DefaultNormal label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // If label_3 alone is missing, id holds R.id.label_3 at the break, so the message ends with
      // that resource's full name.
      id = R.id.label_3;
      DefaultNormal label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // parentView costs no lookup: it is the root cast to LinearLayout, and a root of another
      // type throws ClassCastException.
      LinearLayout parentView = (LinearLayout) rootView;

      return new ListItem1Binding((LinearLayout) rootView, label1, label2, label3, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
