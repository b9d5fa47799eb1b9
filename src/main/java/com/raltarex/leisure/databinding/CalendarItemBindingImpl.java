/*
 * Finds the views of one calendar cell in a single tree walk and stores them in the parent's
 * fields. Only the root carries a binding tag, and no text is set here, so the rebind cycle only
 * clears its dirty flags. The constructor casts each slot, keeps the root, clears its tag and
 * calls invalidateAll.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.calendar_item; no variables. */
public class CalendarItemBindingImpl extends CalendarItemBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Only the root is tagged and takes slot 0, so the id-mapped views occupy slots 1 to 6.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.day, 2);
    sViewsWithIds.put(R.id.sticker, 3);
    sViewsWithIds.put(R.id.sticker_img, 4);
    sViewsWithIds.put(R.id.action_layout, 5);
    sViewsWithIds.put(R.id.action_ic, 6);
  }
  /**
   * The root has no public field in the parent class, so it is kept here to clear its tag.
   */
  @NonNull private final FrameLayout mboundView0;
  /**
   * Starts with every bit set, so work is pending until invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public CalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[6],
        (CardView) bindings[5],
        (ImageView) bindings[1],
        (MediumTitle) bindings[2],
        (FrameLayout) bindings[3],
        (ImageView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the dirty bit and requests a rebind, although that pass has nothing to set.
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
    // Only resetting the flags makes hasPendingBindings return false after the first pass.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
