/*
 * Holds typed references to every view of the calendar screen layout, so screen code can reach
 * them without looking up ids. A subclass finds the views and passes them, in a fixed order, to
 * the protected constructor, which stores each one once in a final field. The toolbar is kept as a
 * nested Navigation6Binding for an included layout, so its own views are reached through that
 * object. The static bind attaches to a view that was already inflated from this layout.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asp.fliptimerviewlibrary.CountDownClock;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.calendar_screen: one field per view, set once by the Impl. */
public abstract class CalendarScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final RecyclerView calendarList;
  @NonNull public final CountDownClock countdown;
  @NonNull public final LinearLayoutCompat gradient;
  @NonNull public final ImageView image;
  @NonNull public final ButtonNormal label1;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final MaterialCardView replayBtn;
  @NonNull public final MediumTitle titleLabel;
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final YouTubePlayerView youtubePlayer;

  /**
   * Arguments are stored by position into the fields of the same name, so a subclass must pass the
   * views in exactly this order. _localFieldCount tells the base class how many observable fields
   * it will track.
   */
  protected CalendarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, RecyclerView calendarList, CountDownClock countdown, LinearLayoutCompat gradient, ImageView image, ButtonNormal label1, NestedScrollView nestedScrollView, ConstraintLayout parentView, MaterialCardView replayBtn, MediumTitle titleLabel, Navigation6Binding toolbar, YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.calendarList = calendarList;
    this.countdown = countdown;
    this.gradient = gradient;
    this.image = image;
    this.label1 = label1;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.replayBtn = replayBtn;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Uses the app-wide default binding component and the calendar_screen layout id to get the
   * matching binding for an inflated view. The result is cast to this class.
   */
  public static CalendarScreenBinding bind(@NonNull View view) {
    return (CalendarScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.calendar_screen);
  }
}
