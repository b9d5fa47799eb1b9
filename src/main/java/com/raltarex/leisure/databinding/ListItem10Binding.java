/*
 * Wraps the list_item_10 layout, which has no views bound by id, so the holder keeps only its root
 * view.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.leisure.R;

/**
 * A row without content.
 */
public final class ListItem10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItem10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters; addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem10Binding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test turns a null root into an exception named
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListItem10Binding(rootView);
  }
}
