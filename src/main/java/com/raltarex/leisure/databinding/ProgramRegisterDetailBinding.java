/*
 * Declares the view fields of the program_register_detail screen, a scrolling registration form
 * with input fields, a names list, a register button and a nested toolbar binding, for a
 * data-binding subclass to fill. Its constructor forwards the binding component, root and local
 * field count to ViewDataBinding and stores the views. The static inflate and bind methods route
 * every request through ViewDataBinding with this layout id, using the default component when the
 * caller supplies none.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.SmallTitle;

public abstract class ProgramRegisterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LabelInputLayout campName;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LabelInputLayout departure;

  @NonNull
  public final LabelInputLayout email;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout namesList;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final LabelInputLayout personCount;

  @NonNull
  public final LabelInputLayout phone;

  @NonNull
  public final StaticModuleButton registerBtn;

  @NonNull
  public final SmallTitle registerTitle;

  /**
   * Holds the nested binding for the included toolbar layout, not a View; the toolbar's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final Navigation6Binding toolbar;

  protected ProgramRegisterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, LabelInputLayout campName, LinearLayout countLayout,
      LabelInputLayout departure, LabelInputLayout email, TextView name, LinearLayout namesList,
      ScrollView nestedScrollView, ConstraintLayout parentView, LabelInputLayout personCount,
      LabelInputLayout phone, StaticModuleButton registerBtn, SmallTitle registerTitle,
      Navigation6Binding toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.campName = campName;
    this.countLayout = countLayout;
    this.departure = departure;
    this.email = email;
    this.name = name;
    this.namesList = namesList;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.personCount = personCount;
    this.phone = phone;
    this.registerBtn = registerBtn;
    this.registerTitle = registerTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProgramRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, filling in whatever DataBindingUtil holds as its
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root and attachToRoot as given and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<ProgramRegisterDetailBinding>inflateInternal(inflater, R.layout.program_register_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is the standalone inflated view.
    return ViewDataBinding.<ProgramRegisterDetailBinding>inflateInternal(inflater, R.layout.program_register_detail, null, false, component);
  }

  public static ProgramRegisterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramRegisterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as program_register_detail, so the view must come from that
    // layout.
    return (ProgramRegisterDetailBinding)bind(component, view, R.layout.program_register_detail);
  }
}
