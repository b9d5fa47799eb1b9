/*
 * Holds typed references to the license-plate item layout: its root plus four child views,
 * resolved by id. inflate always inflates booking_license_plate_item detached, adds it to the
 * parent when asked, and then calls bind. bind looks up each child in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

public final class BookingLicensePlateItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as the LinearLayoutCompat the layout's root is cast to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final CardView blue;

  @NonNull
  public final DefaultNormal licensePlatePreLabel;

  @NonNull
  public final EditText licensePlateTxt;

  private BookingLicensePlateItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView background, @NonNull CardView blue,
      @NonNull DefaultNormal licensePlatePreLabel, @NonNull EditText licensePlateTxt) {
    this.rootView = rootView;
    this.background = background;
    this.blue = blue;
    this.licensePlatePreLabel = licensePlatePreLabel;
    this.licensePlateTxt = licensePlateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingLicensePlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingLicensePlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually. With attach true, inflate would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.booking_license_plate_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingLicensePlateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. For example, if
    // blue is absent, id is R.id.blue and the message names that resource.
    missingId: {
      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blue;
      CardView blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.license_plate_pre_label;
      DefaultNormal licensePlatePreLabel = ViewBindings.findChildViewById(rootView, id);
      if (licensePlatePreLabel == null) {
        break missingId;
      }

      id = R.id.license_plate_txt;
      EditText licensePlateTxt = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new BookingLicensePlateItemBinding((LinearLayoutCompat) rootView, background, blue,
          licensePlatePreLabel, licensePlateTxt);
    }
    // getResourceName turns the integer id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
