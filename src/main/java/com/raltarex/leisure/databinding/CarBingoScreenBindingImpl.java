/*
 * Concrete binding for the car bingo screen: it maps the inflated views into the parent's fields,
 * then uses one dirty bit to set the title text. The constructor clears the binding tags and calls
 * invalidateAll, which sets the bit and requests a rebind. executeBindings reads and clears the
 * bit and fills textView25 from TranslationHelper. With no variables or observed fields, the title
 * changes only when invalidateAll is called again.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.textview.LargeTitle;

/** Maps the views of R.layout.car_bingo_screen and fills its static texts from TranslationHelper; no variables. */
public class CarBingoScreenBindingImpl extends CarBingoScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 2 to 5 come from ids. Slot 0 is the root and slot 1 is textView25, both found by their
   * tags.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView21, 2);
    sViewsWithIds.put(R.id.refreshBtn, 3);
    sViewsWithIds.put(R.id.border_image, 4);
    sViewsWithIds.put(R.id.bingo_list, 5);
  }
  private long mDirtyFlags = -1L;

  public CarBingoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array, for slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CarBingoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] becomes textView25 and bindings[0] becomes parentView, which match the two tags
    // cleared below.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[5],
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[3],
        (LargeTitle) bindings[1]);
    this.parentView.setTag(null);
    this.textView25.setTag(null);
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
    // The bit is read and cleared under the lock, so a rebind requested during the update still
    // sees the bit set.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      // The text is read from TranslationHelper each time the bit is set, so a new translation
      // shows only after another invalidateAll.
      TextViewBindingAdapter.setText(textView25, TranslationHelper.INSTANCE.getCar_bingo_title());
    }
  }
}
