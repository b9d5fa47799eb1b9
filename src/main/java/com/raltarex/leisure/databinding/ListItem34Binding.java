/*
 * Inflates list_item_34, whose root is a CardView, and keeps a LinearLayoutCompat, a MediumTitle
 * and a RecyclerView found by id. bind searches for gradient_view, label_1 and recyclerview in
 * that order and gives up at the first one missing, naming it in a NullPointerException.
 * parentViewCard is the root itself rather than a looked-up child, so it and getRoot() return the
 * same CardView.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A card with a title and a list of items.
 */
public final class ListItem34Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final CardView parentViewCard;

  @NonNull
  public final RecyclerView recyclerview;

  private ListItem34Binding(@NonNull CardView rootView, @NonNull LinearLayoutCompat gradientView,
      @NonNull MediumTitle label1, @NonNull CardView parentViewCard,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.label1 = label1;
    this.parentViewCard = parentViewCard;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. The root is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem34Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // id tracks the lookup in progress. If gradient_view is found but label_1 is not, id is
    // R.id.label_1 when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // This cast runs before the recyclerview lookup, so a root that is not a CardView throws
      // ClassCastException even when recyclerview is missing.
      CardView parentViewCard = (CardView) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ListItem34Binding((CardView) rootView, gradientView, label1, parentViewCard,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
