/*
 * Binds the bread order completion screen. The title, description and close button get their text
 * from TranslationHelper, and an image view is looked up by id only. The constructor maps five
 * slots, clears the binding tags on the bound views and the root, stores this binding on the root,
 * and calls invalidateAll. The pass that follows in executeBindings reads and clears mDirtyFlags
 * under the lock and, when bit 0x1 is set, writes the three strings.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class BreadServiceOrderCompletionScreenBindingImpl extends BreadServiceOrderCompletionScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the image needs an id entry. Slots 0 to 3 are the root, title, description and close
    // button, so the image takes slot 4 of the five.
    sViewsWithIds.put(R.id.imageView19, 4);
  }

  public BreadServiceOrderCompletionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BreadServiceOrderCompletionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[3]
        , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.raltarex.leisure.view.textview.MediumTitle) bindings[1]
        );
    // Clearing these tags leaves the views free for the app's own setTag use once binding is set
    // up.
    this.closeBtn.setTag(null);
    this.descriptionStatus.setTag(null);
    this.parentView.setTag(null);
    this.titleStatus.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned before the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock keeps an invalidateAll that arrives mid-pass for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String labelDescription = null;
    java.lang.String labelTitle = null;
    java.lang.String labelClose = null;

    // Bit 0x1 is set only by invalidateAll, so the strings are refetched only on the first pass or
    // after a later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      labelDescription = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_complete_description_label();
        labelTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_complete_title_label();
        labelClose = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_complete_close_button();
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // The close button uses its own setText. The two text views go through
      // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
      this.closeBtn.setText(labelClose);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionStatus, labelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleStatus, labelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
