/*
 * Builds the rental user data binding. mapBindings gathers the views into a nine-slot array, and
 * the constructor passes them up, clears their binding tags and invalidates everything.
 * executeBindings takes and clears the dirty flags under the lock and, when bit 0x1 is set, gives
 * the four input fields their labels and the next button its text, all from TranslationHelper.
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

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Maps the views of R.layout.rental_user_data_screen and fills its static texts from TranslationHelper; no variables. */
public class RentalUserDataScreenBindingImpl extends RentalUserDataScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Only the toolbar, border image and scroll view are found by id alone; slots 0 to 5 hold the
   * root and the five views that receive text.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.border_image, 7);
    sViewsWithIds.put(R.id.nestedScrollView, 8);
  }
  /**
   * Begins with every bit set; invalidateAll in the constructor replaces that with 0x1.
   */
  private long mDirtyFlags = -1L;

  public RentalUserDataScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RentalUserDataScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[7],
        (LabelInputLayout) bindings[2],
        (LabelInputLayout) bindings[1],
        (NestedScrollView) bindings[8],
        (StaticModuleButton) bindings[5],
        (ConstraintLayout) bindings[0],
        (LabelInputLayout) bindings[3],
        (LabelInputLayout) bindings[4],
        bindings[6] != null ? Navigation6Binding.bind((View) bindings[6]) : null);
    this.parentView.setTag(null);
    this.name.setTag(null);
    this.email.setTag(null);
    this.phone.setTag(null);
    this.place.setTag(null);
    this.nextBtn.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the labels appear without a caller setting anything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // False once a bind has consumed the flags.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags together keeps a concurrent invalidateAll from being lost,
    // because its 0x1 survives for the next run.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      name.setLabel(TranslationHelper.INSTANCE.getRental_user_data_name_label());
      email.setLabel(TranslationHelper.INSTANCE.getRental_user_data_email_label());
      phone.setLabel(TranslationHelper.INSTANCE.getRental_user_data_phone_label());
      place.setLabel(TranslationHelper.INSTANCE.getRental_user_data_place_label());
      nextBtn.setText(TranslationHelper.INSTANCE.getRental_next_btn());
    }
  }
}
