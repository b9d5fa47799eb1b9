/*
 * Creates the rental category overview binding from a 7-slot view array and sets its title and
 * history button texts from TranslationHelper. The constructor maps the views, clears their tags,
 * records itself on the root and calls invalidateAll. invalidateAll sets dirty bit 0 and requests
 * a rebind, and executeBindings consumes the bit and writes both texts. With no variables, the
 * texts are written again only after another invalidateAll.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.LargeTitle;

/** Maps the views of R.layout.rental_category_overview and fills its static texts from TranslationHelper; no variables. */
public class RentalCategoryOverviewBindingImpl extends RentalCategoryOverviewBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Slots 0–2 hold the tagged root, title and button, so these four views found by ID take slots
   * 3–6.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView21, 3);
    sViewsWithIds.put(R.id.border_image, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.category_list, 6);
  }
  private long mDirtyFlags = -1L;

  public RentalCategoryOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RentalCategoryOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[4],
        (RecyclerView) bindings[6],
        (DefaultNormal) bindings[5],
        (ImageView) bindings[3],
        (StaticModuleButton) bindings[2],
        (ConstraintLayout) bindings[0],
        (LargeTitle) bindings[1]);
    this.parentView.setTag(null);
    this.textView25.setTag(null);
    this.linearLayoutCompat.setTag(null);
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
    // The flags are read and zeroed under the lock, so an invalidateAll that races with this pass
    // sets the bit again for the next one.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      // The adapter compares the new text with the current text and skips setText when they are
      // equal. The button's setText, by contrast, is called directly on every pass.
      TextViewBindingAdapter.setText(textView25, TranslationHelper.INSTANCE.getRental_category_screen_title_label());
      linearLayoutCompat.setText(TranslationHelper.INSTANCE.getRental_history_btn_label());
    }
  }
}
