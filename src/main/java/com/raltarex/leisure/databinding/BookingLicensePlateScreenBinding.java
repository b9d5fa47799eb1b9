/*
 * Declares typed handles for the license plate screen: a scroll view holding a plate container, a
 * save button, a border image and an included toolbar. A concrete subclass assigns them once
 * through the protected constructor. Callers get an instance through bind, keyed by
 * R.layout.booking_license_plate_screen.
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

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;

/** Binding for R.layout.booking_license_plate_screen: one field per view, set once by the Impl. */
public abstract class BookingLicensePlateScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final LinearLayout licencePlateLayout;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final StaticModuleButton saveBtn;
  /**
   * Wraps the included toolbar in its own binding.
   */
  @NonNull public final Navigation6Binding toolbar;

  /**
   * Parameters follow field order, and the subclass must pass its casts in exactly this sequence.
   */
  protected BookingLicensePlateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, LinearLayout licencePlateLayout, NestedScrollView nestedScrollView, ConstraintLayout parentView, StaticModuleButton saveBtn, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.licencePlateLayout = licencePlateLayout;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  /**
   * Resolves the binding for this layout and casts it; the cast fails for any other binding type.
   */
  public static BookingLicensePlateScreenBinding bind(@NonNull View view) {
    return (BookingLicensePlateScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_license_plate_screen);
  }
}
