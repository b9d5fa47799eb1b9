/*
 * Declares the views of the rental order overview layout as final public fields that callers use
 * directly. These include separate product and option RecyclerViews, a toolbar wrapped as a
 * Navigation6Binding, and the labels for subtotal, deposit, transaction costs and total. The
 * protected constructor only stores what a subclass hands it, so the static bind is the entry
 * point: it resolves the binding registered for this layout through DataBindingUtil's default
 * component and casts it to this type. Label text is written by the subclass's executeBindings,
 * not here.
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
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.rental_order_overview: one field per view, set once by the Impl. */
public abstract class RentalOrderOverviewBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding keeps pointing at the same
   * view objects for its whole lifetime.
   */
  @NonNull public final ImageView backgroundImageEnd;
  @NonNull public final ImageView backgroundImageStart;
  @NonNull public final ImageView borderImage;
  @NonNull public final MediumTitle categoryName;
  @NonNull public final DefaultNormal depositLabel;
  @NonNull public final View divider;
  @NonNull public final MediumTitle label;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final RecyclerView optionList;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView productList;
  @NonNull public final DefaultNormal subtotalLabel;
  @NonNull public final ButtonNormal textView28;
  @NonNull public final DefaultNormal textView30;
  @NonNull public final DefaultNormal textView31;
  @NonNull public final DefaultNormal textView32;
  @NonNull public final DefaultNormal textView33;
  /**
   * The toolbar is a nested binding rather than a plain view, so its own child views are reached
   * through it.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalLabel;
  @NonNull public final DefaultNormal transactionCosts;
  @NonNull public final View view4;

  /**
   * Parameters arrive in the same alphabetical order as the fields. _localFieldCount is the number
   * of observable fields the base class tracks, and the shown subclass passes 0.
   */
  protected RentalOrderOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageEnd, ImageView backgroundImageStart, ImageView borderImage, MediumTitle categoryName, DefaultNormal depositLabel, View divider, MediumTitle label, NestedScrollView nestedScrollView, RecyclerView optionList, ConstraintLayout parentView, RecyclerView productList, DefaultNormal subtotalLabel, ButtonNormal textView28, DefaultNormal textView30, DefaultNormal textView31, DefaultNormal textView32, DefaultNormal textView33, Navigation6Binding toolbar, DefaultColored totalLabel, DefaultNormal transactionCosts, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageEnd = backgroundImageEnd;
    this.backgroundImageStart = backgroundImageStart;
    this.borderImage = borderImage;
    this.categoryName = categoryName;
    this.depositLabel = depositLabel;
    this.divider = divider;
    this.label = label;
    this.nestedScrollView = nestedScrollView;
    this.optionList = optionList;
    this.parentView = parentView;
    this.productList = productList;
    this.subtotalLabel = subtotalLabel;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.totalLabel = totalLabel;
    this.transactionCosts = transactionCosts;
    this.view4 = view4;
  }

  public static RentalOrderOverviewBinding bind(@NonNull View view) {
    // ViewDataBinding's static bind creates the binding class registered for
    // rental_order_overview, so the view passed in should be the root inflated from that layout.
    return (RentalOrderOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_order_overview);
  }
}
