/*
 * Declares typed handles for the bread service history screen: a history list, a placeholder text,
 * a border image, a root and an included toolbar. A concrete subclass stores them once. bind
 * resolves the binding for R.layout.bread_service_history_screen and casts it.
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

/** Binding for R.layout.bread_service_history_screen: one field per view, set once by the Impl. */
public abstract class BreadServiceHistoryScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final RecyclerView historyList;
  @NonNull public final ConstraintLayout parentView;
  /**
   * A text view sits beside the list. Callers decide when it shows, since this class has no logic
   * for it.
   */
  @NonNull public final SmallTitle placeholder;
  @NonNull public final Navigation6Binding toolbar;

  /**
   * The views are received in field order, so a subclass must supply them in this sequence.
   */
  protected BreadServiceHistoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, RecyclerView historyList, ConstraintLayout parentView, SmallTitle placeholder, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.historyList = historyList;
    this.parentView = parentView;
    this.placeholder = placeholder;
    this.toolbar = toolbar;
  }

  /**
   * The cast throws if the resolved binding is of another type.
   */
  public static BreadServiceHistoryScreenBinding bind(@NonNull View view) {
    return (BreadServiceHistoryScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_history_screen);
  }
}
