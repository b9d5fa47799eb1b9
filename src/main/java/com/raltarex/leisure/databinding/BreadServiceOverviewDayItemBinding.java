/*
 * Looks up the two children of one day entry, a card and its label, and holds them as typed
 * fields. bind either returns a binding with both views found or throws naming the first missing
 * id; the root must be a LinearLayout.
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

/** View binding for R.layout.bread_service_overview_day_item. */
public final class BreadServiceOverviewDayItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialCardView dayCardview;
  @NonNull public final DefaultNormal dayLabel;

  private BreadServiceOverviewDayItemBinding(LinearLayout rootView, MaterialCardView dayCardview, DefaultNormal dayLabel) {
    this.rootView = rootView;
    this.dayCardview = dayCardview;
    this.dayLabel = dayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadServiceOverviewDayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break out of the block leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.day_cardview;
      MaterialCardView dayCardview = ViewBindings.findChildViewById(rootView, id);
      if (dayCardview == null) break missingId;
      id = R.id.day_label;
      DefaultNormal dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) break missingId;
      return new BreadServiceOverviewDayItemBinding((LinearLayout) rootView, dayCardview, dayLabel);
    }
    // The message carries the full resource name of that id, for example
    // com.raltarex.leisure:id/day_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
