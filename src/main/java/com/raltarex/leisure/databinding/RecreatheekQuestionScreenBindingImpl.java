/*
 * Fills RecreatheekQuestionScreenBinding from a 5-slot array built by mapBindings and sets
 * nextBtn's text from TranslationHelper. The constructor clears tags, tags the root and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings clears the flag
 * and writes the text.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;

/** Maps the views of R.layout.recreatheek_question_screen and fills its static texts from TranslationHelper; no variables. */
public class RecreatheekQuestionScreenBindingImpl extends RecreatheekQuestionScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * The three ids land in slots 2 to 4. Slot 0 is the root and slot 1 the next button, both read
   * by position in the constructor.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.border_image, 3);
    sViewsWithIds.put(R.id.form_list, 4);
  }
  private long mDirtyFlags = -1L;

  public RecreatheekQuestionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecreatheekQuestionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 2 is empty, the toolbar field is null rather than a binding.
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (RecyclerView) bindings[4],
        (StaticModuleButton) bindings[1],
        (ConstraintLayout) bindings[0],
        bindings[2] != null ? Navigation6Binding.bind((View) bindings[2]) : null);
    this.parentView.setTag(null);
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
    // Taking and zeroing the flags together under the lock means an invalidateAll during the write
    // marks the bit again for the next pass.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      nextBtn.setText(TranslationHelper.INSTANCE.getRecreatheek_registration_next_btn());
    }
  }
}
