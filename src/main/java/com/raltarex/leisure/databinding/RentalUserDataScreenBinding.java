/*
 * Declares the typed view fields of the rental user data screen, assigned once by a concrete
 * subclass through the constructor. bind converts an inflated screen view into this type through
 * the data binding base, using the default component.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Binding for R.layout.rental_user_data_screen: one field per view, set once by the Impl. */
public abstract class RentalUserDataScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final LabelInputLayout email;
  @NonNull public final LabelInputLayout name;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LabelInputLayout phone;
  @NonNull public final LabelInputLayout place;
  /**
   * Held as the included layout's own binding, not as a view.
   */
  @NonNull public final Navigation6Binding toolbar;

  /**
   * The view arguments must arrive in the order the fields are assigned; the local field count
   * goes straight to the base.
   */
  protected RentalUserDataScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, LabelInputLayout email, LabelInputLayout name, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, LabelInputLayout phone, LabelInputLayout place, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.email = email;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.phone = phone;
    this.place = place;
    this.toolbar = toolbar;
  }

  /**
   * The cast holds only if the layout id resolves to a subclass of this type.
   */
  public static RentalUserDataScreenBinding bind(@NonNull View view) {
    return (RentalUserDataScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_user_data_screen);
  }
}
