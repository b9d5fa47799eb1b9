/*
 * Fills RecreatheekPaymentOverviewScreenBinding from a 7-slot array collected by mapBindings. It
 * writes two static texts from TranslationHelper: the price label into a private MediumTitle and
 * the pay button label into nextBtn. The constructor clears tags, tags the root and calls
 * invalidateAll, which marks bit 0x1 dirty and requests a rebind. executeBindings then clears the
 * flag and writes both texts.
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
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.recreatheek_payment_overview_screen and fills its static texts from TranslationHelper; no variables. */
public class RecreatheekPaymentOverviewScreenBindingImpl extends RecreatheekPaymentOverviewScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Puts the four listed ids in slots 3 to 6. Slots 0 to 2 are the root, the private MediumTitle
   * and nextBtn, which the constructor reads by position.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.border_image, 4);
    sViewsWithIds.put(R.id.payment_list, 5);
    sViewsWithIds.put(R.id.total_price, 6);
  }
  /**
   * Slot 1 view, kept privately because the base class has no field for it; it receives the price
   * label.
   */
  @NonNull private final MediumTitle mboundView1;
  private long mDirtyFlags = -1L;

  public RecreatheekPaymentOverviewScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RecreatheekPaymentOverviewScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[4],
        (StaticModuleButton) bindings[2],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[5],
        bindings[3] != null ? Navigation6Binding.bind((View) bindings[3]) : null,
        (DefaultColored) bindings[6]);
    this.parentView.setTag(null);
    this.mboundView1 = (MediumTitle) bindings[1];
    this.mboundView1.setTag(null);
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
    // Read and clear under the lock: for example, flags 0x1 become local 0x1 and field 0, so both
    // texts are written once and hasPendingBindings turns false.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, so repeated
      // rebinds leave the title alone.
      TextViewBindingAdapter.setText(mboundView1, TranslationHelper.INSTANCE.getRecreatheek_payment_price_label());
      nextBtn.setText(TranslationHelper.INSTANCE.getRecreatheek_paybutton_label());
    }
  }
}
