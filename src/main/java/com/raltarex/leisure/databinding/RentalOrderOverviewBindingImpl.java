/*
 * Turns the inflated rental order overview hierarchy into a binding whose fixed labels come from
 * TranslationHelper. mapBindings fills a 24-slot array from binding tags and the id table. The
 * private constructor casts the slots into the superclass fields and keeps three label views
 * without public fields. It then clears marker tags and calls invalidateAll, which sets the only
 * dirty bit and requests a rebind. executeBindings takes and clears that bit under the lock and
 * writes five strings, including the pay button text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.rental_order_overview and fills its static texts from TranslationHelper; no variables. */
public class RentalOrderOverviewBindingImpl extends RentalOrderOverviewBinding {
  /**
   * No included layouts are declared; slot 6 is turned into a Navigation6Binding in the
   * constructor instead.
   */
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 6 to 23; slot 0 is the root and slots 1 to 5 are the tagged views whose text
   * executeBindings sets.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.border_image, 7);
    sViewsWithIds.put(R.id.nestedScrollView, 8);
    sViewsWithIds.put(R.id.background_image_start, 9);
    sViewsWithIds.put(R.id.textView30, 10);
    sViewsWithIds.put(R.id.textView31, 11);
    sViewsWithIds.put(R.id.view4, 12);
    sViewsWithIds.put(R.id.textView32, 13);
    sViewsWithIds.put(R.id.background_image_end, 14);
    sViewsWithIds.put(R.id.textView33, 15);
    sViewsWithIds.put(R.id.category_name, 16);
    sViewsWithIds.put(R.id.product_list, 17);
    sViewsWithIds.put(R.id.divider, 18);
    sViewsWithIds.put(R.id.option_list, 19);
    sViewsWithIds.put(R.id.subtotal_label, 20);
    sViewsWithIds.put(R.id.deposit_label, 21);
    sViewsWithIds.put(R.id.transaction_costs, 22);
    sViewsWithIds.put(R.id.total_label, 23);
  }
  /**
   * Slots 2 to 4 have no superclass field and are kept only to receive the subtotal, deposit and
   * total labels.
   */
  @NonNull private final DefaultNormal mboundView2;
  @NonNull private final DefaultNormal mboundView3;
  @NonNull private final MediumTitle mboundView4;
  private long mDirtyFlags = -1L;

  public RentalOrderOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the highest mapped index, 23, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private RentalOrderOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // label comes from slot 1 and textView28 from slot 5, both tagged views that also have
    // superclass fields. The toolbar is null when slot 6 holds no view.
    super(bindingComponent, root, 0,
        (ImageView) bindings[14],
        (ImageView) bindings[9],
        (ImageView) bindings[7],
        (MediumTitle) bindings[16],
        (DefaultNormal) bindings[21],
        (View) bindings[18],
        (MediumTitle) bindings[1],
        (NestedScrollView) bindings[8],
        (RecyclerView) bindings[19],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[17],
        (DefaultNormal) bindings[20],
        (ButtonNormal) bindings[5],
        (DefaultNormal) bindings[10],
        (DefaultNormal) bindings[11],
        (DefaultNormal) bindings[13],
        (DefaultNormal) bindings[15],
        bindings[6] != null ? Navigation6Binding.bind((View) bindings[6]) : null,
        (DefaultColored) bindings[23],
        (DefaultNormal) bindings[22],
        (View) bindings[12]);
    this.parentView.setTag(null);
    // Removing marker tags from every tagged slot, including the root, label and textView28, frees
    // their tags for other code.
    this.label.setTag(null);
    this.mboundView2 = (DefaultNormal) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (DefaultNormal) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MediumTitle) bindings[4];
    this.mboundView4.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    // Must follow all field assignments, because the requested rebind writes into them.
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
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    // Bit 0x1 is the only flag, so any invalidation rewrites all five labels. The subtotal,
    // deposit and total texts go to the unnamed slots 2 to 4, not to the id-mapped subtotalLabel,
    // depositLabel and totalLabel fields.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(label, TranslationHelper.INSTANCE.getRental_overview_option_label());
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getRental_subtotal_label());
      TextViewBindingAdapter.setText(mboundView3, TranslationHelper.INSTANCE.getRental_deposit_label());
      TextViewBindingAdapter.setText(mboundView4, TranslationHelper.INSTANCE.getRental_total_label());
      TextViewBindingAdapter.setText(textView28, TranslationHelper.INSTANCE.getRental_overview_pay_btn());
    }
  }
}
