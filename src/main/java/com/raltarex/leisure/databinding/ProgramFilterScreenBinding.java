/*
 * Declares typed, final fields for each view of the program_filter_screen layout, including the
 * included toolbar as a nested Navigation6Binding. A subclass fills them through the protected
 * constructor. Static bind attaches to an existing view through the data-binding runtime with its
 * default component.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Binding for R.layout.program_filter_screen: one field per view, set once by the Impl. */
public abstract class ProgramFilterScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final LabelInputLayout firstFilter;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final StaticModuleButton removeFilterBtn;
  @NonNull public final LabelInputLayout secondFilter;
  @NonNull public final StaticModuleButton sendBtn;
  /**
   * Nested binding for the included navigation_6 toolbar, so its title is reached as
   * toolbar.toolbarTitle.
   */
  @NonNull public final Navigation6Binding toolbar;

  protected ProgramFilterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, LabelInputLayout firstFilter, ConstraintLayout parentView, StaticModuleButton removeFilterBtn, LabelInputLayout secondFilter, StaticModuleButton sendBtn, Navigation6Binding toolbar) {
    // The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.firstFilter = firstFilter;
    this.parentView = parentView;
    this.removeFilterBtn = removeFilterBtn;
    this.secondFilter = secondFilter;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  public static ProgramFilterScreenBinding bind(@NonNull View view) {
    // Passes this layout id so the runtime picks the matching binding class. The cast expects the
    // view to come from program_filter_screen.
    return (ProgramFilterScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.program_filter_screen);
  }
}
