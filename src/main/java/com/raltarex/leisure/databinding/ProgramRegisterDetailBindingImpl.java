/*
 * Fills the fields of ProgramRegisterDetailBinding from the program_register_detail layout and
 * sets five input labels and the register button text from TranslationHelper. The public
 * constructor has mapBindings collect the views into a 14-slot array, and the private one casts
 * each slot into place, clears tags and calls invalidateAll. That call marks bit 0x1 dirty and
 * requests a rebind. executeBindings later reads and clears the flags and writes the texts.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.SmallTitle;

/** Maps the views of R.layout.program_register_detail and fills its static texts from TranslationHelper; no variables. */
public class ProgramRegisterDetailBindingImpl extends ProgramRegisterDetailBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Tells mapBindings which slot each listed id goes into: these land in slots 7 to 13. Slots 0 to
   * 6 hold the seven views whose tags the constructor clears.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.border_image, 8);
    sViewsWithIds.put(R.id.nestedScrollView, 9);
    sViewsWithIds.put(R.id.register_title, 10);
    sViewsWithIds.put(R.id.count_layout, 11);
    sViewsWithIds.put(R.id.name, 12);
    sViewsWithIds.put(R.id.names_list, 13);
  }
  /**
   * Starts with every bit set and becomes 0x1 in the constructor's invalidateAll; any nonzero
   * value means a bind is pending.
   */
  private long mDirtyFlags = -1L;

  public ProgramRegisterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ProgramRegisterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 holds the included toolbar. When that slot is empty, the toolbar field gets null
    // rather than a binding.
    super(bindingComponent, root, 0,
        (ImageView) bindings[8],
        (LabelInputLayout) bindings[4],
        (LinearLayout) bindings[11],
        (LabelInputLayout) bindings[5],
        (LabelInputLayout) bindings[3],
        (TextView) bindings[12],
        (LinearLayout) bindings[13],
        (ScrollView) bindings[9],
        (ConstraintLayout) bindings[0],
        (LabelInputLayout) bindings[1],
        (LabelInputLayout) bindings[2],
        (StaticModuleButton) bindings[6],
        (SmallTitle) bindings[10],
        bindings[7] != null ? Navigation6Binding.bind((View) bindings[7]) : null);
    this.parentView.setTag(null);
    this.personCount.setTag(null);
    this.phone.setTag(null);
    this.email.setTag(null);
    this.campName.setTag(null);
    this.departure.setTag(null);
    this.registerBtn.setTag(null);
    // setRootTag links root to this binding so it can be found from the view. invalidateAll then
    // schedules the first bind, which writes the labels.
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
    // Copies then zeroes the flags under the lock, so an invalidateAll arriving while the texts
    // are written sets the bit again instead of being lost. For example, flags 0x1 become local
    // 0x1 and field 0, the labels are written, and hasPendingBindings turns false.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      personCount.setLabel(TranslationHelper.INSTANCE.getProgram_register_persons_label());
      phone.setLabel(TranslationHelper.INSTANCE.getProgram_register_phone_label());
      email.setLabel(TranslationHelper.INSTANCE.getProgram_register_email_label());
      campName.setLabel(TranslationHelper.INSTANCE.getProgram_register_camp_label());
      departure.setLabel(TranslationHelper.INSTANCE.getProgram_departure_time_label());
      registerBtn.setText(TranslationHelper.INSTANCE.getProgram_register_btn());
    }
  }
}
