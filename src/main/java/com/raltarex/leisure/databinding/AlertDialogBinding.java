/*
 * Declares the abstract data-binding holder for the alert_dialog layout. It keeps one public final
 * reference per view: two icons, a title, a description, a list and two buttons, inside a toolbar
 * and a parent container. Static factories inflate or wrap that layout through ViewDataBinding.
 * The overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and passes them to
 * the constructor.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final DefaultNormal desc;

  @NonNull
  public final ButtonNormal firstBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat parentView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ButtonNormal secondBtn;

  @NonNull
  public final MediumTitle title;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * The views are stored exactly as passed, so a subclass must hand them over already resolved
   * from the layout; the superclass keeps the component, the root and the local field count.
   */
  protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, DefaultNormal desc, ButtonNormal firstBtn, RecyclerView list,
      LinearLayoutCompat parentView, ImageView refresh, ButtonNormal secondBtn,
      MediumTitle title, RelativeLayout toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.desc = desc;
    this.firstBtn = firstBtn;
    this.list = list;
    this.parentView = parentView;
    this.refresh = refresh;
    this.secondBtn = secondBtn;
    this.title = title;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root, so
    // root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.alert_dialog and returns its binding cast to this type.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }

  public static AlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view's layout is alert_dialog.
    return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
  }
}
