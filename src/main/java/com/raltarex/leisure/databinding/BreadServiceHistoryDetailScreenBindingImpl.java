/*
 * Implements the history detail binding. The constructor maps the inflated hierarchy into an array
 * indexed by the numbers in sViewsWithIds, casts each slot into the parent's view fields, and
 * schedules a first binding pass. The layout declares no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings touch no views. mDirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it, both while holding the instance lock.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class BreadServiceHistoryDetailScreenBindingImpl extends BreadServiceHistoryDetailScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots. Slot 0 is the root ConstraintLayout, so the id'd views fill
    // slots 1 to 12.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.day_label, 2);
    sViewsWithIds.put(R.id.product_list, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
    sViewsWithIds.put(R.id.payment_method_layout, 5);
    sViewsWithIds.put(R.id.payment_method, 6);
    sViewsWithIds.put(R.id.transfer_layout, 7);
    sViewsWithIds.put(R.id.transfer_method, 8);
    sViewsWithIds.put(R.id.timeslot_layout, 9);
    sViewsWithIds.put(R.id.timeslot, 10);
    sViewsWithIds.put(R.id.total_price, 11);
    sViewsWithIds.put(R.id.border_image, 12);
  }

  public BreadServiceHistoryDetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve id'd views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BreadServiceHistoryDetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there are no observable fields to listen to. The toolbar slot
    // holds the root view of the included layout, which is wrapped with Navigation6Binding.bind;
    // if the slot is null, null is passed instead.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (com.raltarex.leisure.view.textview.MediumTitle) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.raltarex.leisure.view.textview.DefaultColored) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.raltarex.leisure.view.textview.DefaultColored) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (bindings[1]) != null ? Navigation6Binding.bind((android.view.View) bindings[1]) : null
        , (com.raltarex.leisure.view.textview.DefaultColored) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (com.raltarex.leisure.view.textview.DefaultColored) bindings[8]
        );
    // Clears the layout's binding tag on the root layout. setRootTag then stores this binding on
    // root, so a later bind(view) returns it.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any non-zero value marks a rebind as pending. Bit 0x1 is the only flag this class
            // sets.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use, so the result reflects
    // the latest set or clear.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables, so every id is reported as accepted, whatever the value.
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
    synchronized(this) {
      // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
