/*
 * Declares the typed view fields of the rental product overview screen, which a concrete subclass
 * fills once through the protected constructor. The fields are final and assigned nowhere else, so
 * every reference stays fixed for the binding's life. bind turns an already inflated screen view
 * into this type through the data binding base, using the default binding component.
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
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.SmallTitle;

/** Binding for R.layout.rental_product_overview_screen: one field per view, set once by the Impl. */
public abstract class RentalProductOverviewScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView backgroundImageEnd;
  @NonNull public final ImageView backgroundImageStart;
  @NonNull public final ImageView borderImage;
  @NonNull public final DefaultNormal depositLabel;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final SmallTitle placeholder;
  @NonNull public final RecyclerView productList;
  @NonNull public final DefaultNormal subtotalLabel;
  @NonNull public final ButtonNormal textView28;
  @NonNull public final DefaultNormal textView30;
  @NonNull public final DefaultNormal textView31;
  @NonNull public final DefaultNormal textView32;
  @NonNull public final DefaultNormal textView33;
  /**
   * The toolbar comes from an included layout, so it is held as that layout's own binding rather
   * than as a single view.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalLabel;
  @NonNull public final DefaultNormal transactionCosts;
  @NonNull public final LinearLayout transactionLayout;
  @NonNull public final View view4;

  /**
   * Passes the binding component, root and count of observed fields to the base, then stores each
   * view; the subclass must supply the views in exactly this argument order.
   */
  protected RentalProductOverviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageEnd, ImageView backgroundImageStart, ImageView borderImage, DefaultNormal depositLabel, NestedScrollView nestedScrollView, ConstraintLayout parentView, SmallTitle placeholder, RecyclerView productList, DefaultNormal subtotalLabel, ButtonNormal textView28, DefaultNormal textView30, DefaultNormal textView31, DefaultNormal textView32, DefaultNormal textView33, Navigation6Binding toolbar, DefaultColored totalLabel, DefaultNormal transactionCosts, LinearLayout transactionLayout, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageEnd = backgroundImageEnd;
    this.backgroundImageStart = backgroundImageStart;
    this.borderImage = borderImage;
    this.depositLabel = depositLabel;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.placeholder = placeholder;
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
    this.transactionLayout = transactionLayout;
    this.view4 = view4;
  }

  /**
   * The cast holds only if the layout id resolves to a subclass of this type; the default
   * component is used because the caller gives none.
   */
  public static RentalProductOverviewScreenBinding bind(@NonNull View view) {
    return (RentalProductOverviewScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_product_overview_screen);
  }
}
