/*
 * Declares the typed view fields of the task request screen, which a concrete subclass fills once
 * through the constructor and which stay fixed afterwards. bind converts an inflated screen view
 * to this type through the data binding base with the default component, so callers get the
 * subclass the layout maps to.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.DefaultColored;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** Binding for R.layout.task_request_screen: one field per view, set once by the Impl. */
public abstract class TaskRequestScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView addImgBtn;
  @NonNull public final ImageView borderImage;
  @NonNull public final LinearLayout callingLayout;
  @NonNull public final DefaultNormal categoryDescription;
  /**
   * description, taskTitle and type are input layouts that receive a label through setLabel rather
   * than plain text.
   */
  @NonNull public final LabelInputLayout description;
  @NonNull public final LinearLayout formLayout;
  @NonNull public final RecyclerView imageList;
  @NonNull public final ImageView imageView16;
  @NonNull public final LinearLayout linearLayout;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LinearLayout receptionLayout;
  @NonNull public final StaticModuleButton sendBtn;
  @NonNull public final LabelInputLayout taskTitle;
  @NonNull public final DefaultNormal textView15;
  @NonNull public final DefaultColored textView20;
  /**
   * An included layout, held as its own binding.
   */
  @NonNull public final Navigation6Binding toolbar;
  @NonNull public final LabelInputLayout type;

  /**
   * View arguments must arrive in field order, since each is assigned by position. A swap between
   * views of the same type, such as the LinearLayouts, would compile and go unnoticed.
   */
  protected TaskRequestScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImgBtn, ImageView borderImage, LinearLayout callingLayout, DefaultNormal categoryDescription, LabelInputLayout description, LinearLayout formLayout, RecyclerView imageList, ImageView imageView16, LinearLayout linearLayout, NestedScrollView nestedScrollView, ConstraintLayout parentView, LinearLayout receptionLayout, StaticModuleButton sendBtn, LabelInputLayout taskTitle, DefaultNormal textView15, DefaultColored textView20, Navigation6Binding toolbar, LabelInputLayout type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgBtn = addImgBtn;
    this.borderImage = borderImage;
    this.callingLayout = callingLayout;
    this.categoryDescription = categoryDescription;
    this.description = description;
    this.formLayout = formLayout;
    this.imageList = imageList;
    this.imageView16 = imageView16;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.receptionLayout = receptionLayout;
    this.sendBtn = sendBtn;
    this.taskTitle = taskTitle;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.toolbar = toolbar;
    this.type = type;
  }

  /**
   * The cast holds only when the layout id resolves to a subclass of this type.
   */
  public static TaskRequestScreenBinding bind(@NonNull View view) {
    return (TaskRequestScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.task_request_screen);
  }
}
