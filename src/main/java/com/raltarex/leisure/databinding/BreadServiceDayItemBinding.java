/*
 * Binds one day entry of the bread service list to its views. bind looks up three required
 * children of the given root, stops at the first one that is missing, and otherwise builds the
 * binding. The root itself serves as both the binding root and the dayBtn container, so the root
 * must be a LinearLayout.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** View binding for R.layout.bread_service_day_item. */
public final class BreadServiceDayItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, which holds the same object as dayBtn.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final LinearLayout dayBtn;
  @NonNull public final MaterialCardView dayCardview;
  @NonNull public final MediumTitle dayNo;
  @NonNull public final DefaultNormal days;

  private BreadServiceDayItemBinding(LinearLayout rootView, LinearLayout dayBtn, MaterialCardView dayCardview, MediumTitle dayNo, DefaultNormal days) {
    this.rootView = rootView;
    this.dayBtn = dayBtn;
    this.dayCardview = dayCardview;
    this.dayNo = dayNo;
    this.days = days;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadServiceDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id names the view that
    // was missing.
    missingId: {
      id = R.id.day_cardview;
      MaterialCardView dayCardview = ViewBindings.findChildViewById(rootView, id);
      if (dayCardview == null) break missingId;
      id = R.id.day_no;
      MediumTitle dayNo = ViewBindings.findChildViewById(rootView, id);
      if (dayNo == null) break missingId;
      id = R.id.days;
      DefaultNormal days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) break missingId;
      // The root is passed twice, as the binding root and as dayBtn. Any root that is not a
      // LinearLayout causes a ClassCastException here.
      return new BreadServiceDayItemBinding((LinearLayout) rootView, (LinearLayout) rootView, dayCardview, dayNo, days);
    }
    // The message is built from the resource entry name of the first missing id, which gives a
    // clear failure instead of a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
