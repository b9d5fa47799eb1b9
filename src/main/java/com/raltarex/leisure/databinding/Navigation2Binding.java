/*
 * Wraps the navigation_2 app bar and exposes its collapsing toolbar, icon and inner toolbar as
 * typed fields. inflate creates the tree and passes it to bind. bind resolves the three children
 * by id in order and returns an immutable binding, or throws naming the first child it cannot
 * find.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raltarex.leisure.R;

/**
 * Collapsing toolbar with a large logo, for navigation_2 pages.
 */
public final class Navigation2Binding implements ViewBinding {
  /**
   * The app bar itself; unlike the toolbar bindings, no other field holds the root.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final Toolbar toolbarLayout;

  private Navigation2Binding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView toolbarIcon,
      @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Navigation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Navigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.navigation_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Navigation2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // The order of lookups decides the error. If collapsing_toolbar is present but toolbar_icon is
    // not, id holds toolbar_icon when the block is left, and that name is reported even if
    // toolbarLayout is missing too.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout only here, after all three children have been found.
      return new Navigation2Binding((AppBarLayout) rootView, collapsingToolbar, toolbarIcon,
          toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
