/*
 * Declares typed handles for the views of the guest edit screen layout, which a concrete subclass
 * fills from the inflated view tree. Callers obtain an instance through bind, which resolves the
 * binding registered for R.layout.booking_edit_guest_screen and casts it to this type. Every field
 * is final and assigned once in the constructor, so the handles stay fixed for the life of the
 * binding.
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

/** Binding for R.layout.booking_edit_guest_screen: one field per view, set once by the Impl. */
public abstract class BookingEditGuestScreenBinding extends ViewDataBinding {
  @NonNull public final LabelInputLayout birthDate;
  @NonNull public final ImageView borderImage;
  @NonNull public final ImageView deleteIc;
  @NonNull public final LabelInputLayout firstName;
  @NonNull public final LinearLayout guestForm;
  @NonNull public final LabelInputLayout lastName;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final StaticModuleButton saveBtn;
  /**
   * The included toolbar is exposed as its own binding rather than as a bare View, so its children
   * are reached through that object.
   */
  @NonNull public final Navigation6Binding toolbar;

  /**
   * The parent receives the component, root and observed-field count before the views are stored;
   * the subclass has already cast each view from its mapped array.
   */
  protected BookingEditGuestScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelInputLayout birthDate, ImageView borderImage, ImageView deleteIc, LabelInputLayout firstName, LinearLayout guestForm, LabelInputLayout lastName, NestedScrollView nestedScrollView, ConstraintLayout parentView, StaticModuleButton saveBtn, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.borderImage = borderImage;
    this.deleteIc = deleteIc;
    this.firstName = firstName;
    this.guestForm = guestForm;
    this.lastName = lastName;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  /**
   * The cast throws ClassCastException if the binding resolved for this layout is of another type.
   */
  public static BookingEditGuestScreenBinding bind(@NonNull View view) {
    return (BookingEditGuestScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_edit_guest_screen);
  }
}
