/*
 * Looks up a section item's title and its inner option list by id under a LinearLayout root. It
 * returns a binding that exposes them, or throws as soon as either one is missing.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/** View binding for R.layout.rental_options_section_item. */
public final class RentalOptionsSectionItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView optionList;
  @NonNull public final MediumTitle title;

  private RentalOptionsSectionItemBinding(LinearLayout rootView, RecyclerView optionList, MediumTitle title) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalOptionsSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // missing view's id; option_list is checked before title.
    missingId: {
      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) break missingId;
      id = R.id.title;
      MediumTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // The root cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new RentalOptionsSectionItemBinding((LinearLayout) rootView, optionList, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
