/*
 * Wraps the collection_item_9 layout so callers reach its children through typed fields. Both
 * inflate overloads build the view tree and pass it to bind, which finds each required child by
 * ID, wraps the two included sub-layouts in their own binding objects, and builds the instance
 * only once all of them are present.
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

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.SmallTitle;

public final class CollectionItem9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallTitle label1;

  @NonNull
  public final ImageWithTimeBinding label2;

  @NonNull
  public final ListItem41Binding label3;

  /**
   * Holds the same object as rootView. It is exposed under the layout's own root ID name.
   */
  @NonNull
  public final ConstraintLayout parentView;

  private CollectionItem9Binding(@NonNull ConstraintLayout rootView, @NonNull SmallTitle label1,
      @NonNull ImageWithTimeBinding label2, @NonNull ListItem41Binding label3,
      @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root itself. Attaching happens
    // next, by hand. Passing true for attachToParent with a null parent fails at addView, so
    // callers asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.collection_item_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItem9Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves the ID of the first
    // missing view, checked in the order label_1, label_2, label_3.
    missingId: {
      id = R.id.label_1;
      SmallTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      View label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding, and this object keeps that
      // wrapper rather than the raw view.
      ImageWithTimeBinding binding_label2 = ImageWithTimeBinding.bind(label2);

      id = R.id.label_3;
      View label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }
      ListItem41Binding binding_label3 = ListItem41Binding.bind(label3);

      // The root is cast here, not looked up by ID, so it is never reported missing. A root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new CollectionItem9Binding((ConstraintLayout) rootView, label1, binding_label2,
          binding_label3, parentView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
