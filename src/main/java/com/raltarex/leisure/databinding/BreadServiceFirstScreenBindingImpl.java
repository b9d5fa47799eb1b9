/*
 * Binds the first bread service screen, writing its title, description and next-button text from
 * TranslationHelper.INSTANCE, and wraps an included toolbar in its own Navigation5Binding. The
 * constructor maps views into a 9-slot array, passes them to the parent, clears their mapping tags
 * and calls invalidateAll. invalidateAll sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears that flag under the lock, then fetches and applies the three strings when
 * the bit is set.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;

public class BreadServiceFirstScreenBindingImpl extends BreadServiceFirstScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar at slot 4 is found by id and bound separately below. Slots 5 to 8 are views that
    // get no text, and slots 0 to 3 are the root and the three text targets.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.img, 6);
    sViewsWithIds.put(R.id.day_list, 7);
    sViewsWithIds.put(R.id.history_btn, 8);
  }

  private long mDirtyFlags = -1L;

  public BreadServiceFirstScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots cover indexes 0 to 8, the highest being history_btn.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BreadServiceFirstScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If slot 4 was not found, the parent receives null for the toolbar instead of a binding;
    // otherwise Navigation5Binding.bind wraps that view.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.raltarex.leisure.view.textview.LargeTitle) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindings[4] != null ? com.raltarex.leisure.databinding.Navigation5Binding.bind((android.view.View) bindings[4]) : null
        );
    // Clears the mapping tags on the three text targets and on the root container.
    this.defaultTitle.setTag(null);
    this.location.setTag(null);
    this.nextBtn.setTag(null);
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the rebind; the strings are written during executeBindings, not here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has run after the latest invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock keeps a concurrent invalidateAll from being wiped out
      // by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    java.lang.String bookingDesc = null;
    java.lang.String startNextButton = null;

    // Bit 0x1 is the only flag, so all three strings are fetched together on every rebind.
    if ((dirtyFlags & 0x1L) != 0) {

        bookingDesc = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_start_description_label();
        startNextButton = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_start_next_button();
        title = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBread_start_title_label();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // defaultTitle gets the title and location gets the description text, both through the
        // adapter that skips unchanged text. nextBtn uses its own setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, bookingDesc);
        this.nextBtn.setText(startNextButton);
    }
  }
}
