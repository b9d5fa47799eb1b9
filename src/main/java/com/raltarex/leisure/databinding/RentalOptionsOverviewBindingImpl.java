/*
 * Turns the inflated rental options overview hierarchy into a binding and fills its fixed labels
 * from TranslationHelper. The public constructor has mapBindings collect views into a 22-slot
 * array. The private constructor casts those slots into the superclass fields and keeps four extra
 * label views, and invalidateAll then marks the binding dirty and asks for a rebind. When
 * executeBindings runs, it clears the single dirty bit under the lock and writes five translated
 * strings. With no variables or observed fields, the labels are rewritten only after another
 * invalidateAll call.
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

/** Maps the views of R.layout.rental_options_overview and fills its static texts from TranslationHelper; no variables. */
public class RentalOptionsOverviewBindingImpl extends RentalOptionsOverviewBinding {
  /**
   * Null because no include is handled through this table; the toolbar view in slot 6 is wrapped
   * separately by Navigation6Binding.bind in the constructor.
   */
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table for mapBindings: ids fill slots 6 to 21, while slots 0 to 5 hold the root and
   * the tagged views that receive text.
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
    sViewsWithIds.put(R.id.options_list, 16);
    sViewsWithIds.put(R.id.subtotal_label, 17);
    sViewsWithIds.put(R.id.deposit_label, 18);
    sViewsWithIds.put(R.id.transaction_layout, 19);
    sViewsWithIds.put(R.id.transaction_costs, 20);
    sViewsWithIds.put(R.id.total_label, 21);
  }
  /**
   * Slots 1 to 4 have no superclass field, so this class keeps them to receive the subtotal,
   * deposit, transaction cost and total labels.
   */
  @NonNull private final DefaultNormal mboundView1;
  @NonNull private final DefaultNormal mboundView2;
  @NonNull private final DefaultNormal mboundView3;
  @NonNull private final MediumTitle mboundView4;
  /**
   * Starts with every bit set, so the binding reads as pending even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public RentalOptionsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the highest mapped slot, 21, plus one, so every mapped index fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private RentalOptionsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing observable is bound. Each cast must match the view type
    // found in its slot, or inflation fails with ClassCastException. Slot 6 becomes a null toolbar
    // binding if no view was found there.
    super(bindingComponent, root, 0,
        (ImageView) bindings[14],
        (ImageView) bindings[9],
        (ImageView) bindings[7],
        (DefaultNormal) bindings[18],
        (NestedScrollView) bindings[8],
        (RecyclerView) bindings[16],
        (ConstraintLayout) bindings[0],
        (DefaultNormal) bindings[17],
        (ButtonNormal) bindings[5],
        (DefaultNormal) bindings[10],
        (DefaultNormal) bindings[11],
        (DefaultNormal) bindings[13],
        (DefaultNormal) bindings[15],
        bindings[6] != null ? Navigation6Binding.bind((View) bindings[6]) : null,
        (DefaultColored) bindings[21],
        (DefaultNormal) bindings[20],
        (LinearLayout) bindings[19],
        (View) bindings[12]);
    // Clearing the marker tags that mapBindings used to find slots 0 to 5 leaves those tags free
    // for other code.
    this.parentView.setTag(null);
    this.mboundView1 = (DefaultNormal) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (DefaultNormal) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (DefaultNormal) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MediumTitle) bindings[4];
    this.mboundView4.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    // Called last because the rebind it requests reads the label fields assigned just above.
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
    // Copying and clearing in one locked step means an invalidateAll that arrives during this pass
    // sets the bit again and triggers another pass, instead of being lost.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    // Each pass reads fresh strings from the TranslationHelper singleton, so new translations
    // appear only after invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(mboundView1, TranslationHelper.INSTANCE.getRental_subtotal_label());
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getRental_deposit_label());
      TextViewBindingAdapter.setText(mboundView3, TranslationHelper.INSTANCE.getTransaction_costs());
      TextViewBindingAdapter.setText(mboundView4, TranslationHelper.INSTANCE.getRental_total_label());
      TextViewBindingAdapter.setText(textView28, TranslationHelper.INSTANCE.getRental_next_btn());
    }
  }
}
