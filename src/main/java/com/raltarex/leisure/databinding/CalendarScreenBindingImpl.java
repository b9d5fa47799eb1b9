/*
 * Concrete binding for the calendar screen: it walks the inflated tree once to fill the parent's
 * view fields, then keeps one dirty bit that drives a single text update. The constructor maps the
 * views, clears their binding tags and calls invalidateAll, which sets the bit and requests a
 * rebind. executeBindings later reads and clears the bit and sets the replay button label from
 * TranslationHelper. It declares no variables and observes no fields, so the label changes only
 * when invalidateAll is called again.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.asp.fliptimerviewlibrary.CountDownClock;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.calendar_screen and fills its static texts from TranslationHelper; no variables. */
public class CalendarScreenBindingImpl extends CalendarScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots of the bindings array. Slots 0 and 1 are absent because the root and
   * label1 are reached through their binding tags, which the constructor clears afterwards.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.border_image, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.countdown, 5);
    sViewsWithIds.put(R.id.title_label, 6);
    sViewsWithIds.put(R.id.youtube_player, 7);
    sViewsWithIds.put(R.id.replay_btn, 8);
    sViewsWithIds.put(R.id.gradient, 9);
    sViewsWithIds.put(R.id.image, 10);
    sViewsWithIds.put(R.id.calendar_list, 11);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1, the only flag
   * this class uses.
   */
  private long mDirtyFlags = -1L;

  public CalendarScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the length of the bindings array, covering slots 0 to 11: the ten ids mapped above
    // plus the two tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CalendarScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the included toolbar layout. It is wrapped with Navigation6Binding.bind only if it
    // was found; otherwise null is passed.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (RecyclerView) bindings[11],
        (CountDownClock) bindings[5],
        (LinearLayoutCompat) bindings[9],
        (ImageView) bindings[10],
        (ButtonNormal) bindings[1],
        (NestedScrollView) bindings[4],
        (ConstraintLayout) bindings[0],
        (MaterialCardView) bindings[8],
        (MediumTitle) bindings[6],
        bindings[2] != null ? Navigation6Binding.bind((View) bindings[2]) : null,
        (YouTubePlayerView) bindings[7]);
    // These tags were needed only to find the views during mapBindings, so they are cleared once
    // the fields are set.
    this.parentView.setTag(null);
    this.label1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bit is read and cleared under the lock, so an invalidateAll that arrives during the text
    // update sets it again and is not lost.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(label1, TranslationHelper.INSTANCE.getCalendar_replay_fragment_button());
    }
  }
}
