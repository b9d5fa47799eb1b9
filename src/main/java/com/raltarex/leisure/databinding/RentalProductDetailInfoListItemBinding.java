/*
 * Wraps a list item layout whose root is a LinearLayout holding an icon and a text label. bind
 * looks up each view by id in turn, and either returns a binding holding all of them or throws
 * with the resource name of the first id it could not find.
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

/** View binding for R.layout.rental_product_detail_info_list_item. */
public final class RentalProductDetailInfoListItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView icon;
  @NonNull public final DefaultNormal label;

  private RentalProductDetailInfoListItemBinding(LinearLayout rootView, ImageView icon, DefaultNormal label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalProductDetailInfoListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so id still holds the view that was not found
    // when the message below is built.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.label;
      DefaultNormal label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) break missingId;
      return new RentalProductDetailInfoListItemBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
