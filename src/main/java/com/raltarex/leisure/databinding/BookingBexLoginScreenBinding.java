/*
 * Exposes the views of booking_bex_login_screen through the data-binding library, with one final
 * field per view. The protected constructor assigns the fields and passes the binding component,
 * root view and local field count to ViewDataBinding. Instances come from bind, which asks the
 * library for the binding of this layout using the default binding component and casts the result
 * to this type.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.LargeTitle;
import com.raltarex.leisure.view.textview.SmallTitle;

/** Binding for R.layout.booking_bex_login_screen: one field per view, set once by the Impl. */
public abstract class BookingBexLoginScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final DefaultNormal defaultNormal;
  @NonNull public final LabelInputLayout email;
  @NonNull public final ImageView imageView3;
  @NonNull public final ImageView imageView5;
  @NonNull public final LargeTitle largeTitle;
  @NonNull public final ImageView logo;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final SmallTitle skipBtn;

  protected BookingBexLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, DefaultNormal defaultNormal, LabelInputLayout email, ImageView imageView3, ImageView imageView5, LargeTitle largeTitle, ImageView logo, StaticModuleButton nextBtn, ConstraintLayout parentView, SmallTitle skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.defaultNormal = defaultNormal;
    this.email = email;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.largeTitle = largeTitle;
    this.logo = logo;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.skipBtn = skipBtn;
  }

  public static BookingBexLoginScreenBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for the view. The cast throws
    // ClassCastException if a binding of another type comes back.
    return (BookingBexLoginScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_bex_login_screen);
  }
}
