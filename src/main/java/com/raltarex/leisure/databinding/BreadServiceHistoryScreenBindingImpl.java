/*
 * Binds the bread service order history screen, whose only data-bound content is the empty-state
 * placeholder text. The constructor maps five slots (root, placeholder, toolbar include, list and
 * border image), and then invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock. When bit 0x1 was set, it copies the translated
 * empty-history label from TranslationHelper into the placeholder.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class BreadServiceHistoryScreenBindingImpl extends BreadServiceHistoryScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 and 1 hold the root and the placeholder, which carry bound expressions rather than
    // entries here, so the id'd views start at slot 2.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.history_list, 3);
    sViewsWithIds.put(R.id.border_image, 4);
  }

  public BreadServiceHistoryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BreadServiceHistoryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.raltarex.leisure.view.textview.SmallTitle) bindings[1]
        , (bindings[2]) != null ? Navigation6Binding.bind((android.view.View) bindings[2]) : null
        );
    // Tags are cleared on the two views that have bound expressions.
    this.parentView.setTag(null);
    this.placeholder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and resetting inside the lock means an invalidateAll that runs during
      // binding sets a fresh flag and a new rebind request, rather than being wiped by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelPlaceholder = null;

    if ((dirtyFlags & 0x1L) != 0) {

      // The label is read only when bit 0x1 is set, that is, on the first pass or after
      // invalidateAll. A different value from TranslationHelper reaches the view only after
      // another invalidateAll.
      labelPlaceholder = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getOrder_history_empty_label();
    }
    if ((dirtyFlags & 0x1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholder, labelPlaceholder);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
