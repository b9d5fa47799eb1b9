/*
 * Declares typed handles for the bread service method selection screen. It holds six labelled
 * inputs, cost and price texts with their containers, a bottom layout, a next button, a scroll
 * view, a border image and an included toolbar. A concrete subclass passes all eighteen views to
 * the protected constructor, which stores each once. Callers get an instance through bind, keyed
 * by R.layout.bread_service_method_selection_screen.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.DefaultAlpha;
import com.raltarex.leisure.view.textview.DefaultColored;

/** Binding for R.layout.bread_service_method_selection_screen: one field per view, set once by the Impl. */
public abstract class BreadServiceMethodSelectionScreenBinding extends ViewDataBinding {
  /**
   * The field keeps the layout's spelling, accomodation, because its name comes from the view's
   * resource id.
   */
  @NonNull public final LabelInputLayout accomodation;
  @NonNull public final ImageView borderImage;
  @NonNull public final LinearLayout bottomLayout;
  /**
   * The delivery cost text and its RelativeLayout container are separate handles, so the value and
   * the whole row can be changed independently.
   */
  @NonNull public final DefaultAlpha deliveryCosts;
  @NonNull public final RelativeLayout deliveryCostsLayout;
  @NonNull public final LabelInputLayout email;
  @NonNull public final LabelInputLayout name;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LabelInputLayout paymentMethod;
  @NonNull public final LabelInputLayout reservationNo;
  @NonNull public final LabelInputLayout serviceMethod;
  @NonNull public final LabelInputLayout timeSlot;
  /**
   * The toolbar is exposed as a Navigation6Binding, the same type used by the booking screens.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalPrice;
  @NonNull public final DefaultAlpha transactionCosts;
  @NonNull public final LinearLayout transactionLayout;

  /**
   * Six of the parameters share the type LabelInputLayout and are matched by position. A
   * misordered argument from a subclass would still compile but would bind the wrong input to each
   * field.
   */
  protected BreadServiceMethodSelectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelInputLayout accomodation, ImageView borderImage, LinearLayout bottomLayout, DefaultAlpha deliveryCosts, RelativeLayout deliveryCostsLayout, LabelInputLayout email, LabelInputLayout name, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, LabelInputLayout paymentMethod, LabelInputLayout reservationNo, LabelInputLayout serviceMethod, LabelInputLayout timeSlot, Navigation6Binding toolbar, DefaultColored totalPrice, DefaultAlpha transactionCosts, LinearLayout transactionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accomodation = accomodation;
    this.borderImage = borderImage;
    this.bottomLayout = bottomLayout;
    this.deliveryCosts = deliveryCosts;
    this.deliveryCostsLayout = deliveryCostsLayout;
    this.email = email;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.paymentMethod = paymentMethod;
    this.reservationNo = reservationNo;
    this.serviceMethod = serviceMethod;
    this.timeSlot = timeSlot;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.transactionCosts = transactionCosts;
    this.transactionLayout = transactionLayout;
  }

  /**
   * Resolves the binding for this layout through the default component and casts it to this type.
   */
  public static BreadServiceMethodSelectionScreenBinding bind(@NonNull View view) {
    return (BreadServiceMethodSelectionScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_method_selection_screen);
  }
}
