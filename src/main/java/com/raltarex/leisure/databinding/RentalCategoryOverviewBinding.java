/*
 * Holds the typed view fields of the rental category overview layout, which the generated subclass
 * passes once through the protected constructor. bind attaches an already inflated view through
 * the default binding component.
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

/** Binding for R.layout.rental_category_overview: one field per view, set once by the Impl. */
public abstract class RentalCategoryOverviewBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final RecyclerView categoryList;
  @NonNull public final DefaultNormal description;
  @NonNull public final ImageView imageView21;
  /**
   * Despite its name this is a StaticModuleButton; the subclass sets its text to the history
   * button label.
   */
  @NonNull public final StaticModuleButton linearLayoutCompat;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LargeTitle textView25;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The subclass passes 0
   * because it observes nothing.
   */
  protected RentalCategoryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, RecyclerView categoryList, DefaultNormal description, ImageView imageView21, StaticModuleButton linearLayoutCompat, ConstraintLayout parentView, LargeTitle textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.categoryList = categoryList;
    this.description = description;
    this.imageView21 = imageView21;
    this.linearLayoutCompat = linearLayoutCompat;
    this.parentView = parentView;
    this.textView25 = textView25;
  }

  /**
   * Delegates to ViewDataBinding.bind with DataBindingUtil's default component and this layout's
   * ID, then casts the returned binding to this type.
   */
  public static RentalCategoryOverviewBinding bind(@NonNull View view) {
    return (RentalCategoryOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rental_category_overview);
  }
}
