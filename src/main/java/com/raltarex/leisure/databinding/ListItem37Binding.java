/*
 * Inflates list_item_37 and holds its LinearLayout root, an EditText input_1 and a MediumTitle
 * label_1. bind checks input_1 before label_1, so when both are missing only input_1 is named in
 * the NullPointerException. parentView is the root itself, so it and getRoot() return one object.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A title and an input field.
 */
public final class ListItem37Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input1;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final LinearLayout parentView;

  private ListItem37Binding(@NonNull LinearLayout rootView, @NonNull EditText input1,
      @NonNull MediumTitle label1, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.input1 = input1;
    this.label1 = label1;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem37Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's LayoutParams.
    // addView attaches it afterward only when attachToParent is true, and it needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.list_item_37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem37Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so the throw after this block always reports the id
    // whose lookup returned null.
    missingId: {
      id = R.id.input_1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout parentView = (LinearLayout) rootView;

      return new ListItem37Binding((LinearLayout) rootView, input1, label1, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
