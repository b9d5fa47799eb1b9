/*
 * Declares typed handles for the views of the main guest edit screen: twelve labelled inputs, a
 * form container, a scroll view, a save button, a border image and an included toolbar. A concrete
 * subclass supplies the views through the protected constructor. Callers reach an instance through
 * bind, which resolves the binding for R.layout.booking_edit_main_guest_screen and casts it. The
 * fields are final and never reassigned.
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
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Binding for R.layout.booking_edit_main_guest_screen: one field per view, set once by the Impl. */
public abstract class BookingEditMainGuestScreenBinding extends ViewDataBinding {
  @NonNull public final LabelInputLayout birthDate;
  @NonNull public final ImageView borderImage;
  @NonNull public final LabelInputLayout country;
  @NonNull public final LabelInputLayout firstName;
  @NonNull public final LinearLayout form;
  @NonNull public final LabelInputLayout houseNo;
  @NonNull public final LabelInputLayout initials;
  @NonNull public final LabelInputLayout lastName;
  @NonNull public final LabelInputLayout mobile;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LabelInputLayout phone;
  @NonNull public final LabelInputLayout place;
  @NonNull public final StaticModuleButton saveBtn;
  @NonNull public final LabelInputLayout street;
  @NonNull public final LabelInputLayout title;
  /**
   * This field holds the included toolbar's own binding, not its root view.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final LabelInputLayout zipcode;

  /**
   * Parameters are matched by position, and most of them share the type LabelInputLayout. Swapping
   * two of them, such as country and firstName, would still compile but would bind the wrong view
   * to each field. Any reorder here must be mirrored exactly in the subclass's argument list.
   */
  protected BookingEditMainGuestScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelInputLayout birthDate, ImageView borderImage, LabelInputLayout country, LabelInputLayout firstName, LinearLayout form, LabelInputLayout houseNo, LabelInputLayout initials, LabelInputLayout lastName, LabelInputLayout mobile, NestedScrollView nestedScrollView, ConstraintLayout parentView, LabelInputLayout phone, LabelInputLayout place, StaticModuleButton saveBtn, LabelInputLayout street, LabelInputLayout title, Navigation6Binding toolbar, LabelInputLayout zipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.borderImage = borderImage;
    this.country = country;
    this.firstName = firstName;
    this.form = form;
    this.houseNo = houseNo;
    this.initials = initials;
    this.lastName = lastName;
    this.mobile = mobile;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.phone = phone;
    this.place = place;
    this.saveBtn = saveBtn;
    this.street = street;
    this.title = title;
    this.toolbar = toolbar;
    this.zipcode = zipcode;
  }

  /**
   * Resolves the binding through the default component for this layout id; the Java cast fails if
   * the result is of another type.
   */
  public static BookingEditMainGuestScreenBinding bind(@NonNull View view) {
    return (BookingEditMainGuestScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_edit_main_guest_screen);
  }
}
