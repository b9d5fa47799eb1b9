/*
 * Declares typed handles for a login screen: username and password inputs, a next button, a skip
 * control, a large title, a body text and four images. The protected constructor receives all
 * eleven views and stores each one once. bind resolves the binding for
 * R.layout.booking_stratech_login_screen through the default component and casts it to this type.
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

/** Binding for R.layout.booking_stratech_login_screen: one field per view, set once by the Impl. */
public abstract class BookingStratechLoginScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final DefaultNormal defaultNormal;
  @NonNull public final ImageView imageView3;
  @NonNull public final ImageView imageView5;
  @NonNull public final LargeTitle largeTitle;
  @NonNull public final ImageView logo;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  /**
   * The skip control is typed as a SmallTitle text view, not as a button class. Callers attach
   * click handling to it as they would to any View.
   */
  @NonNull public final SmallTitle skipBtn;
  /**
   * Both credential fields use the same LabelInputLayout type as the other forms' inputs.
   */
  @NonNull public final LabelInputLayout userName;
  @NonNull public final LabelInputLayout userPass;

  /**
   * The views arrive positionally in the same order as the fields, so a subclass must follow this
   * sequence exactly.
   */
  protected BookingStratechLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, DefaultNormal defaultNormal, ImageView imageView3, ImageView imageView5, LargeTitle largeTitle, ImageView logo, StaticModuleButton nextBtn, ConstraintLayout parentView, SmallTitle skipBtn, LabelInputLayout userName, LabelInputLayout userPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.defaultNormal = defaultNormal;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.largeTitle = largeTitle;
    this.logo = logo;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.skipBtn = skipBtn;
    this.userName = userName;
    this.userPass = userPass;
  }

  /**
   * The cast fails if the binding resolved for this layout is of another type.
   */
  public static BookingStratechLoginScreenBinding bind(@NonNull View view) {
    return (BookingStratechLoginScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_stratech_login_screen);
  }
}
