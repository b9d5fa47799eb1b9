/*
 * Wraps the navigation_3 layout, giving typed access to the root linear layout, its toolbar and
 * the title text. inflate builds the tree and routes it through bind. bind takes the root as
 * parentView and resolves the toolbar and title by id before returning an immutable binding.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * Toolbar with a title on a coloured band, for navigation_3 pages.
 */
public final class Navigation3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final Toolbar parentViewToolbar;

  @NonNull
  public final MediumTitle toolbarTitle;

  private Navigation3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull Toolbar parentViewToolbar, @NonNull MediumTitle toolbarTitle) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.parentViewToolbar = parentViewToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Navigation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Navigation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the view is added by hand below.
    View root = inflater.inflate(R.layout.navigation_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Navigation3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with a
      // ClassCastException rather than the missing-view exception.
      LinearLayout parentView = (LinearLayout) rootView;

      // A missing toolbar breaks out with id set to parent_view_toolbar, so the exception names it
      // and toolbar_title is never checked.
      id = R.id.parent_view_toolbar;
      Toolbar parentViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parentViewToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MediumTitle toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new Navigation3Binding((LinearLayout) rootView, parentView, parentViewToolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
