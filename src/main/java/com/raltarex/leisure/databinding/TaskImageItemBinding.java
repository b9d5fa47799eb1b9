/*
 * Wraps a card item layout holding one image. bind finds the image by id under the given root,
 * which it casts to CardView, and throws naming the id's resource if the image is missing.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;

/** View binding for R.layout.task_image_item. */
public final class TaskImageItemBinding implements ViewBinding {
  @NonNull private final CardView rootView;
  @NonNull public final ImageView image;

  private TaskImageItemBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the missing view, which the message below names.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      return new TaskImageItemBinding((CardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
