/*
 * Maps the views of an order-overview day section and fills the placeholder text once through the
 * data-binding rebind cycle. The public constructor walks the tree into a slot array, the private
 * one casts slots into the parent's fields, keeps the untyped root, clears marker tags and calls
 * invalidateAll. executeBindings later takes and clears the dirty flags under the lock and sets
 * the placeholder from TranslationHelper when bit 0x1 is set.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.bread_service_order_overview_section_item and fills its static texts from TranslationHelper; no variables. */
public class BreadServiceOrderOverviewSectionItemBindingImpl extends BreadServiceOrderOverviewSectionItemBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 0 and 1 are the root and the placeholder, found by their binding tags; the id-mapped day
   * label and product list take slots 2 and 3.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.day_label, 2);
    sViewsWithIds.put(R.id.product_list, 3);
  }
  /**
   * The root has no public field in the parent class, so it is kept here to clear its tag.
   */
  @NonNull private final LinearLayout mboundView0;
  /**
   * Starts with every bit set, so work is pending until invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public BreadServiceOrderOverviewSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BreadServiceOrderOverviewSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (MediumTitle) bindings[2],
        (DefaultNormal) bindings[1],
        (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags mapBindings used to find the root and placeholder.
    this.placeholder.setTag(null);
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
    // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from being
    // lost.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      // The adapter skips the write when the new text matches what the view already shows.
      TextViewBindingAdapter.setText(placeholder, TranslationHelper.INSTANCE.getBread_overview_no_products_label());
    }
  }
}
