/*
 * Keeps the root of the inflated list_item_43 layout as a plain View and exposes it a second time
 * as parentView. bind does no lookups. It rejects a null root and otherwise accepts any view type,
 * since no cast is made.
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
 * Empty space whose height comes from the item.
 */
public final class ListItem43Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View parentView;

  private ListItem43Binding(@NonNull View rootView, @NonNull View parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem43Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams; addView attaches afterward when requested.
    View root = inflater.inflate(R.layout.list_item_43, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem43Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // parentView and getRoot() return the same object, so changes through either apply to one
    // view.
    View parentView = rootView;
    return new ListItem43Binding(rootView, parentView);
  }
}
