/*
 * Binds the header_6 layout, a FrameLayout root with two ImageViews, under R.id.border_image and
 * R.id.image, and a MediumTitle under R.id.label_1. inflate builds the tree, and bind finds the
 * three views in that order. bind then either wraps them with the root or throws a
 * NullPointerException that names the first missing id.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A header with one image and a title.
 */
public final class Header6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MediumTitle label1;

  private Header6Binding(@NonNull FrameLayout rootView, @NonNull ImageView borderImage,
      @NonNull ImageView image, @NonNull MediumTitle label1) {
    this.rootView = rootView;
    this.borderImage = borderImage;
    this.image = image;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Header6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Header6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so inflate returns it rather than parent; it is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.header_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Header6Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // border_image and image are both ImageViews, so only the id keeps them apart; swapping the
      // ids in the layout would swap the fields without any error.
      id = R.id.border_image;
      ImageView borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) {
        break missingId;
      }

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

      return new Header6Binding((FrameLayout) rootView, borderImage, image, label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
