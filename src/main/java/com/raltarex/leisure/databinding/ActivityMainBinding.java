/*
 * Holds typed references to the views of R.layout.activity_main, whose root is a DrawerLayout.
 * inflate builds the layout and hands it to bind, and bind is the only place instances are
 * created. It looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The drawerLayout field and getRoot both return the root view.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * The main activity: fragment container, bottom bar and the drawer menu.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ImageView bottomBarBorderImage;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final ImageView menuBorderLayout;

  @NonNull
  public final ImageView menuCloseBtn;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final LinearLayout menuLayoutInner;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MediumTitle title;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull ImageView bottomBarBorderImage,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout mainFragment,
      @NonNull ImageView menuBorderLayout, @NonNull ImageView menuCloseBtn,
      @NonNull FrameLayout menuLayout, @NonNull LinearLayout menuLayoutInner,
      @NonNull RecyclerView menuList, @NonNull MediumTitle title) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarBorderImage = bottomBarBorderImage;
    this.drawerLayout = drawerLayout;
    this.mainFragment = mainFragment;
    this.menuBorderLayout = menuBorderLayout;
    this.menuCloseBtn = menuCloseBtn;
    this.menuLayout = menuLayout;
    this.menuLayoutInner = menuLayoutInner;
    this.menuList = menuList;
    this.title = title;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // This is the same object as drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root. It is then added to the
    // parent by hand, so bind always receives the DrawerLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the block. Only a full
    // set of views reaches the return inside it, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing: with
      // both bottom_bar and title absent, bottom_bar is named.
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_border_image;
      ImageView bottomBarBorderImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBorderImage == null) {
        break missingId;
      }

      // The drawer is the root view itself, not a child, so it is cast rather than looked up. A
      // root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainFragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.menu_border_layout;
      ImageView menuBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBorderLayout == null) {
        break missingId;
      }

      id = R.id.menu_close_btn;
      ImageView menuCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuCloseBtn == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      FrameLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout_inner;
      LinearLayout menuLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutInner == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.title;
      MediumTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomBar, bottomBarBorderImage,
          drawerLayout, mainFragment, menuBorderLayout, menuCloseBtn, menuLayout, menuLayoutInner,
          menuList, title);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, such as the
    // menu_list id when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
