/*
 * Wraps the plain navigation_5 toolbar, whose only content is the root itself, in a typed binding.
 * inflate builds the view and passes it to bind, which checks it for null and casts it to Toolbar.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.raltarex.leisure.R;

/**
 * Plain toolbar, for navigation_5 pages and included screens.
 */
public final class Navigation5Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final Toolbar parentToolbar;

  private Navigation5Binding(@NonNull Toolbar rootView, @NonNull Toolbar parentToolbar) {
    this.rootView = rootView;
    this.parentToolbar = parentToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Navigation5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Navigation5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Navigation5Binding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so this is the only missing-view check. A null root gives
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a Toolbar fails here with a ClassCastException.
    Toolbar parentToolbar = (Toolbar) rootView;
    return new Navigation5Binding((Toolbar) rootView, parentToolbar);
  }
}
