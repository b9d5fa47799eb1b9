/*
 * Binds an already inflated recreatheek_payment_item row: a LinearLayout root with a label_1 text
 * and a price text. bind looks up label_1, then price, and throws with the name of the first one
 * missing.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.recreatheek_payment_item. */
public final class RecreatheekPaymentItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final DefaultNormal label1;
  /**
   * Same object as rootView and getRoot(), set from the cast root in bind.
   */
  @NonNull public final LinearLayout parentView;
  @NonNull public final DefaultColored price;

  private RecreatheekPaymentItemBinding(LinearLayout rootView, DefaultNormal label1, LinearLayout parentView, DefaultColored price) {
    this.rootView = rootView;
    this.label1 = label1;
    this.parentView = parentView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecreatheekPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_1;
      DefaultNormal label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) break missingId;
      id = R.id.price;
      DefaultColored price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) break missingId;
      // The root is cast twice, once per field. A root that is not a LinearLayout throws
      // ClassCastException here, after both lookups succeed.
      return new RecreatheekPaymentItemBinding((LinearLayout) rootView, label1, (LinearLayout) rootView, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
