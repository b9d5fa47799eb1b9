/*
 * Holds the view fields of the rental history overview layout, which the generated subclass passes
 * through the protected constructor. bind attaches an inflated view using the default binding
 * component.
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
import com.raltarex.leisure.view.textview.SmallTitle;

/** Binding for R.layout.rental_history_overview: one field per view, set once by the Impl. */
public abstract class RentalHistoryOverviewBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final RecyclerView historyList;
  @NonNull public final ConstraintLayout parentView;
  /**
   * The placeholder title; the subclass fills its text from TranslationHelper.
   */
  @NonNull public final SmallTitle placeholder;
  /**
   * Nested binding of the included toolbar layout.
   */
  @NonNull public final Navigation6Binding toolbar;

  protected RentalHistoryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, RecyclerView historyList, ConstraintLayout parentView, SmallTitle placeholder, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.historyList = historyList;
    this.parentView = parentView;
    this.placeholder = placeholder;
    this.toolbar = toolbar;
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout's ID to this type.
   */
  public static RentalHistoryOverviewBinding bind(@NonNull View view) {
    return (RentalHistoryOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_history_overview);
  }
}
