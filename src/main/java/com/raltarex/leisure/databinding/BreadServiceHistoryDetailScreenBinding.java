/*
 * Defines the binding for the bread service history detail layout. It holds references to that
 * layout's views and provides static entry points that either inflate the layout or attach to a
 * view that is already inflated. Every inflate and bind path passes the layout resource id to
 * ViewDataBinding, which builds the concrete binding for that layout. Callers then use the public
 * view fields to fill in the day label, product list, payment, transfer, timeslot and total price.
 * The toolbar field is a nested binding for an included navigation layout, not a plain view.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * The class is abstract, so a subclass supplies the dirty-flag and rebind logic. This class only
 * fixes the set of view fields and the factory methods callers use.
 */
public abstract class BreadServiceHistoryDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MediumTitle dayLabel;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final DefaultColored paymentMethod;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final DefaultColored timeslot;

  @NonNull
  public final LinearLayout timeslotLayout;

  /**
   * This is the binding object of the included navigation layout, not a View. Reach the toolbar's
   * own views through this object's fields.
   */
  @NonNull
  public final Navigation6Binding toolbar;

  @NonNull
  public final DefaultColored totalPrice;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final DefaultColored transferMethod;

  /**
   * Receives views that were already located in the inflated hierarchy. The local field count is
   * passed to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected BreadServiceHistoryDetailScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView borderImage, LinearLayout bottomLayout, MediumTitle dayLabel,
      ConstraintLayout parentView, DefaultColored paymentMethod, LinearLayout paymentMethodLayout,
      RecyclerView productList, DefaultColored timeslot, LinearLayout timeslotLayout,
      Navigation6Binding toolbar, DefaultColored totalPrice, LinearLayout transferLayout,
      DefaultColored transferMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.bottomLayout = bottomLayout;
    this.dayLabel = dayLabel;
    this.parentView = parentView;
    this.paymentMethod = paymentMethod;
    this.paymentMethodLayout = paymentMethodLayout;
    this.productList = productList;
    this.timeslot = timeslot;
    this.timeslotLayout = timeslotLayout;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.transferLayout = transferLayout;
    this.transferMethod = transferMethod;
  }

  @NonNull
  public static BreadServiceHistoryDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil, so any binding
    // adapters registered there are applied to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadServiceHistoryDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bread_service_history_detail_screen into root, attaching
    // it only when attachToRoot is true. It returns the binding created for that layout.
    return ViewDataBinding.<BreadServiceHistoryDetailScreenBinding>inflateInternal(inflater, R.layout.bread_service_history_detail_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BreadServiceHistoryDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreadServiceHistoryDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root view. The caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<BreadServiceHistoryDetailScreenBinding>inflateInternal(inflater, R.layout.bread_service_history_detail_screen, null, false, component);
  }

  public static BreadServiceHistoryDetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreadServiceHistoryDetailScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by layout id. The cast assumes
    // the view was inflated from this screen's layout.
    return (BreadServiceHistoryDetailScreenBinding)bind(component, view, R.layout.bread_service_history_detail_screen);
  }
}
