/*
 * Declares typed handles for the bread service start screen: a day list, a title, a location text,
 * a history button, an image, a scroll view, a next button and an included toolbar. A concrete
 * subclass assigns all nine once through the protected constructor. bind resolves the binding for
 * R.layout.bread_service_first_screen and casts it.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.LargeTitle;

/** Binding for R.layout.bread_service_first_screen: one field per view, set once by the Impl. */
public abstract class BreadServiceFirstScreenBinding extends ViewDataBinding {
  /**
   * The day list is a RecyclerView. Its adapter and layout manager are attached by callers, not by
   * this binding.
   */
  @NonNull public final RecyclerView dayList;
  @NonNull public final LargeTitle defaultTitle;
  @NonNull public final ImageView historyBtn;
  @NonNull public final ImageView img;
  @NonNull public final DefaultNormal location;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  /**
   * Unlike the booking screens, this screen's toolbar is a Navigation5Binding, so it exposes that
   * layout's children.
   */
  @NonNull public final Navigation5Binding toolbar;

  /**
   * The parameter order mirrors the field order, and a subclass must supply the views in this
   * sequence.
   */
  protected BreadServiceFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dayList, LargeTitle defaultTitle, ImageView historyBtn, ImageView img, DefaultNormal location, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, Navigation5Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayList = dayList;
    this.defaultTitle = defaultTitle;
    this.historyBtn = historyBtn;
    this.img = img;
    this.location = location;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  /**
   * Resolves the binding through the default component and casts it to this screen's type.
   */
  public static BreadServiceFirstScreenBinding bind(@NonNull View view) {
    return (BreadServiceFirstScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bread_service_first_screen);
  }
}
