/*
 * Binds the rental history detail layout by looking up each required child of a ConstraintLayout
 * root. If a child is missing, it throws a NullPointerException that names the first missing one.
 * The included toolbar is found as a plain view and wrapped by Navigation6Binding.bind. The root
 * view fills both rootView and parentView, so parentView is never searched for.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** View binding for R.layout.rental_history_detail. */
public final class RentalHistoryDetailBinding implements ViewBinding {
  /**
   * This is what getRoot returns, and it is the same object as parentView.
   */
  @NonNull private final ConstraintLayout rootView;
  /**
   * The fields are set once from bind and never reassigned; each refers into the view hierarchy
   * that was passed to bind.
   */
  @NonNull public final MediumTitle albl;
  @NonNull public final ImageView borderImage;
  @NonNull public final MediumTitle categoryName;
  @NonNull public final DefaultNormal depositLabel;
  @NonNull public final DefaultNormal description;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final RecyclerView optionList;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final RecyclerView productList;
  @NonNull public final DefaultNormal subtotalLabel;
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final DefaultColored totalLabel;

  private RentalHistoryDetailBinding(ConstraintLayout rootView, MediumTitle albl, ImageView borderImage, MediumTitle categoryName, DefaultNormal depositLabel, DefaultNormal description, NestedScrollView nestedScrollView, RecyclerView optionList, ConstraintLayout parentView, RecyclerView productList, DefaultNormal subtotalLabel, Navigation6Binding toolbar, DefaultColored totalLabel) {
    this.rootView = rootView;
    this.albl = albl;
    this.borderImage = borderImage;
    this.categoryName = categoryName;
    this.depositLabel = depositLabel;
    this.description = description;
    this.nestedScrollView = nestedScrollView;
    this.optionList = optionList;
    this.parentView = parentView;
    this.productList = productList;
    this.subtotalLabel = subtotalLabel;
    this.toolbar = toolbar;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalHistoryDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // Lookups run in this order: albl, border_image, category_name, deposit_label, description,
    // nestedScrollView, option_list, product_list, subtotal_label, toolbar, total_label. For
    // example, if subtotal_label is absent, the first eight lookups succeed, the break leaves id
    // as R.id.subtotal_label, and that name appears in the exception.
    missingId: {
      id = R.id.albl;
      MediumTitle albl = ViewBindings.findChildViewById(rootView, id);
      if (albl == null) break missingId;
      id = R.id.border_image;
      ImageView borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) break missingId;
      id = R.id.category_name;
      MediumTitle categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) break missingId;
      id = R.id.deposit_label;
      DefaultNormal depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) break missingId;
      id = R.id.description;
      DefaultNormal description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) break missingId;
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) break missingId;
      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) break missingId;
      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) break missingId;
      id = R.id.subtotal_label;
      DefaultNormal subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) break missingId;
      id = R.id.toolbar;
      // Kept as a plain View because only its children are bound. Navigation6Binding.bind runs
      // before total_label is checked, so any exception from that call comes before the
      // total_label check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      Navigation6Binding binding_toolbar = Navigation6Binding.bind(toolbar);
      id = R.id.total_label;
      DefaultColored totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) break missingId;
      // rootView is passed twice, once as root and once as parentView. Both casts require the root
      // to be a ConstraintLayout.
      return new RentalHistoryDetailBinding((ConstraintLayout) rootView, albl, borderImage, categoryName, depositLabel, description, nestedScrollView, optionList, (ConstraintLayout) rootView, productList, subtotalLabel, binding_toolbar, totalLabel);
    }
    // getResourceName gives the package:type/entry form, and the message carries that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
