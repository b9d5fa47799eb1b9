/*
 * Wraps an inflated coloured label card made of a gradient layer and a short title. The inflate
 * overloads inflate it without attaching and pass the root to bind. bind finds the two children in
 * order and throws on the first one that is missing. parentView and getRoot() both return the root
 * card.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.SmallTitle;

/**
 * A short text on a coloured card.
 */
public final class ColoredLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final SmallTitle label1;

  @NonNull
  public final CardView parentView;

  private ColoredLabelBinding(@NonNull CardView rootView, @NonNull LinearLayoutCompat gradientView,
      @NonNull SmallTitle label1, @NonNull CardView parentView) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.label1 = label1;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColoredLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColoredLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so the parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.colored_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColoredLabelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gradient_view;
      // Searches the root's descendants. A null result breaks out with id naming gradient_view.
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.label_1;
      SmallTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById does not return the root itself.
      CardView parentView = (CardView) rootView;

      return new ColoredLabelBinding((CardView) rootView, gradientView, label1, parentView);
    }
    // Reached only through a break. id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
