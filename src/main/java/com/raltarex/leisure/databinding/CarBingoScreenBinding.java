/*
 * Holds typed references to the six views of the car bingo screen layout. A subclass supplies them
 * once through the protected constructor, and they do not change after that. bind attaches to a
 * view already inflated from this layout, using the default binding component.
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
import com.raltarex.leisure.view.textview.LargeTitle;

/** Binding for R.layout.car_bingo_screen: one field per view, set once by the Impl. */
public abstract class CarBingoScreenBinding extends ViewDataBinding {
  @NonNull public final RecyclerView bingoList;
  @NonNull public final ImageView borderImage;
  @NonNull public final ImageView imageView21;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final ImageView refreshBtn;
  @NonNull public final LargeTitle textView25;

  /**
   * Arguments are stored by position, so a subclass must pass the views in this order.
   */
  protected CarBingoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bingoList, ImageView borderImage, ImageView imageView21, ConstraintLayout parentView, ImageView refreshBtn, LargeTitle textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingoList = bingoList;
    this.borderImage = borderImage;
    this.imageView21 = imageView21;
    this.parentView = parentView;
    this.refreshBtn = refreshBtn;
    this.textView25 = textView25;
  }

  /**
   * Uses the car_bingo_screen layout id to get the binding for the given inflated view.
   */
  public static CarBingoScreenBinding bind(@NonNull View view) {
    return (CarBingoScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.car_bingo_screen);
  }
}
