/*
 * Binds the list_item_27_slider layout, one page shown in a slider: an ImageView and two styled
 * text views under a ConstraintLayout root. inflate creates the view tree detached, attaches it
 * only on request, and defers to bind. bind looks up the three children in order and, if a lookup
 * returns null, throws naming that first absent view.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

public final class ListItem27SliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final DefaultNormal label2;

  private ListItem27SliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull MediumTitle label1, @NonNull DefaultNormal label2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem27SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem27SliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root against it, while false
    // keeps the inflater from attaching; the attach happens below on request.
    View root = inflater.inflate(R.layout.list_item_27_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem27SliderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run imageView2, label_1, label_2; reaching the constructor proves all three exist,
    // so the @NonNull fields hold real views.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      DefaultNormal label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // rootView itself is only cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the NullPointerException below.
      return new ListItem27SliderBinding((ConstraintLayout) rootView, imageView2, label1, label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
