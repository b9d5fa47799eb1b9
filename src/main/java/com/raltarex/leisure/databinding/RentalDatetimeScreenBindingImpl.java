/*
 * Builds the rental date and time screen binding from a 14-slot view array and writes seven
 * translated texts: the date, from and till input labels, the whole-day caption, the no-timeslots
 * title and description, and the next button. The constructor maps the views, hands the typed ones
 * to the superclass, keeps the whole-day caption privately, clears the tags and calls
 * invalidateAll. invalidateAll sets dirty bit 0 and requests a rebind, and executeBindings
 * consumes the bit and sets every text.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.rental_datetime_screen and fills its static texts from TranslationHelper; no variables. */
public class RentalDatetimeScreenBindingImpl extends RentalDatetimeScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.border_image, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.whole_day_checkbox, 11);
    sViewsWithIds.put(R.id.checkbox, 12);
    sViewsWithIds.put(R.id.time_layout, 13);
  }
  /**
   * The whole-day caption from slot 2. It has no field in the superclass, so this class keeps it
   * in order to set its text.
   */
  @NonNull private final DefaultNormal mboundView2;
  /**
   * All bits stay set until the constructor's invalidateAll leaves only bit 0.
   */
  private long mDirtyFlags = -1L;

  public RentalDatetimeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RentalDatetimeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar slot is null when no such view was found, and in that case null is passed
    // instead of calling Navigation6Binding.bind.
    super(bindingComponent, root, 0,
        (ImageView) bindings[9],
        (ImageView) bindings[12],
        (LabelInputLayout) bindings[1],
        (LabelInputLayout) bindings[4],
        (NestedScrollView) bindings[10],
        (ConstraintLayout) bindings[0],
        (LabelInputLayout) bindings[3],
        (ButtonNormal) bindings[7],
        (MediumTitle) bindings[5],
        (DefaultNormal) bindings[6],
        (LinearLayout) bindings[13],
        bindings[8] != null ? Navigation6Binding.bind((View) bindings[8]) : null,
        (LinearLayout) bindings[11]);
    this.parentView.setTag(null);
    this.datePicker.setTag(null);
    this.mboundView2 = (DefaultNormal) bindings[2];
    this.mboundView2.setTag(null);
    this.start.setTag(null);
    this.end.setTag(null);
    this.textView43.setTag(null);
    this.textView44.setTag(null);
    this.textView28.setTag(null);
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
    // Swapping the flags under the lock means an invalidateAll during this pass marks the binding
    // dirty again rather than being wiped out.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      datePicker.setLabel(TranslationHelper.INSTANCE.getRental_date_label());
      // Plain text views go through TextViewBindingAdapter, which skips unchanged text. The
      // LabelInputLayout fields get setLabel directly.
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getRental_whole_day_label());
      start.setLabel(TranslationHelper.INSTANCE.getRental_from_label());
      end.setLabel(TranslationHelper.INSTANCE.getRental_till_label());
      TextViewBindingAdapter.setText(textView43, TranslationHelper.INSTANCE.getRental_no_timeslots_title());
      TextViewBindingAdapter.setText(textView44, TranslationHelper.INSTANCE.getRental_no_timeslots_description());
      TextViewBindingAdapter.setText(textView28, TranslationHelper.INSTANCE.getRental_next_btn());
    }
  }
}
