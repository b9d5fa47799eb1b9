/*
 * Exposes the views of the key_screen layout as typed fields. Among them, toolbar is the binding
 * of an included layout, not a plain view. The inflate overloads create R.layout.key_screen
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

public abstract class KeyScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final DefaultNormal description;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout keyBtn;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * A Navigation6Binding wrapping the included toolbar, so its child views are reached through
   * this object.
   */
  @NonNull
  public final Navigation6Binding toolbar;

  /**
   * Stores the located views and the toolbar binding as given; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected KeyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, DefaultNormal description, ImageView imageView11, LinearLayout keyBtn,
      ConstraintLayout parentView, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.description = description;
    this.imageView11 = imageView11;
    this.keyBtn = keyBtn;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static KeyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that both this overload and the four-argument one end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.key_screen and builds its binding together. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<KeyScreenBinding>inflateInternal(inflater, R.layout.key_screen, root, attachToRoot, component);
  }

  @NonNull
  public static KeyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<KeyScreenBinding>inflateInternal(inflater, R.layout.key_screen, null, false, component);
  }

  public static KeyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind(Object, View, int) with this layout's ID and casts
    // the result.
    return (KeyScreenBinding)bind(component, view, R.layout.key_screen);
  }
}
