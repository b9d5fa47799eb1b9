/*
 * Wraps an inflated dynamic page whose coordinator root holds a collapsing toolbar area, a
 * swipe-to-refresh container and a list. The inflate overloads inflate the layout without
 * attaching it, add it to a parent if asked, and pass it to bind. bind finds five children by id
 * in a fixed order, stops at the first one absent and names it in a NullPointerException. It
 * exposes the root twice, as getRoot() and as parentView1. The fields are final and set only in
 * the private constructor, so a binding stays tied to one inflated tree.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raltarex.leisure.R;

/**
 * A dynamic page whose header scrolls away under a collapsing toolbar.
 */
public final class DynamicScreen1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView dynamicList;

  /**
   * The same object as the root, kept under its own name.
   */
  @NonNull
  public final CoordinatorLayout parentView1;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  private DynamicScreen1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView dynamicList,
      @NonNull CoordinatorLayout parentView1, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.dynamicList = dynamicList;
    this.parentView1 = parentView1;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_screen_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicScreen1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      // findChildViewById searches each child's whole subtree, so these views need not be direct
      // children of the coordinator.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      // Taken by cast, because the root itself is not searched. A root that is not a
      // CoordinatorLayout fails here, before the remaining lookups run.
      CoordinatorLayout parentView1 = (CoordinatorLayout) rootView;

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new DynamicScreen1Binding((CoordinatorLayout) rootView, collapsingToolbar, dynamicList,
          parentView1, swipeToRefresh, toolbar, topLayout);
    }
    // Reached only through a break. id still holds the lookup that returned null, and its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
