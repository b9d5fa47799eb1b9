/*
 * Wraps R.layout.amount_circle, whose whole layout is a single TextView, so there are no child
 * views to look up. inflate adds the view to the parent only when asked, then binds it.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltarex.leisure.R;

/**
 * A round badge for an amount.
 */
public final class AmountCircleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AmountCircleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the TextView itself comes back rather than the parent.
    View root = inflater.inflate(R.layout.amount_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountCircleBinding bind(@NonNull View rootView) {
    // bind only checks for null and casts. A root that is not a TextView throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AmountCircleBinding((TextView) rootView);
  }
}
