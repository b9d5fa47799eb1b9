/*
 * Gives typed access to the views of the payment-method screen, including its toolbar as a nested
 * binding. A subclass finds and casts the views and passes them to the protected constructor,
 * which stores each in a final field once. bind wraps an already inflated view of this layout as
 * that subclass.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;

/** Binding for R.layout.bread_service_payment_method_screen: one field per view, set once by the Impl. */
public abstract class BreadServicePaymentMethodScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView paymentList;
  /**
   * Holds the binding of the included navigation layout, so the toolbar's children are reached
   * through its fields.
   */
  @NonNull public final Navigation6Binding toolbar;

  /**
   * The views and the nested binding arrive ready-made from the subclass; this constructor only
   * stores them.
   */
  protected BreadServicePaymentMethodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, RecyclerView paymentList, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.paymentList = paymentList;
    this.toolbar = toolbar;
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id; the cast
   * holds because the resolved class extends this one.
   */
  public static BreadServicePaymentMethodScreenBinding bind(@NonNull View view) {
    return (BreadServicePaymentMethodScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_payment_method_screen);
  }
}
