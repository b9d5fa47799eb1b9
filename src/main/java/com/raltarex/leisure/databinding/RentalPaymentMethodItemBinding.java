/*
 * Finds a check box image, a second image and a text view by id inside a payment method row and
 * returns a binding exposing them. If any lookup fails, it throws with the missing id's resource
 * name.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.rental_payment_method_item. */
public final class RentalPaymentMethodItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView checkBox;
  @NonNull public final ImageView imageView26;
  /**
   * parentView is the same LinearLayout object as rootView, exposed as a public field so callers
   * can reach the row itself.
   */
  @NonNull public final LinearLayout parentView;
  @NonNull public final DefaultNormal textView43;

  private RentalPaymentMethodItemBinding(LinearLayout rootView, ImageView checkBox, ImageView imageView26, LinearLayout parentView, DefaultNormal textView43) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView26 = imageView26;
    this.parentView = parentView;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalPaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkBox, then imageView26, then textView43. id is reassigned before each one,
    // so the error path reports the first view that is absent.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) break missingId;
      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) break missingId;
      id = R.id.textView43;
      DefaultNormal textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) break missingId;
      // The root is cast twice and passed as both rootView and parentView; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new RentalPaymentMethodItemBinding((LinearLayout) rootView, checkBox, imageView26, (LinearLayout) rootView, textView43);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
