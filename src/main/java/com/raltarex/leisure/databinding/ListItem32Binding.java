/*
 * Inflates list_item_32, a LinearLayout holding one MediumTitle found by the id label_1. bind is
 * the single place where the binding is built, and both inflate overloads reach it after
 * inflation. parentView and getRoot() refer to the same LinearLayout.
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
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A single title.
 */
public final class ListItem32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final LinearLayout parentView;

  private ListItem32Binding(@NonNull LinearLayout rootView, @NonNull MediumTitle label1,
      @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.label1 = label1;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The root is added to it by the line below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem32Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Only label_1 is looked up, so a failure here always names label_1 in the exception.
    missingId: {
      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // The root is reused rather than searched for. A root of another type throws
      // ClassCastException here.
      LinearLayout parentView = (LinearLayout) rootView;

      return new ListItem32Binding((LinearLayout) rootView, label1, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
