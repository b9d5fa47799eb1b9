/*
 * Declares the typed views of recreatheek_registration_first_screen. These are six
 * LabelInputLayout inputs (email, first and last name, person count, phone and time slot), a
 * guestForm LinearLayout, a persons RecyclerView, a NestedScrollView, a next button, a border
 * image, the ConstraintLayout root and the included toolbar as a nested Navigation6Binding. A
 * subclass fills every field once through the protected constructor. Static bind wraps an existing
 * view through the data-binding runtime.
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

/** Binding for R.layout.recreatheek_registration_first_screen: one field per view, set once by the Impl. */
public abstract class RecreatheekRegistrationFirstScreenBinding extends ViewDataBinding {
  @NonNull public final ImageView borderImage;
  @NonNull public final LabelInputLayout email;
  @NonNull public final LabelInputLayout firstName;
  @NonNull public final LinearLayout guestForm;
  @NonNull public final LabelInputLayout lastName;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final StaticModuleButton nextBtn;
  @NonNull public final ConstraintLayout parentView;
  @NonNull public final LabelInputLayout personCount;
  @NonNull public final RecyclerView personsList;
  @NonNull public final LabelInputLayout phone;
  @NonNull public final LabelInputLayout timeSlot;
  /**
   * Nested binding for the included toolbar, so its title is reached as toolbar.toolbarTitle.
   */
  @NonNull public final Navigation6Binding toolbar;

  protected RecreatheekRegistrationFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderImage, LabelInputLayout email, LabelInputLayout firstName, LinearLayout guestForm, LabelInputLayout lastName, NestedScrollView nestedScrollView, StaticModuleButton nextBtn, ConstraintLayout parentView, LabelInputLayout personCount, RecyclerView personsList, LabelInputLayout phone, LabelInputLayout timeSlot, Navigation6Binding toolbar) {
    // The view parameters follow alphabetical field order, so a subclass must pass them in exactly
    // this sequence. Swapping two LabelInputLayouts would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderImage = borderImage;
    this.email = email;
    this.firstName = firstName;
    this.guestForm = guestForm;
    this.lastName = lastName;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.parentView = parentView;
    this.personCount = personCount;
    this.personsList = personsList;
    this.phone = phone;
    this.timeSlot = timeSlot;
    this.toolbar = toolbar;
  }

  public static RecreatheekRegistrationFirstScreenBinding bind(@NonNull View view) {
    // Passes the default binding component and this layout id; the cast expects the runtime's
    // binding for that layout.
    return (RecreatheekRegistrationFirstScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recreatheek_registration_first_screen);
  }
}
