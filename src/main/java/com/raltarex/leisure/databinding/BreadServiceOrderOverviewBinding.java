/*
 * Gives typed access to the views of the order-overview layout, including the toolbar as a nested
 * binding. A subclass finds and casts the views, then hands them to the protected constructor,
 * which stores each in a final field once. bind turns an already inflated view of this layout into
 * that subclass instance.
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
import com.raltarex.leisure.view.textview.DefaultColored;

/** Binding for R.layout.bread_service_order_overview: one field per view, set once by the Impl. */
public abstract class BreadServiceOrderOverviewBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView productList;
  /**
   * Holds the binding of the included navigation layout rather than a plain view, so the toolbar's
   * children are reached through its fields.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalPrice;

  /**
   * The views and the nested binding arrive ready-made from the subclass; this constructor only
   * stores them.
   */
  protected BreadServiceOrderOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, RecyclerView productList, Navigation6Binding toolbar, DefaultColored totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.productList = productList;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id; the cast
   * holds because the resolved class extends this one.
   */
  public static BreadServiceOrderOverviewBinding bind(@NonNull View view) {
    return (BreadServiceOrderOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_order_overview);
  }
}
