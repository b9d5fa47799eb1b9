/*
 * Gives typed access to the views of the product screen: a toolbar binding, a day list with its
 * title, a repeat switch with its label, the product list, the total price and the next button. A
 * subclass finds and casts these views and passes them to the protected constructor, which stores
 * each in a final field once. bind wraps an already inflated view of this layout as that subclass,
 * which also fills the label texts.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.bread_service_product_screen: one field per view, set once by the Impl. */
public abstract class BreadServiceProductScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final MediumTitle dayLabel;
  @NonNull public final RecyclerView dayList;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView productList;
  /**
   * Its text is set by the subclass, not by callers.
   */
  @NonNull public final DefaultNormal repeatLabel;
  @NonNull public final SwitchCompat repeatSwitch;
  /**
   * Holds the binding of the included navigation layout, so its children are reached through this
   * field.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalPrice;

  /**
   * The parameters arrive in alphabetical order of field name, not layout order; the subclass must
   * pass its slots to match.
   */
  protected BreadServiceProductScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, MediumTitle dayLabel, RecyclerView dayList, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, RecyclerView productList, DefaultNormal repeatLabel, SwitchCompat repeatSwitch, Navigation6Binding toolbar, DefaultColored totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.dayLabel = dayLabel;
    this.dayList = dayList;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.productList = productList;
    this.repeatLabel = repeatLabel;
    this.repeatSwitch = repeatSwitch;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id; the cast
   * holds because the resolved class extends this one.
   */
  public static BreadServiceProductScreenBinding bind(@NonNull View view) {
    return (BreadServiceProductScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_product_screen);
  }
}
