/*
 * Builds the map_screen binding by collecting its views into an array in one pass over the tree,
 * then fills the legend button and legend title with the translated legend title. The constructor
 * marks everything dirty and requests a rebind. The library later calls executeBindings, which
 * reads and clears the dirty flags under this object's lock and writes both texts. The only code
 * shown that sets the flag again is invalidateAll, since there are no observed fields.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.map_screen and fills its static texts from TranslationHelper; no variables. */
public class MapScreenBindingImpl extends MapScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here, so those
   * views are located through the layout's binding tags instead.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.border_image, 4);
    sViewsWithIds.put(R.id.legend_drawer, 5);
    sViewsWithIds.put(R.id.map_parent, 6);
    sViewsWithIds.put(R.id.map, 7);
    sViewsWithIds.put(R.id.legend_list, 8);
  }
  @NonNull private final MediumTitle mboundView2;
  private long mDirtyFlags = -1L;

  public MapScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, one slot for each index 0 to 8 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MapScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[4],
        (ButtonNormal) bindings[1],
        (DrawerLayout) bindings[5],
        (RecyclerView) bindings[8],
        (ImageView) bindings[7],
        (FrameLayout) bindings[6],
        (ConstraintLayout) bindings[0],
        bindings[3] != null ? Navigation6Binding.bind((View) bindings[3]) : null);
    // Clears the binding tags on the tagged views once they have been located.
    this.parentView.setTag(null);
    this.legendBtn.setTag(null);
    this.mboundView2 = (MediumTitle) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag checked. It replaces the initial -1 and makes the next executeBindings
    // set the texts.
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
    // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives during the
    // text writes sets the flag again for another pass.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(legendBtn, TranslationHelper.INSTANCE.getMap_legend_title());
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getMap_legend_title());
    }
  }
}
