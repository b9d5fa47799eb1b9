/*
 * Binds one rental option row by finding the included plus/minus control panel, the image, the
 * option name and the price under a LinearLayout root. The panel is wrapped in
 * PlusMinControlPanelBinding. If a child is missing, it throws a NullPointerException naming the
 * first missing one.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.rental_options_item. */
public final class RentalOptionsItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Nested binding of the included control panel; the panel's children are reached through this
   * object.
   */
  @NonNull public final PlusMinControlPanelBinding controlPanel;
  @NonNull public final ImageView imageView24;
  @NonNull public final DefaultNormal optionName;
  /**
   * The same object as rootView; it is not looked up separately.
   */
  @NonNull public final LinearLayout parentView;
  @NonNull public final DefaultColored price;

  private RentalOptionsItemBinding(LinearLayout rootView, PlusMinControlPanelBinding controlPanel, ImageView imageView24, DefaultNormal optionName, LinearLayout parentView, DefaultColored price) {
    this.rootView = rootView;
    this.controlPanel = controlPanel;
    this.imageView24 = imageView24;
    this.optionName = optionName;
    this.parentView = parentView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go in the order control_panel, imageView24, option_name, price, and id tracks the
   * current one, so a missing price produces a message that names price. The panel is bound as
   * soon as it is found, so any exception from PlusMinControlPanelBinding.bind comes before the
   * later checks.
   */
  @NonNull
  public static RentalOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_panel;
      View controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) break missingId;
      PlusMinControlPanelBinding binding_controlPanel = PlusMinControlPanelBinding.bind(controlPanel);
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) break missingId;
      id = R.id.option_name;
      DefaultNormal optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) break missingId;
      id = R.id.price;
      DefaultColored price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) break missingId;
      // The root is cast to LinearLayout twice, once for rootView and once for parentView.
      return new RentalOptionsItemBinding((LinearLayout) rootView, binding_controlPanel, imageView24, optionName, (LinearLayout) rootView, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
