/*
 * Builds the task request binding from an inflated view tree and fills its labels and texts from
 * TranslationHelper. mapBindings collects the views into a 21-slot array, and the constructor
 * passes them to the parent type, keeps three extra text views of its own, clears their binding
 * tags and invalidates. executeBindings takes and clears the dirty flags under the lock and, with
 * bit 0x1 set, labels the three input fields and sets two titles, a description text and the send
 * button text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.helper.TranslationHelper;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Maps the views of R.layout.task_request_screen and fills its static texts from TranslationHelper; no variables. */
public class TaskRequestScreenBindingImpl extends TaskRequestScreenBinding {
  @Nullable private static final IncludedLayouts sIncludes = null;
  /**
   * Views found only by id go to slots 8 to 20; slots 0 to 7 hold the root and the seven views
   * that receive text.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.border_image, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.category_description, 11);
    sViewsWithIds.put(R.id.reception_layout, 12);
    sViewsWithIds.put(R.id.calling_layout, 13);
    sViewsWithIds.put(R.id.imageView16, 14);
    sViewsWithIds.put(R.id.textView15, 15);
    sViewsWithIds.put(R.id.textView20, 16);
    sViewsWithIds.put(R.id.form_layout, 17);
    sViewsWithIds.put(R.id.linearLayout, 18);
    sViewsWithIds.put(R.id.image_list, 19);
    sViewsWithIds.put(R.id.add_img_btn, 20);
  }
  /**
   * Text views that only this class fills, so the parent type has no fields for them.
   */
  @NonNull private final MediumTitle mboundView2;
  @NonNull private final MediumTitle mboundView5;
  @NonNull private final DefaultNormal mboundView6;
  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public TaskRequestScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 21 gives slots 0 to 20, matching the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private TaskRequestScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its view type here; the toolbar slot is wrapped in its own binding when
    // present.
    super(bindingComponent, root, 0,
        (ImageView) bindings[20],
        (ImageView) bindings[9],
        (LinearLayout) bindings[13],
        (DefaultNormal) bindings[11],
        (LabelInputLayout) bindings[4],
        (LinearLayout) bindings[17],
        (RecyclerView) bindings[19],
        (ImageView) bindings[14],
        (LinearLayout) bindings[18],
        (NestedScrollView) bindings[10],
        (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[12],
        (StaticModuleButton) bindings[7],
        (LabelInputLayout) bindings[3],
        (DefaultNormal) bindings[15],
        (DefaultColored) bindings[16],
        bindings[8] != null ? Navigation6Binding.bind((View) bindings[8]) : null,
        (LabelInputLayout) bindings[1]);
    this.parentView.setTag(null);
    this.type.setTag(null);
    this.mboundView2 = (MediumTitle) bindings[2];
    this.mboundView2.setTag(null);
    this.taskTitle.setTag(null);
    this.description.setTag(null);
    this.mboundView5 = (MediumTitle) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (DefaultNormal) bindings[6];
    this.mboundView6.setTag(null);
    this.sendBtn.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the labels appear without any variable being set.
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
    // Swapping the flags out under the lock means an invalidateAll racing with this run leaves 0x1
    // for the next one. For example, flags of 0x1 copy to 0x1, the field drops to 0, and the texts
    // are set once.
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    if ((dirtyFlags & 0x1L) != 0) {
      type.setLabel(TranslationHelper.INSTANCE.getTask_category_select_label());
      TextViewBindingAdapter.setText(mboundView2, TranslationHelper.INSTANCE.getTask_information_label());
      taskTitle.setLabel(TranslationHelper.INSTANCE.getTask_title_label());
      description.setLabel(TranslationHelper.INSTANCE.getTask_description_label());
      TextViewBindingAdapter.setText(mboundView5, TranslationHelper.INSTANCE.getTask_images_title_label());
      TextViewBindingAdapter.setText(mboundView6, TranslationHelper.INSTANCE.getTask_images_description_label());
      sendBtn.setText(TranslationHelper.INSTANCE.getTask_send_button());
    }
  }
}
