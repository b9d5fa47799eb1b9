/*
 * Builds the guest edit screen binding and writes translated texts into it. mapBindings gathers
 * views into a ten-slot array, and the private constructor casts those slots into the parent's
 * fields. A single dirty bit drives updates: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it under the object lock before writing the three input labels and the
 * save button text. There are no variables and no observed fields, so only invalidateAll triggers
 * a fresh write of the texts.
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

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Maps the views of R.layout.booking_edit_guest_screen and fills its static texts from TranslationHelper; no variables. */
public class BookingEditGuestScreenBindingImpl extends BookingEditGuestScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 5 to 9 go to views found by ID. The casts below show that slots 0 to 4 hold the root and
   * the views tagged in the layout.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.border_image, 6);
    sViewsWithIds.put(R.id.nestedScrollView, 7);
    sViewsWithIds.put(R.id.guest_form, 8);
    sViewsWithIds.put(R.id.delete_ic, 9);
  }
  /**
   * The flags start with every bit set, but the constructor's call to invalidateAll replaces them
   * with 0x1 before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public BookingEditGuestScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 10 is the array size, so it must cover the highest slot used (9).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BookingEditGuestScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LabelInputLayout) bindings[3],
        (ImageView) bindings[6],
        (ImageView) bindings[9],
        (LabelInputLayout) bindings[1],
        (LinearLayout) bindings[8],
        (LabelInputLayout) bindings[2],
        (NestedScrollView) bindings[7],
        (ConstraintLayout) bindings[0],
        (StaticModuleButton) bindings[4],
        bindings[5] != null ? Navigation6Binding.bind((View) bindings[5]) : null);
    // Clears the markers that mapBindings used to find these views, so the tags no longer carry
    // them.
    this.parentView.setTag(null);
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    this.birthDate.setTag(null);
    this.saveBtn.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which is what puts the translated labels on screen.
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
    // Reading and resetting happen under one lock. An invalidateAll that arrives concurrently is
    // either consumed by this pass or triggers the next one. For example, flags 0x1 give
    // dirtyFlags 1, 1 & 0x1 is nonzero, and the labels are written; a repeat pass reads 0 and
    // writes nothing.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      firstName.setLabel(TranslationHelper.INSTANCE.getStratech_fellow_traveler_first_name());
      lastName.setLabel(TranslationHelper.INSTANCE.getStratech_fellow_traveler_last_name());
      birthDate.setLabel(TranslationHelper.INSTANCE.getStratech_fellow_traveler_birth_date());
      saveBtn.setText(TranslationHelper.INSTANCE.getStratech_save_btn());
    }
  }
}
