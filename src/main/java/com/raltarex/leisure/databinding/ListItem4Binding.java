/*
 * Wraps an inflated list_item_4 card so callers reach its image holder, image and two text views
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and passes it to bind. bind resolves each child by id once and builds an immutable binding. It
 * can also wrap a tree that was inflated elsewhere, as long as that tree has the same ids.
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
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A card with an image above two texts.
 */
public final class ListItem4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final DefaultNormal label2;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView parentViewCard;

  private ListItem4Binding(@NonNull CardView rootView, @NonNull CardView image,
      @NonNull ImageView imageView, @NonNull MediumTitle label1, @NonNull DefaultNormal label2,
      @NonNull CardView parentViewCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageView = imageView;
    this.label1 = label1;
    this.label2 = label2;
    this.parentViewCard = parentViewCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout params, but the view is not attached
    // here. Attaching happens by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null breaks out of the labelled block with
    // id still holding that view's id. For example, if image and image_view exist but label_1 is
    // absent, the exception names label_1's resource.
    missingId: {
      id = R.id.image;
      CardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      CardView parentViewCard = (CardView) rootView;

      return new ListItem4Binding((CardView) rootView, image, imageView, label1, label2,
          parentViewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
