/*
 * Finds the views of the order-overview layout in one tree walk and sets the order button's text
 * through the data-binding rebind cycle. The public constructor collects views into a slot array;
 * the private one casts each slot into the parent's fields, clears the marker tags and calls
 * invalidateAll. invalidateAll raises dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and, when that bit is set, reads the button label from
 * TranslationHelper.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultColored;

/** Maps the views of R.layout.bread_service_order_overview and fills its static texts from TranslationHelper; no variables. */
public class BreadServiceOrderOverviewBindingImpl extends BreadServiceOrderOverviewBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slot numbers in the array mapBindings fills; slots 0 and 1 hold the root and
   * the next button, found by their binding tags, so id-mapped views start at 2.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.border_image, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.product_list, 5);
    sViewsWithIds.put(R.id.total_price, 6);
  }
  /**
   * Starts with every bit set so the binding reports pending work until the constructor narrows it
   * to the single used bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public BreadServiceOrderOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6, the highest slot in sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BreadServiceOrderOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar is wrapped only when slot 2 was found; otherwise null is passed on.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (NestedScrollView) bindings[4],
        (StaticModuleButton) bindings[1],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[5],
        bindings[2] != null ? Navigation6Binding.bind((View) bindings[2]) : null,
        (DefaultColored) bindings[6]);
    // Clears the tags mapBindings used to locate these two views.
    this.parentView.setTag(null);
    this.nextBtn.setTag(null);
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
    // Copying and zeroing the flags in one locked step means an invalidateAll arriving during the
    // text update sets the bit again and gets its own pass instead of being lost.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      nextBtn.setText(TranslationHelper.INSTANCE.getBread_overview_order_button());
    }
  }
}
