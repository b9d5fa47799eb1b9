/*
 * Looks up the children of one product row on the product screen and holds them as typed fields.
 * bind checks each required id in turn and either returns a binding with all six children or
 * throws naming the first one missing. The control panel is found as a plain view and wrapped in
 * its own binding; the root must be a LinearLayout.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.bread_service_product_item. */
public final class BreadServiceProductItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CardView cardView;
  @NonNull public final PlusMinControlPanelBinding controlPanel;
  @NonNull public final ImageView imageView8;
  @NonNull public final ImageView imgOverview;
  @NonNull public final DefaultNormal price;
  @NonNull public final DefaultNormal productName;

  private BreadServiceProductItemBinding(LinearLayout rootView, CardView cardView, PlusMinControlPanelBinding controlPanel, ImageView imageView8, ImageView imgOverview, DefaultNormal price, DefaultNormal productName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.controlPanel = controlPanel;
    this.imageView8 = imageView8;
    this.imgOverview = imgOverview;
    this.price = price;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadServiceProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the labelled block, id
    // names the view that was absent.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) break missingId;
      id = R.id.control_panel;
      View controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) break missingId;
      // The panel is wrapped before the remaining lookups run; if a later view is missing, this
      // binding is discarded with the exception.
      PlusMinControlPanelBinding binding_controlPanel = PlusMinControlPanelBinding.bind(controlPanel);
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) break missingId;
      id = R.id.img_overview;
      ImageView imgOverview = ViewBindings.findChildViewById(rootView, id);
      if (imgOverview == null) break missingId;
      id = R.id.price;
      DefaultNormal price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) break missingId;
      id = R.id.product_name;
      DefaultNormal productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) break missingId;
      // Casting the root to LinearLayout throws a ClassCastException for any other root type.
      return new BreadServiceProductItemBinding((LinearLayout) rootView, cardView, binding_controlPanel, imageView8, imgOverview, price, productName);
    }
    // For example, a missing price view gives a message ending in a resource name such as
    // com.raltarex.leisure:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
