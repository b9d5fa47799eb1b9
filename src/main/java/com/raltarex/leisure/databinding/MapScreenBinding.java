/*
 * Declares the typed view fields of the map_screen layout for the data binding library.
 * MapScreenBindingImpl supplies their values through the protected constructor. bind asks the
 * library's default component to bind an existing view tree against R.layout.map_screen and casts
 * the result to this type.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;

/** Binding for R.layout.map_screen: one field per view, set once by the Impl. */
public abstract class MapScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final ButtonNormal legendBtn;
  @NonNull public final DrawerLayout legendDrawer;
  @NonNull public final RecyclerView legendList;
  @NonNull public final ImageView map;
  @NonNull public final FrameLayout mapParent;
  @NonNull public final ConstraintLayout parentView;
  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull public final Navigation6Binding toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes zero,
   * and each view argument is stored once in a final field.
   */
  protected MapScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, ButtonNormal legendBtn, DrawerLayout legendDrawer, RecyclerView legendList, ImageView map, FrameLayout mapParent, ConstraintLayout parentView, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.legendBtn = legendBtn;
    this.legendDrawer = legendDrawer;
    this.legendList = legendList;
    this.map = map;
    this.mapParent = mapParent;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  public static MapScreenBinding bind(@NonNull View view) {
    // The cast relies on the library returning the map_screen implementation for that layout id.
    return (MapScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.map_screen);
  }
}
