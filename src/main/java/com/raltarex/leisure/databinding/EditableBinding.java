/*
 * Wraps the editable layout, which has an amount display between minus and plus cards. bind finds
 * the amount view and wraps it in its own binding before looking up the two cards. It builds the
 * object only if all three children exist, and otherwise throws with the name of the first ID that
 * was missing.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;

public final class EditableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included amount layout, not the raw view. Its children are reached through this
   * field's own fields.
   */
  @NonNull
  public final AmountCircleBinding amount;

  @NonNull
  public final MaterialCardView minus;

  @NonNull
  public final MaterialCardView plus;

  private EditableBinding(@NonNull ConstraintLayout rootView, @NonNull AmountCircleBinding amount,
      @NonNull MaterialCardView minus, @NonNull MaterialCardView plus) {
    this.rootView = rootView;
    this.amount = amount;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and then attaches by hand when asked. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      // The included view is wrapped before the minus and plus lookups. If minus or plus is
      // missing afterwards, this wrapper is simply discarded when the exception is thrown.
      AmountCircleBinding binding_amount = AmountCircleBinding.bind(amount);

      id = R.id.minus;
      MaterialCardView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      MaterialCardView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new EditableBinding((ConstraintLayout) rootView, binding_amount, minus, plus);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
