/*
 * Declares the typed views of recreatheek_question_screen: a RecyclerView form list, a next
 * button, a border image, the ConstraintLayout root and the included toolbar as a nested
 * Navigation6Binding. A subclass sets them once through the protected constructor. Static bind
 * wraps an existing view through the data-binding runtime.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;

/** Binding for R.layout.recreatheek_question_screen: one field per view, set once by the Impl. */
public abstract class RecreatheekQuestionScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final RecyclerView formList;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final Navigation6Binding toolbar;

  protected RecreatheekQuestionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, RecyclerView formList, StaticModuleButton nextBtn, ConstraintLayout parentView, Navigation6Binding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.formList = formList;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  public static RecreatheekQuestionScreenBinding bind(@NonNull View view) {
    // Uses the default binding component and this layout id; the cast expects the runtime to
    // return a binding of this type.
    return (RecreatheekQuestionScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recreatheek_question_screen);
  }
}
