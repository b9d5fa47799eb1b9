/*
 * Holds the views of the rental payment result layout as final public fields. These cover the
 * reservation number and description, product and option lists, subtotal, deposit and total
 * labels, and a close button. They also include failureLayout with titleStatus and
 * descriptionStatus. The constructor only stores what a subclass passes, and the static bind
 * resolves the binding registered for rental_payment_succes_screen and casts it to this type.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.rental_payment_succes_screen: one field per view, set once by the Impl. */
public abstract class RentalPaymentSuccesScreenBinding extends ViewDataBinding {
  @NonNull public final MediumTitle albl;
  @NonNull public final ImageView borderImage;
  @NonNull public final MediumTitle categoryName;
  @NonNull public final StaticModuleButton closeBtn;
  @NonNull public final DefaultNormal depositLabel;
  @NonNull public final DefaultNormal description;
  @NonNull public final DefaultNormal descriptionStatus;
  @NonNull public final View divider;
  /**
   * failureLayout, titleStatus and descriptionStatus are not written by the shown subclass's
   * executeBindings.
   */
  @NonNull public final LinearLayout failureLayout;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final RecyclerView optionList;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView productList;
  /**
   * reservationNo, like description, gets no translated text in the shown subclass; only fixed
   * labels are set there.
   */
  @NonNull public final DefaultNormal reservationNo;
  @NonNull public final DefaultNormal subtotalLabel;
  @NonNull public final ButtonNormal textView28;
  @NonNull public final MediumTitle titleStatus;
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalLabel;

  /**
   * Parameters follow the alphabetical order of the fields and are stored unchanged;
   * _localFieldCount is 0 in the shown subclass.
   */
  protected RentalPaymentSuccesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTitle albl, ImageView borderImage, MediumTitle categoryName, StaticModuleButton closeBtn, DefaultNormal depositLabel, DefaultNormal description, DefaultNormal descriptionStatus, View divider, LinearLayout failureLayout, NestedScrollView nestedScrollView, RecyclerView optionList, ConstraintLayout parentView, RecyclerView productList, DefaultNormal reservationNo, DefaultNormal subtotalLabel, ButtonNormal textView28, MediumTitle titleStatus, Navigation6Binding toolbar, DefaultColored totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albl = albl;
    this.borderImage = borderImage;
    this.categoryName = categoryName;
    this.closeBtn = closeBtn;
    this.depositLabel = depositLabel;
    this.description = description;
    this.descriptionStatus = descriptionStatus;
    this.divider = divider;
    this.failureLayout = failureLayout;
    this.nestedScrollView = nestedScrollView;
    this.optionList = optionList;
    this.parentView = parentView;
    this.productList = productList;
    this.reservationNo = reservationNo;
    this.subtotalLabel = subtotalLabel;
    this.textView28 = textView28;
    this.titleStatus = titleStatus;
    this.toolbar = toolbar;
    this.totalLabel = totalLabel;
  }

  public static RentalPaymentSuccesScreenBinding bind(@NonNull View view) {
    // The view should be the root inflated from rental_payment_succes_screen, since the binding
    // class is chosen by that layout id.
    return (RentalPaymentSuccesScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_payment_succes_screen);
  }
}
