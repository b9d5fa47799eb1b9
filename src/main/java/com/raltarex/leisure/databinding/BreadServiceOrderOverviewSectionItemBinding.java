/*
 * Gives typed access to the views of one day section in the order overview: a day title, a
 * placeholder text and a nested product list. A subclass finds the views and passes them to the
 * protected constructor, which stores each once; bind wraps an already inflated view of this
 * layout.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.bread_service_order_overview_section_item: one field per view, set once by the Impl. */
public abstract class BreadServiceOrderOverviewSectionItemBinding extends ViewDataBinding {
  @NonNull public final MediumTitle dayLabel;
  @NonNull public final DefaultNormal placeholder;
  @NonNull public final RecyclerView productList;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected BreadServiceOrderOverviewSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTitle dayLabel, DefaultNormal placeholder, RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLabel = dayLabel;
    this.placeholder = placeholder;
    this.productList = productList;
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id; the cast
   * holds because the resolved class extends this one.
   */
  public static BreadServiceOrderOverviewSectionItemBinding bind(@NonNull View view) {
    return (BreadServiceOrderOverviewSectionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_order_overview_section_item);
  }
}
