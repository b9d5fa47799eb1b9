/*
 * Fills RecreatheekRegistrationCompletionScreenBinding from a 5-slot array built by mapBindings
 * and sets only the close button's text from TranslationHelper. The title and description views
 * are mapped but not written here. invalidateAll in the constructor marks bit 0x1 dirty and
 * requests a rebind. executeBindings clears the flag and sets the text.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.recreatheek_registration_completion_screen and fills its static texts from TranslationHelper; no variables. */
public class RecreatheekRegistrationCompletionScreenBindingImpl extends RecreatheekRegistrationCompletionScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * The three ids fill slots 2 to 4. Slot 0 is the root and slot 1 the close button, both read by
   * position in the constructor.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView19, 2);
    sViewsWithIds.put(R.id.title_status, 3);
    sViewsWithIds.put(R.id.description_status, 4);
  }
  private long mDirtyFlags = -1L;

  public RecreatheekRegistrationCompletionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecreatheekRegistrationCompletionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (StaticModuleButton) bindings[1],
        (DefaultNormal) bindings[4],
        (ImageView) bindings[2],
        (ConstraintLayout) bindings[0],
        (MediumTitle) bindings[3]);
    // Only these two views have their tags cleared; they are the two slots not filled from the id
    // table.
    this.parentView.setTag(null);
    this.closeBtn.setTag(null);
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
    // For example, flags 0x1 become local 0x1 and field 0, so the text is set and
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      closeBtn.setText(TranslationHelper.INSTANCE.getRecreatheek_complete_close_button());
    }
  }
}
