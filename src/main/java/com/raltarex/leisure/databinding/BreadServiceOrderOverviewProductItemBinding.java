/*
 * Looks up the children of one product row in the order overview and holds them as typed fields.
 * bind checks each required id in turn and either builds the binding with every view found or
 * throws naming the first missing id. The control panel is found as a plain view and wrapped in
 * its own binding, and the root doubles as parentView.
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
import com.raltarex.leisure.view.textview.DefaultAlpha;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.bread_service_order_overview_product_item. */
public final class BreadServiceOrderOverviewProductItemBinding implements ViewBinding {
  /**
   * The same LinearLayout is also exposed publicly as parentView.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CardView cardView2;
  @NonNull public final PlusMinControlPanelBinding controlPanel;
  @NonNull public final LinearLayout parentView;
  @NonNull public final DefaultAlpha priceLabel;
  @NonNull public final ImageView productImg;
  @NonNull public final DefaultNormal productLabel;

  private BreadServiceOrderOverviewProductItemBinding(LinearLayout rootView, CardView cardView2, PlusMinControlPanelBinding controlPanel, LinearLayout parentView, DefaultAlpha priceLabel, ImageView productImg, DefaultNormal productLabel) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.controlPanel = controlPanel;
    this.parentView = parentView;
    this.priceLabel = priceLabel;
    this.productImg = productImg;
    this.productLabel = productLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadServiceOrderOverviewProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so that, on any break out of the labelled block,
    // id names exactly the view that was absent.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) break missingId;
      id = R.id.control_panel;
      View controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) break missingId;
      // The panel is wrapped before the later lookups; if one of them fails, this binding is
      // dropped with the exception.
      PlusMinControlPanelBinding binding_controlPanel = PlusMinControlPanelBinding.bind(controlPanel);
      id = R.id.price_label;
      DefaultAlpha priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) break missingId;
      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) break missingId;
      id = R.id.product_label;
      DefaultNormal productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) break missingId;
      // The root is cast to LinearLayout twice, once as root and once as parentView; a root of
      // another type fails here with a ClassCastException.
      return new BreadServiceOrderOverviewProductItemBinding((LinearLayout) rootView, cardView2, binding_controlPanel, (LinearLayout) rootView, priceLabel, productImg, productLabel);
    }
    // For example, a missing price label yields a resource name such as
    // com.raltarex.leisure:id/price_label in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
