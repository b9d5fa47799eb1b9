/*
 * Finds the views of the product screen in one tree walk and fills three static texts through the
 * data-binding rebind cycle. The public constructor collects the views into a slot array. The
 * private one casts each slot into the parent's fields, keeps the unnamed total label itself,
 * clears the marker tags and calls invalidateAll. executeBindings later takes and clears the dirty
 * flags under the lock and, when bit 0x1 is set, writes the repeat label, the total label and the
 * button text from TranslationHelper.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.bread_service_product_screen and fills its static texts from TranslationHelper; no variables. */
public class BreadServiceProductScreenBindingImpl extends BreadServiceProductScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 0 to 3 hold the tagged views: root, repeat label, total label and next button. The
   * id-mapped views take slots 4 to 11.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.border_image, 5);
    sViewsWithIds.put(R.id.nestedScrollView, 6);
    sViewsWithIds.put(R.id.day_label, 7);
    sViewsWithIds.put(R.id.day_list, 8);
    sViewsWithIds.put(R.id.repeat_switch, 9);
    sViewsWithIds.put(R.id.product_list, 10);
    sViewsWithIds.put(R.id.total_price, 11);
  }
  /**
   * This text view has no public field in the parent class, so it is kept here for its total label
   * text to be written in executeBindings.
   */
  @NonNull private final DefaultNormal mboundView2;
  /**
   * Starts with every bit set, so work is pending until invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public BreadServiceProductScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BreadServiceProductScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar is wrapped only when slot 4 was found; otherwise null is passed on.
    super(bindingComponent, root, 0,
        (ImageView) bindings[5],
        (MediumTitle) bindings[7],
        (RecyclerView) bindings[8],
        (NestedScrollView) bindings[6],
        (StaticModuleButton) bindings[3],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[10],
        (DefaultNormal) bindings[1],
        (SwitchCompat) bindings[9],
        bindings[4] != null ? Navigation6Binding.bind((View) bindings[4]) : null,
        (DefaultColored) bindings[11]);
    // Clears the tags mapBindings used to locate the four tagged views.
    this.parentView.setTag(null);
    this.repeatLabel.setTag(null);
    // Assigned after super returns, since the parent constructor takes no slot for it.
    this.mboundView2 = (DefaultNormal) bindings[2];
    this.mboundView2.setTag(null);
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
    // Copying and zeroing the flags in one locked step keeps a concurrent invalidateAll from being
    // lost.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      // The adapter skips a write when the new text equals the current one; the button is set
      // directly instead.
      TextViewBindingAdapter.setText(repeatLabel, TranslationHelper.INSTANCE.getBread_order_repeat_switch_label());
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getBread_order_total_label());
      nextBtn.setText(TranslationHelper.INSTANCE.getBread_order_order_button());
    }
  }
}
