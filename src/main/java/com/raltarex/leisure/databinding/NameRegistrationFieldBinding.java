/*
 * Declares the typed fields for the two name inputs of name_registration_field; a generated
 * implementation fills them through the protected constructor. inflate creates a detached tree
 * through the library's inflateInternal with the default component. bind wraps a tree that is
 * already inflated.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.edittext.LabelInputLayout;

/** Binding for R.layout.name_registration_field: one field per view, set once by the Impl. */
public abstract class NameRegistrationFieldBinding extends ViewDataBinding {
  @NonNull public final LabelInputLayout lastName;
  @NonNull public final LabelInputLayout name;

  protected NameRegistrationFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelInputLayout lastName, LabelInputLayout name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastName = lastName;
    this.name = name;
  }

  @NonNull
  public static NameRegistrationFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag give a root with no parent layout params, left for the
    // caller to add.
    return ViewDataBinding.<NameRegistrationFieldBinding>inflateInternal(inflater, R.layout.name_registration_field, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NameRegistrationFieldBinding bind(@NonNull View view) {
    return (NameRegistrationFieldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.name_registration_field);
  }
}
