/*
 * Exposes the payment method screen's views as final public fields, with the toolbar as a nested
 * Navigation6Binding and the payment choices in a RecyclerView. The static bind resolves the
 * binding registered for rental_payment_method_screen and casts it to this type. Button text is
 * filled in by the subclass.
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

/** Binding for R.layout.rental_payment_method_screen: one field per view, set once by the Impl. */
public abstract class RentalPaymentMethodScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView paymentList;
  @NonNull public final Navigation6Binding toolbar;

  /**
   * Parameters follow the alphabetical field order and are stored unchanged, so a subclass must
   * pass each view in its matching position.
   */
  protected RentalPaymentMethodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, RecyclerView paymentList, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.paymentList = paymentList;
    this.toolbar = toolbar;
  }

  public static RentalPaymentMethodScreenBinding bind(@NonNull View view) {
    // The view passed should be the root inflated from rental_payment_method_screen, since the
    // binding class is chosen by that layout id.
    return (RentalPaymentMethodScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_payment_method_screen);
  }
}
