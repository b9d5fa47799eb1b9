/*
 * Wraps a view tree whose root is a Toolbar holding a MediumTitle with id toolbar_title. Both
 * inflate overloads create the navigation_6 layout and hand it to bind. bind looks up the title
 * and either returns a binding or throws naming the missing id.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * Toolbar with a title, for navigation_6 pages and included screens.
 */
public final class Navigation6Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar parentViewToolbar;

  @NonNull
  public final MediumTitle toolbarTitle;

  private Navigation6Binding(@NonNull Toolbar rootView, @NonNull Toolbar parentViewToolbar,
      @NonNull MediumTitle toolbarTitle) {
    this.rootView = rootView;
    this.parentViewToolbar = parentViewToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Navigation6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Navigation6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new Toolbar rather than the parent,
    // while the parent still supplies layout params. An attachToParent of true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.navigation_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Navigation6Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as this field, so parentViewToolbar and getRoot() are one object. A root
      // that is not a Toolbar fails here with ClassCastException before any lookup.
      Toolbar parentViewToolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      MediumTitle toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new Navigation6Binding((Toolbar) rootView, parentViewToolbar, toolbarTitle);
    }
    // Reached only by a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
