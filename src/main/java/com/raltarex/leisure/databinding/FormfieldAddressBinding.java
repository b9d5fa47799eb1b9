/*
 * Wraps the formfield_address layout, whose root is a LinearLayout holding four labelled inputs.
 * inflate builds the view tree and passes its root to bind. bind finds each input by id and either
 * returns a binding holding all four or throws an exception that names the first id it could not
 * find.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/**
 * A form field holding an address.
 */
public final class FormfieldAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelInputLayout houseNo;

  @NonNull
  public final LabelInputLayout place;

  @NonNull
  public final LabelInputLayout street;

  @NonNull
  public final LabelInputLayout zipcode;

  private FormfieldAddressBinding(@NonNull LinearLayout rootView, @NonNull LabelInputLayout houseNo,
      @NonNull LabelInputLayout place, @NonNull LabelInputLayout street,
      @NonNull LabelInputLayout zipcode) {
    this.rootView = rootView;
    this.houseNo = houseNo;
    this.place = place;
    this.street = street;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormfieldAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormfieldAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so that the inflated
    // root, not the parent, reaches bind. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.formfield_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormfieldAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss: if place is absent, id still holds
    // R.id.place when the block is left, so the message names it.
    missingId: {
      id = R.id.house_no;
      LabelInputLayout houseNo = ViewBindings.findChildViewById(rootView, id);
      if (houseNo == null) {
        break missingId;
      }

      id = R.id.place;
      LabelInputLayout place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.street;
      LabelInputLayout street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.zipcode;
      LabelInputLayout zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      return new FormfieldAddressBinding((LinearLayout) rootView, houseNo, place, street, zipcode);
    }
    // Reached only by a break, never after the return; getResourceName turns the int id into a
    // readable id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
