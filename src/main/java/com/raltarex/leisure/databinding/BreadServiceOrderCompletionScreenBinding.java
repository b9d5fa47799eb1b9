/*
 * Holds typed references to the five views of the order-completion layout so callers reach them
 * without lookups. A subclass finds the views and passes them to the protected constructor, which
 * stores each in a final field once; bind turns an already inflated view into that subclass
 * instance.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.bread_service_order_completion_screen: one field per view, set once by the Impl. */
public abstract class BreadServiceOrderCompletionScreenBinding extends ViewDataBinding {
  @NonNull public final StaticModuleButton closeBtn;
  @NonNull public final DefaultNormal descriptionStatus;
  @NonNull public final ImageView imageView19;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final MediumTitle titleStatus;

  /**
   * The local field count tells the base class how many observable fields it tracks; the views
   * arrive already found and cast.
   */
  protected BreadServiceOrderCompletionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticModuleButton closeBtn, DefaultNormal descriptionStatus, ImageView imageView19, ConstraintLayout parentView, MediumTitle titleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.descriptionStatus = descriptionStatus;
    this.imageView19 = imageView19;
    this.parentView = parentView;
    this.titleStatus = titleStatus;
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id; the cast
   * holds because the class it resolves extends this one.
   */
  public static BreadServiceOrderCompletionScreenBinding bind(@NonNull View view) {
    return (BreadServiceOrderCompletionScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_order_completion_screen);
  }
}
