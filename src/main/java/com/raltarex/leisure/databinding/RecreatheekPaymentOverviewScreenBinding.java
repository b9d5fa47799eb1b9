/*
 * Declares the typed views of recreatheek_payment_overview_screen: a RecyclerView payment list, a
 * total price text, a next button, a border image, the ConstraintLayout root and the included
 * toolbar as a nested Navigation6Binding. A subclass sets them once through the protected
 * constructor. Static bind attaches to an existing view through the data-binding runtime.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultColored;

/** Binding for R.layout.recreatheek_payment_overview_screen: one field per view, set once by the Impl. */
public abstract class RecreatheekPaymentOverviewScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView paymentList;
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalPrice;

  protected RecreatheekPaymentOverviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, StaticModuleButton nextBtn, ConstraintLayout parentView, RecyclerView paymentList, Navigation6Binding toolbar, DefaultColored totalPrice) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.paymentList = paymentList;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  public static RecreatheekPaymentOverviewScreenBinding bind(@NonNull View view) {
    // The layout id selects the binding class the runtime builds; the result is cast to this type.
    return (RecreatheekPaymentOverviewScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recreatheek_payment_overview_screen);
  }
}
