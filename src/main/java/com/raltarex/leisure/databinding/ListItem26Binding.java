/*
 * Wraps the root ConstraintLayout of the list_item_26 layout and its four child views (a card, a
 * gradient container, an image and a label) as final fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then hand the root to bind. bind resolves every child and either builds the
 * binding or throws.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;

public final class ListItem26Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final LinearLayoutCompat gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ButtonNormal label1;

  private ListItem26Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView button,
      @NonNull LinearLayoutCompat gradient, @NonNull ImageView image,
      @NonNull ButtonNormal label1) {
    this.rootView = rootView;
    this.button = button;
    this.gradient = gradient;
    this.image = image;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // root is the item view itself rather than the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem26Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block is left with break on the first missing child, which skips the
    // constructor; the id still held names that child in the exception. For example, if image is
    // absent, the message ends with the image resource name.
    missingId: {
      id = R.id.button;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gradient;
      LinearLayoutCompat gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      ButtonNormal label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Casting the root relies on the layout's top element being a ConstraintLayout; a different
      // root type fails here with a ClassCastException.
      return new ListItem26Binding((ConstraintLayout) rootView, button, gradient, image, label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
