/*
 * Wires the views of the registration first screen into the base binding's fields and fills six
 * input labels and the next button's text from the TranslationHelper singleton. The constructor
 * collects views into a 13-slot array with mapBindings, casts each slot into the superclass
 * constructor, clears the binding tags and calls invalidateAll. invalidateAll sets the single
 * dirty bit and requests a rebind, and executeBindings later consumes that bit and pushes the
 * translated texts into the views. There are no variables or observable fields, so only
 * invalidateAll marks the binding dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Maps the views of R.layout.recreatheek_registration_first_screen and fills its static texts from TranslationHelper; no variables. */
public class RecreatheekRegistrationFirstScreenBindingImpl extends RecreatheekRegistrationFirstScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * These views are found by resource ID rather than by binding tag, and each maps to a slot in
   * the bindings array. Slots 0–7 hold the tagged views, so these take 8–12 and the array needs 13
   * entries.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.border_image, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.persons_list, 11);
    sViewsWithIds.put(R.id.guest_form, 12);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to bit 0, which is the
   * only bit executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public RecreatheekRegistrationFirstScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RecreatheekRegistrationFirstScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 8 is the included toolbar. It is wrapped by Navigation6Binding.bind only when the view
    // was found; otherwise null is passed.
    super(bindingComponent, root, 0,
        (ImageView) bindings[9],
        (LabelInputLayout) bindings[5],
        (LabelInputLayout) bindings[3],
        (LinearLayout) bindings[12],
        (LabelInputLayout) bindings[4],
        (NestedScrollView) bindings[10],
        (StaticModuleButton) bindings[7],
        (ConstraintLayout) bindings[0],
        (LabelInputLayout) bindings[1],
        (RecyclerView) bindings[11],
        (LabelInputLayout) bindings[6],
        (LabelInputLayout) bindings[2],
        bindings[8] != null ? Navigation6Binding.bind((View) bindings[8]) : null);
    // mapBindings located these views by their binding tags. Clearing the tags frees them, and
    // setRootTag then records this binding on the root view.
    this.parentView.setTag(null);
    this.personCount.setTag(null);
    this.timeSlot.setTag(null);
    this.firstName.setTag(null);
    this.lastName.setTag(null);
    this.email.setTag(null);
    this.phone.setTag(null);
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
    // The flags are copied and zeroed under the lock, so an invalidateAll that runs during this
    // pass sets the bit again for the next one.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      personCount.setLabel(TranslationHelper.INSTANCE.getRecreatheek_registration_person_count());
      timeSlot.setLabel(TranslationHelper.INSTANCE.getRecreatheek_registration_timeslot());
      firstName.setLabel(TranslationHelper.INSTANCE.getProgram_register_firstname_label());
      lastName.setLabel(TranslationHelper.INSTANCE.getProgram_register_lastname_label());
      email.setLabel(TranslationHelper.INSTANCE.getProgram_register_email_label());
      phone.setLabel(TranslationHelper.INSTANCE.getProgram_register_phone_label());
      nextBtn.setText(TranslationHelper.INSTANCE.getRecreatheek_registration_next_btn());
    }
  }
}
