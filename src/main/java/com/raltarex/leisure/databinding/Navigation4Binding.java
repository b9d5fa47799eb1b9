/*
 * Wraps the navigation_4 toolbar and its icon as typed fields. inflate creates the tree and passes
 * it to bind. bind uses the root itself as the toolbar and looks up only toolbar_icon by id,
 * throwing with that name if it is absent.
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

import com.raltarex.leisure.R;

/**
 * Toolbar with the coloured logo, for navigation_4 pages.
 */
public final class Navigation4Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final Toolbar parentToolbar;

  @NonNull
  public final ImageView toolbarIcon;

  private Navigation4Binding(@NonNull Toolbar rootView, @NonNull Toolbar parentToolbar,
      @NonNull ImageView toolbarIcon) {
    this.rootView = rootView;
    this.parentToolbar = parentToolbar;
    this.toolbarIcon = toolbarIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Navigation4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Navigation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true the parent must be non-null, because addView below is called
    // on it.
    View root = inflater.inflate(R.layout.navigation_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Navigation4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // There is no lookup for the toolbar, so a root that is not a Toolbar fails on this cast
      // with a ClassCastException.
      Toolbar parentToolbar = (Toolbar) rootView;

      // The only id checked, so it is the only name the exception below can report.
      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      return new Navigation4Binding((Toolbar) rootView, parentToolbar, toolbarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
