/*
 * Wraps an inflated large card that shows a title over an image. It can inflate the layout first
 * or bind a view that already exists. bind looks up the image and then the title, and stops with a
 * NullPointerException naming the first id it cannot find. parentView is the root card itself, so
 * it and getRoot() return the same object.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A large image card with a title on it.
 */
public final class CollectionItem3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final CardView parentView;

  private CollectionItem3Binding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull MediumTitle label1, @NonNull CardView parentView) {
    this.rootView = rootView;
    this.image = image;
    this.label1 = label1;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.collection_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItem3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById searches only below the root.
      CardView parentView = (CardView) rootView;

      return new CollectionItem3Binding((CardView) rootView, image, label1, parentView);
    }
    // Reached only through a break. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
