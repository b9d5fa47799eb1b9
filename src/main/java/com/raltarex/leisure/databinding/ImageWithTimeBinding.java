/*
 * Binds the image_with_time layout, a CardView root holding an ImageView under R.id.image and a
 * SmallTitle under R.id.label. bind looks both up below the root, reuses the root as parentView,
 * and throws naming the first missing id.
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
import com.raltarex.leisure.view.textview.SmallTitle;

/**
 * An image with a small caption in its corner.
 */
public final class ImageWithTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmallTitle label;

  @NonNull
  public final CardView parentView;

  private ImageWithTimeBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull SmallTitle label, @NonNull CardView parentView) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root rather than parent; attaching happens below only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWithTimeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      SmallTitle label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // parentView is the root itself, not a child: findChildViewById only searches below
      // rootView, so the root is cast instead of looked up, and parentView and rootView end up as
      // the same object.
      CardView parentView = (CardView) rootView;

      // Both CardView casts throw ClassCastException for a root of another type; the first one,
      // above, fails before this line.
      return new ImageWithTimeBinding((CardView) rootView, image, label, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
