/*
 * Binds one entry of the bread service history list: a date, a title and a price inside a
 * LinearLayout root. bind checks the three children in turn and builds the binding only when all
 * are found. The root also fills the parentView field.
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
import com.raltarex.leisure.view.textview.MediumTitle;

/** View binding for R.layout.bread_service_history_item. */
public final class BreadServiceHistoryItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final DefaultNormal date;
  @NonNull public final MediumTitle itemTitle;
  /**
   * This field holds the same object as the private root, because bind passes the root for both.
   */
  @NonNull public final LinearLayout parentView;
  @NonNull public final DefaultColored price;

  private BreadServiceHistoryItemBinding(LinearLayout rootView, DefaultNormal date, MediumTitle itemTitle, LinearLayout parentView, DefaultColored price) {
    this.rootView = rootView;
    this.date = date;
    this.itemTitle = itemTitle;
    this.parentView = parentView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadServiceHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves the id of the first missing child.
    missingId: {
      id = R.id.date;
      DefaultNormal date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.item_title;
      MediumTitle itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) break missingId;
      id = R.id.price;
      DefaultColored price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) break missingId;
      // Casting the root to LinearLayout throws if the item layout's root is another type.
      return new BreadServiceHistoryItemBinding((LinearLayout) rootView, date, itemTitle, (LinearLayout) rootView, price);
    }
    // The missing view is reported by its resource name, and a NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
