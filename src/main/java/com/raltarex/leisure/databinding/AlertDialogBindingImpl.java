/*
 * Concrete binding for alert_dialog that writes no data into its views. At construction it
 * resolves the root card and nine identified views into an array by slot, hands them to the parent
 * constructor and schedules one rebind. The dirty flag only records whether that pass is still
 * pending. executeBindings just clears it.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;

public class AlertDialogBindingImpl extends AlertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root card, so the ids
    // take slots 1 to 9, and mapBindings is asked for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_view, 1);
    sViewsWithIds.put(R.id.toolbar_view, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.cross, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.desc, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.first_btn, 8);
    sViewsWithIds.put(R.id.second_btn, 9);
  }

  @NonNull
  private final CardView boundView;

  /**
   * Starts at -1 so every bit reads dirty until invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public AlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, the first view
    // passed, cross, is slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[6]
        , (com.raltarex.leisure.view.textview.ButtonNormal) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.raltarex.leisure.view.textview.ButtonNormal) bindings[9]
        , (com.raltarex.leisure.view.textview.MediumTitle) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.boundView = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root card's layout tag; setRootTag then attaches this binding to root so a later
    // bind on the same view can find it.
    this.boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use, so
    // reads and resets never interleave.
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
    // Accepts and discards any variable id and value, reporting success every time.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so change notifications never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the pending flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
