/*
 * Holds the typed fields of the rental date and time screen, including the included toolbar as a
 * nested Navigation6Binding. The generated subclass assigns them all once in the protected
 * constructor. bind attaches an inflated rental_datetime_screen view using the default binding
 * component.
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
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.rental_datetime_screen: one field per view, set once by the Impl. */
public abstract class RentalDatetimeScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  /**
   * This is an ImageView, not a CompoundButton, so it has no checked state of its own.
   */
  @NonNull public final ImageView checkbox;
  @NonNull public final LabelInputLayout datePicker;
  @NonNull public final LabelInputLayout end;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LabelInputLayout start;
  @NonNull public final ButtonNormal textView28;
  @NonNull public final MediumTitle textView43;
  @NonNull public final DefaultNormal textView44;
  @NonNull public final LinearLayout timeLayout;
  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * this object.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final LinearLayout wholeDayCheckbox;

  /**
   * The fields are final and set only here, in parameter order. The subclass supplies each value
   * from its mapped view array and passes 0 observable fields.
   */
  protected RentalDatetimeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, ImageView checkbox, LabelInputLayout datePicker, LabelInputLayout end, NestedScrollView nestedScrollView, ConstraintLayout parentView, LabelInputLayout start, ButtonNormal textView28, MediumTitle textView43, DefaultNormal textView44, LinearLayout timeLayout, Navigation6Binding toolbar, LinearLayout wholeDayCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.checkbox = checkbox;
    this.datePicker = datePicker;
    this.end = end;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.start = start;
    this.textView28 = textView28;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.wholeDayCheckbox = wholeDayCheckbox;
  }

  /**
   * Uses DataBindingUtil's default component and this layout's ID, and casts the binding it
   * returns.
   */
  public static RentalDatetimeScreenBinding bind(@NonNull View view) {
    return (RentalDatetimeScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_datetime_screen);
  }
}
