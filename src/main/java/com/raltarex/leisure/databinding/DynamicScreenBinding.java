/*
 * Wraps the dynamic_screen layout, a screen that holds a swipe-to-refresh container, a nested
 * scroll view with a linear content area, a RecyclerView list, a top section and a border image.
 * inflate creates the detached tree and optionally attaches it, then bind resolves six children by
 * ID and casts the root. The object is returned only when every lookup succeeds. Otherwise the
 * first missing ID is reported in a NullPointerException, so callers never get a partly filled
 * binding.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;

public final class DynamicScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScrollview;

  /**
   * A RecyclerView. This binding only exposes it; any adapter or layout manager is set by code
   * outside this class.
   */
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ConstraintLayout topLayout;

  private DynamicScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView border,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView contentScrollview,
      @NonNull RecyclerView dynamicList, @NonNull ConstraintLayout parentView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.border = border;
    this.contentLayout = contentLayout;
    this.contentScrollview = contentScrollview;
    this.dynamicList = dynamicList;
    this.parentView = parentView;
    this.swipeToRefresh = swipeToRefresh;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent. That is what bind expects. A true attachToParent needs a non-null parent,
    // or the addView call fails.
    View root = inflater.inflate(R.layout.dynamic_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: border, content_layout, content_scrollview, dynamic_list,
    // swipe_to_refresh, top_layout. Reordering them changes which ID is named when several are
    // missing. For example, if both border and top_layout are absent, only border is reported.
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      NestedScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.dynamic_list;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups, with no null check needed. It cannot be
      // missing, but a root of another type throws ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so parentView and rootView
      // end up referring to the same object.
      return new DynamicScreenBinding((ConstraintLayout) rootView, border, contentLayout,
          contentScrollview, dynamicList, parentView, swipeToRefresh, topLayout);
    }
    // Reached only through a break, with id still holding the ID that failed. The
    // NullPointerException carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
