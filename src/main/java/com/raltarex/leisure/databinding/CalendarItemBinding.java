/*
 * Gives typed access to the views of one calendar cell: the day title, a background image, a
 * sticker frame with its image and an action card with its icon. A subclass finds the views and
 * passes them to the protected constructor, which stores each once; bind wraps an already inflated
 * view of this layout.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.calendar_item: one field per view, set once by the Impl. */
public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull public final ImageView actionIc;
  @NonNull public final CardView actionLayout;
  @NonNull public final ImageView background;
  @NonNull public final MediumTitle day;
  @NonNull public final FrameLayout sticker;
  @NonNull public final ImageView stickerImg;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIc, CardView actionLayout, ImageView background, MediumTitle day, FrameLayout sticker, ImageView stickerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIc = actionIc;
    this.actionLayout = actionLayout;
    this.background = background;
    this.day = day;
    this.sticker = sticker;
    this.stickerImg = stickerImg;
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id; the cast
   * holds because the resolved class extends this one.
   */
  public static CalendarItemBinding bind(@NonNull View view) {
    return (CalendarItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.calendar_item);
  }
}
