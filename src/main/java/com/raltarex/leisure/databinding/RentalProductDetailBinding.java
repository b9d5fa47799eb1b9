/*
 * Exposes the rental product detail layout's views as final public fields. Among them are two
 * nested bindings, controlPanel and toolbar, an infoList RecyclerView, two StaticModuleButton
 * fields, and several title and description text views. The static bind resolves the binding
 * registered for rental_product_detail and casts it to this type, while the protected constructor
 * only stores the views a subclass passes.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.LargeTitle;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.rental_product_detail: one field per view, set once by the Impl. */
public abstract class RentalProductDetailBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  /**
   * controlPanel is a nested binding, so the panel's own views are reached through it, not through
   * fields of this class.
   */
  @NonNull public final PlusMinControlPanelBinding controlPanel;
  @NonNull public final DefaultNormal description;
  @NonNull public final DefaultNormal description2;
  @NonNull public final ImageView imageView23;
  @NonNull public final RecyclerView infoList;
  @NonNull public final StaticModuleButton linearLayoutCompat;
  @NonNull public final StaticModuleButton notAvailableButton;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LargeTitle textView29;
  @NonNull public final LargeTitle textView36;
  @NonNull public final MediumTitle textView38;
  @NonNull public final MediumTitle textView39;
  @NonNull public final Navigation6Binding toolbar;

  /**
   * Parameters follow the alphabetical field order and are stored unchanged, so a subclass must
   * pass each view in that position.
   */
  protected RentalProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, PlusMinControlPanelBinding controlPanel, DefaultNormal description, DefaultNormal description2, ImageView imageView23, RecyclerView infoList, StaticModuleButton linearLayoutCompat, StaticModuleButton notAvailableButton, ConstraintLayout parentView, LargeTitle textView29, LargeTitle textView36, MediumTitle textView38, MediumTitle textView39, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.controlPanel = controlPanel;
    this.description = description;
    this.description2 = description2;
    this.imageView23 = imageView23;
    this.infoList = infoList;
    this.linearLayoutCompat = linearLayoutCompat;
    this.notAvailableButton = notAvailableButton;
    this.parentView = parentView;
    this.textView29 = textView29;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.toolbar = toolbar;
  }

  public static RentalProductDetailBinding bind(@NonNull View view) {
    // The view passed should be the root inflated from rental_product_detail, since the binding
    // class is chosen by that layout id.
    return (RentalProductDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_product_detail);
  }
}
