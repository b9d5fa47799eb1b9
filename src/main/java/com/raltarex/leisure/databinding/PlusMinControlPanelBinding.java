/*
 * Wraps the plus_min_control_panel layout: a LinearLayout root with TextViews amount, min_btn and
 * plus_btn and an ImageView amount_bg. Both inflate overloads end in bind. bind checks the four
 * child ids in a fixed order and throws for the first one it cannot find, so a layout missing both
 * amount and plus_btn reports amount.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;

/**
 * A minus button, the amount in a circle and a plus button.
 */
public final class PlusMinControlPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView amountBg;

  @NonNull
  public final TextView minBtn;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView plusBtn;

  private PlusMinControlPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView amountBg, @NonNull TextView minBtn, @NonNull LinearLayout parentView,
      @NonNull TextView plusBtn) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountBg = amountBg;
    this.minBtn = minBtn;
    this.parentView = parentView;
    this.plusBtn = plusBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMinControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusMinControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new LinearLayout, which bind needs. The
    // manual addView then attaches it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.plus_min_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusMinControlPanelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below with id still set to that view's id.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_bg;
      ImageView amountBg = ViewBindings.findChildViewById(rootView, id);
      if (amountBg == null) {
        break missingId;
      }

      id = R.id.min_btn;
      TextView minBtn = ViewBindings.findChildViewById(rootView, id);
      if (minBtn == null) {
        break missingId;
      }

      // parentView is the root cast, not a child, so it needs no lookup and never triggers the
      // missing-view exception. A root of another type throws ClassCastException instead.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.plus_btn;
      TextView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      return new PlusMinControlPanelBinding((LinearLayout) rootView, amount, amountBg, minBtn,
          parentView, plusBtn);
    }
    // getResourceName turns the int id into its qualified resource name, so the message shows the
    // id/plus_btn entry rather than a bare number when the plus button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
