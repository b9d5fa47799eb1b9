/*
 * Exposes the views of the key_dialog layout as typed fields: a close icon, a refresh icon, a
 * description, a key list, a no-key button, a title and the toolbar container. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Both return this abstract type, whose concrete subclass
 * supplies the views through the protected constructor. Each overload without a component argument
 * delegates to its component-taking twin with DataBindingUtil.getDefaultComponent().
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

public abstract class KeyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final DefaultNormal desc;

  /**
   * Only the view is held here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView keyList;

  @NonNull
  public final ButtonNormal noKeyBtn;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final MediumTitle title;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come already located in the inflated tree and are stored as given.
   */
  protected KeyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, DefaultNormal desc, RecyclerView keyList, ButtonNormal noKeyBtn,
      ImageView refresh, MediumTitle title, RelativeLayout toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.desc = desc;
    this.keyList = keyList;
    this.noKeyBtn = noKeyBtn;
    this.refresh = refresh;
    this.title = title;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static KeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no component get the process-wide default, so both inflate paths end in
    // the same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.key_dialog and builds its binding in one step. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<KeyDialogBinding>inflateInternal(inflater, R.layout.key_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static KeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<KeyDialogBinding>inflateInternal(inflater, R.layout.key_dialog, null, false, component);
  }

  public static KeyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the inherited ViewDataBinding.bind(Object, View, int), not
    // to this class's own overloads. Its result is cast to this type.
    return (KeyDialogBinding)bind(component, view, R.layout.key_dialog);
  }
}
