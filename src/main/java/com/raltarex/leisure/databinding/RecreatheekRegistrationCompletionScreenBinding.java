/*
 * Declares the typed views of recreatheek_registration_completion_screen: a close button, a status
 * title and description, an image and the ConstraintLayout root. A subclass sets each once through
 * the protected constructor. Static bind wraps an existing view through the data-binding runtime
 * with the default component.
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
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** Binding for R.layout.recreatheek_registration_completion_screen: one field per view, set once by the Impl. */
public abstract class RecreatheekRegistrationCompletionScreenBinding extends ViewDataBinding {
  @NonNull public final StaticModuleButton closeBtn;
  @NonNull public final DefaultNormal descriptionStatus;
  @NonNull public final ImageView imageView19;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final MediumTitle titleStatus;

  protected RecreatheekRegistrationCompletionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticModuleButton closeBtn, DefaultNormal descriptionStatus, ImageView imageView19, ConstraintLayout parentView, MediumTitle titleStatus) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.descriptionStatus = descriptionStatus;
    this.imageView19 = imageView19;
    this.parentView = parentView;
    this.titleStatus = titleStatus;
  }

  public static RecreatheekRegistrationCompletionScreenBinding bind(@NonNull View view) {
    // The layout id picks which binding the runtime builds; the cast expects it to be of this
    // type.
    return (RecreatheekRegistrationCompletionScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recreatheek_registration_completion_screen);
  }
}
