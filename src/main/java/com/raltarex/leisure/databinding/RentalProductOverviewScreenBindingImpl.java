/*
 * Builds the rental product overview binding from an inflated view tree and fills six text views
 * with translated strings. The constructor collects the views into an array with mapBindings,
 * hands them to the parent type, clears their binding tags and marks everything dirty.
 * executeBindings takes and clears the dirty flags under the lock and, when bit 0x1 is set, reads
 * each text from TranslationHelper. With no variables or observed fields, invalidateAll is the
 * only method here that marks the binding dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;
import com.raltarex.leisure.view.textview.SmallTitle;

/** Maps the views of R.layout.rental_product_overview_screen and fills its static texts from TranslationHelper; no variables. */
public class RentalProductOverviewScreenBindingImpl extends RentalProductOverviewScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view that is found by id alone to its slot in the bindings array; slots 0 to 6 hold
   * the root and the six views that receive text.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.border_image, 8);
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.background_image_start, 10);
    sViewsWithIds.put(R.id.textView30, 11);
    sViewsWithIds.put(R.id.textView31, 12);
    sViewsWithIds.put(R.id.view4, 13);
    sViewsWithIds.put(R.id.textView32, 14);
    sViewsWithIds.put(R.id.background_image_end, 15);
    sViewsWithIds.put(R.id.textView33, 16);
    sViewsWithIds.put(R.id.product_list, 17);
    sViewsWithIds.put(R.id.subtotal_label, 18);
    sViewsWithIds.put(R.id.deposit_label, 19);
    sViewsWithIds.put(R.id.transaction_layout, 20);
    sViewsWithIds.put(R.id.transaction_costs, 21);
    sViewsWithIds.put(R.id.total_label, 22);
  }
  /**
   * Views that get text but have no field in the parent type, so only this class keeps them.
   */
  @NonNull private final DefaultNormal mboundView2;
  @NonNull private final DefaultNormal mboundView3;
  @NonNull private final DefaultNormal mboundView4;
  @NonNull private final MediumTitle mboundView5;
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public RentalProductOverviewScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 23 covers slots 0 to 22, the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private RentalProductOverviewScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[15],
        (ImageView) bindings[10],
        (ImageView) bindings[8],
        (DefaultNormal) bindings[19],
        (NestedScrollView) bindings[9],
        (ConstraintLayout) bindings[0],
        (SmallTitle) bindings[1],
        (RecyclerView) bindings[17],
        (DefaultNormal) bindings[18],
        (ButtonNormal) bindings[6],
        (DefaultNormal) bindings[11],
        (DefaultNormal) bindings[12],
        (DefaultNormal) bindings[14],
        (DefaultNormal) bindings[16],
        bindings[7] != null ? Navigation6Binding.bind((View) bindings[7]) : null,
        (DefaultColored) bindings[22],
        (DefaultNormal) bindings[21],
        (LinearLayout) bindings[20],
        (View) bindings[13]);
    this.parentView.setTag(null);
    this.placeholder.setTag(null);
    this.mboundView2 = (DefaultNormal) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (DefaultNormal) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (DefaultNormal) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (MediumTitle) bindings[5];
    this.mboundView5.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    // Marks the texts dirty and schedules the first bind, so they are filled without any action
    // from the caller.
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
    // Copying and clearing the flags in one locked step keeps a rebind requested meanwhile from
    // being lost. For example, after invalidateAll the copy is 0x1 and the field becomes 0; 0x1 &
    // 0x1 is nonzero, so the texts are set. A later run with no invalidation copies 0 and sets
    // nothing.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(placeholder, TranslationHelper.INSTANCE.getRental_no_products_placeholder());
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getRental_subtotal_label());
      TextViewBindingAdapter.setText(mboundView3, TranslationHelper.INSTANCE.getRental_deposit_label());
      TextViewBindingAdapter.setText(mboundView4, TranslationHelper.INSTANCE.getTransaction_costs());
      TextViewBindingAdapter.setText(mboundView5, TranslationHelper.INSTANCE.getRental_total_label());
      TextViewBindingAdapter.setText(textView28, TranslationHelper.INSTANCE.getRental_next_btn());
    }
  }
}
