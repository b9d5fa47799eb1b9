/*
 * Builds the main guest edit screen binding and fills its static texts from TranslationHelper.
 * mapBindings fills an eighteen-slot array, and the private constructor casts each slot into the
 * matching parent field and unwraps the toolbar. After construction, one dirty bit controls
 * whether executeBindings writes the labels for all twelve inputs and the save button text. There
 * are no variables or observed fields, so invalidateAll is the only trigger for rewriting those
 * texts.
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

/** Maps the views of R.layout.booking_edit_main_guest_screen and fills its static texts from TranslationHelper; no variables. */
public class BookingEditMainGuestScreenBindingImpl extends BookingEditMainGuestScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 14 to 17 go to the toolbar, border image, scroll view and form, which are found by ID.
   * Slots 0 to 13 hold the root and the tagged inputs and button.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.border_image, 15);
    sViewsWithIds.put(R.id.nestedScrollView, 16);
    sViewsWithIds.put(R.id.form, 17);
  }
  /**
   * The field initializer runs before the constructor body, so the -1 is replaced by 0x1 when
   * invalidateAll runs at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public BookingEditMainGuestScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 18 must exceed the highest slot used (17).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private BookingEditMainGuestScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
    // birthDate comes first and is taken from slot 5, while title, near the end, is taken from
    // slot 1.
    super(bindingComponent, root, 0,
        (LabelInputLayout) bindings[5],
        (ImageView) bindings[15],
        (LabelInputLayout) bindings[10],
        (LabelInputLayout) bindings[3],
        (LinearLayout) bindings[17],
        (LabelInputLayout) bindings[7],
        (LabelInputLayout) bindings[2],
        (LabelInputLayout) bindings[4],
        (LabelInputLayout) bindings[12],
        (NestedScrollView) bindings[16],
        (ConstraintLayout) bindings[0],
        (LabelInputLayout) bindings[11],
        (LabelInputLayout) bindings[9],
        (StaticModuleButton) bindings[13],
        (LabelInputLayout) bindings[6],
        (LabelInputLayout) bindings[1],
        bindings[14] != null ? Navigation6Binding.bind((View) bindings[14]) : null,
        (LabelInputLayout) bindings[8]);
    // Clears the mapping markers on the root and on every tagged view. The untagged views found by
    // ID need no clearing.
    this.parentView.setTag(null);
    this.title.setTag(null);
    this.initials.setTag(null);
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    this.birthDate.setTag(null);
    this.street.setTag(null);
    this.houseNo.setTag(null);
    this.zipcode.setTag(null);
    this.place.setTag(null);
    this.country.setTag(null);
    this.phone.setTag(null);
    this.mobile.setTag(null);
    this.saveBtn.setTag(null);
    // Stores this binding on the root view so the binding can later be found from the root.
    setRootTag(root);
    // The first rebind request is what fills every label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This reports true between invalidateAll and the next pass, and false afterwards.
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking the flags and zeroing them under one lock means each invalidation is applied exactly
    // once, even if invalidateAll is called from another thread.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    // Only bit 0x1 is ever set, so one check covers all thirteen writes.
    if ((dirtyFlags & 0x1L) != 0) {
      title.setLabel(TranslationHelper.INSTANCE.getStratech_title_label());
      initials.setLabel(TranslationHelper.INSTANCE.getStratech_initials_label());
      firstName.setLabel(TranslationHelper.INSTANCE.getStratech_first_name_label());
      lastName.setLabel(TranslationHelper.INSTANCE.getStratech_last_name_label());
      birthDate.setLabel(TranslationHelper.INSTANCE.getBooking_date_of_birth_label());
      street.setLabel(TranslationHelper.INSTANCE.getStratech_street_label());
      houseNo.setLabel(TranslationHelper.INSTANCE.getStratech_house_no_label());
      zipcode.setLabel(TranslationHelper.INSTANCE.getStratech_zipcode_label());
      place.setLabel(TranslationHelper.INSTANCE.getStratech_place_label());
      country.setLabel(TranslationHelper.INSTANCE.getStratech_country_label());
      phone.setLabel(TranslationHelper.INSTANCE.getStratech_phone_label());
      mobile.setLabel(TranslationHelper.INSTANCE.getStratech_mobile_phone_label());
      saveBtn.setText(TranslationHelper.INSTANCE.getStratech_save_btn());
    }
  }
}
