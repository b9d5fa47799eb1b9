/*
 * Binds list_item_14: an ImageView with a CardView container, plus a MediumTitle and a
 * DefaultNormal text. bind looks each child up by id in the order image, image_container, label_1,
 * label_2, stopping at the first one not found, and then builds the holder with the root, which
 * also serves as parentView. inflate only produces the view tree and delegates to bind, so both
 * entry points check views the same way.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A small image beside two texts.
 */
public final class ListItem14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final DefaultNormal label2;

  @NonNull
  public final LinearLayout parentView;

  private ListItem14Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull MediumTitle label1, @NonNull DefaultNormal label2,
      @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.label1 = label1;
    this.label2 = label2;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; with attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem14Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches all of the root's descendants, so the image is
      // found even when it sits inside the CardView, and the container needs its own lookup.
      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      LinearLayout parentView = (LinearLayout) rootView;

      return new ListItem14Binding((LinearLayout) rootView, image, imageContainer, label1, label2,
          parentView);
    }
    // Example: image and image_container are found but label_1 is absent; id was last set to
    // R.id.label_1, so the exception names label_1 and label_2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
