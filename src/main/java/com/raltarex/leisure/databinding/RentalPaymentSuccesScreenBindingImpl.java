/*
 * Binds the rental payment result screen and fills its fixed labels from TranslationHelper.
 * mapBindings collects views into a 23-slot array, with the root and seven tagged views in slots 0
 * to 7 and id-mapped views after them. The private constructor casts the slots into superclass
 * fields, keeps four unnamed label views, clears marker tags and calls invalidateAll.
 * executeBindings then clears the single dirty bit under the lock and writes seven strings,
 * including the close button text on two separate views.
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
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.rental_payment_succes_screen and fills its static texts from TranslationHelper; no variables. */
public class RentalPaymentSuccesScreenBindingImpl extends RentalPaymentSuccesScreenBinding {
  /**
   * No included layouts; the toolbar view in slot 8 is wrapped by Navigation6Binding.bind in the
   * constructor.
   */
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Ids occupy slots 8 to 22; slots 0 to 7 are the root and the seven tagged views that
   * executeBindings writes.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.border_image, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.reservation_no, 11);
    sViewsWithIds.put(R.id.description, 12);
    sViewsWithIds.put(R.id.category_name, 13);
    sViewsWithIds.put(R.id.product_list, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.option_list, 16);
    sViewsWithIds.put(R.id.subtotal_label, 17);
    sViewsWithIds.put(R.id.deposit_label, 18);
    sViewsWithIds.put(R.id.total_label, 19);
    sViewsWithIds.put(R.id.failure_layout, 20);
    sViewsWithIds.put(R.id.title_status, 21);
    sViewsWithIds.put(R.id.description_status, 22);
  }
  /**
   * Slots 1, 3, 4 and 5 lack superclass fields and are kept to receive the title, subtotal,
   * deposit and total labels; slot 2 is the public albl field.
   */
  @NonNull private final MediumTitle mboundView1;
  @NonNull private final DefaultNormal mboundView3;
  @NonNull private final DefaultNormal mboundView4;
  @NonNull private final MediumTitle mboundView5;
  private long mDirtyFlags = -1L;

  public RentalPaymentSuccesScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the highest mapped index, 22, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private RentalPaymentSuccesScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // albl comes from slot 2, textView28 from slot 6 and closeBtn from slot 7; the toolbar is null
    // when slot 8 holds no view.
    super(bindingComponent, root, 0,
        (MediumTitle) bindings[2],
        (ImageView) bindings[9],
        (MediumTitle) bindings[13],
        (StaticModuleButton) bindings[7],
        (DefaultNormal) bindings[18],
        (DefaultNormal) bindings[12],
        (DefaultNormal) bindings[22],
        (View) bindings[15],
        (LinearLayout) bindings[20],
        (NestedScrollView) bindings[10],
        (RecyclerView) bindings[16],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[14],
        (DefaultNormal) bindings[11],
        (DefaultNormal) bindings[17],
        (ButtonNormal) bindings[6],
        (MediumTitle) bindings[21],
        bindings[8] != null ? Navigation6Binding.bind((View) bindings[8]) : null,
        (DefaultColored) bindings[19]);
    this.parentView.setTag(null);
    this.mboundView1 = (MediumTitle) bindings[1];
    this.mboundView1.setTag(null);
    this.albl.setTag(null);
    this.mboundView3 = (DefaultNormal) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (DefaultNormal) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (MediumTitle) bindings[5];
    this.mboundView5.setTag(null);
    this.textView28.setTag(null);
    this.closeBtn.setTag(null);
    setRootTag(root);
    // Runs last so the rebind it requests finds every label field already assigned.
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
    // Reading and clearing the flags together under the lock lets an invalidateAll made during
    // this pass set the bit again for a later pass.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(mboundView1, TranslationHelper.INSTANCE.getRental_payment_success_title_label());
      // albl shows the same option label string that the order overview puts on its label field.
      TextViewBindingAdapter.setText(albl, TranslationHelper.INSTANCE.getRental_overview_option_label());
      TextViewBindingAdapter.setText(mboundView3, TranslationHelper.INSTANCE.getRental_subtotal_label());
      TextViewBindingAdapter.setText(mboundView4, TranslationHelper.INSTANCE.getRental_deposit_label());
      TextViewBindingAdapter.setText(mboundView5, TranslationHelper.INSTANCE.getRental_total_label());
      // textView28 and closeBtn both get the close button string: the first through the TextView
      // adapter, the second through StaticModuleButton's own setText.
      TextViewBindingAdapter.setText(textView28, TranslationHelper.INSTANCE.getRental_payment_close_btn());
      closeBtn.setText(TranslationHelper.INSTANCE.getRental_payment_close_btn());
    }
  }
}
