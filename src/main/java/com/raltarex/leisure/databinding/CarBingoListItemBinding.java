/*
 * Finds the four child views of a car bingo list item in an already inflated row and wraps them
 * together with the row's root. The lookups run in a fixed order and stop at the first missing
 * view, which is then named in a NullPointerException.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.car_bingo_list_item. */
public final class CarBingoListItemBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final ImageView carBingoImg;
  @NonNull public final DefaultNormal carBingoTitle;
  @NonNull public final FrameLayout overlayCheck;
  @NonNull public final View overlayCheckBg;

  private CarBingoListItemBinding(FrameLayout rootView, ImageView carBingoImg, DefaultNormal carBingoTitle, FrameLayout overlayCheck, View overlayCheckBg) {
    this.rootView = rootView;
    this.carBingoImg = carBingoImg;
    this.carBingoTitle = carBingoTitle;
    this.overlayCheck = overlayCheck;
    this.overlayCheckBg = overlayCheckBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBingoListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.car_bingo_img;
      // findChildViewById searches the root's descendants, not the root itself. A missing id gives
      // null here, not an exception.
      ImageView carBingoImg = ViewBindings.findChildViewById(rootView, id);
      if (carBingoImg == null) break missingId;
      id = R.id.car_bingo_title;
      DefaultNormal carBingoTitle = ViewBindings.findChildViewById(rootView, id);
      if (carBingoTitle == null) break missingId;
      id = R.id.overlay_check;
      FrameLayout overlayCheck = ViewBindings.findChildViewById(rootView, id);
      if (overlayCheck == null) break missingId;
      id = R.id.overlay_check_bg;
      View overlayCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (overlayCheckBg == null) break missingId;
      // The root must be a FrameLayout; any other root fails this cast.
      return new CarBingoListItemBinding((FrameLayout) rootView, carBingoImg, carBingoTitle, overlayCheck, overlayCheckBg);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
