/*
 * Binds the list_item_25 card layout: a gradient container, an image and one small title, with the
 * root card also exposed as parentViewCard. inflate creates the view and always passes it to bind.
 * bind checks the three children in order and builds the object only when all are present.
 * Otherwise it throws NullPointerException naming the first missing resource.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.SmallTitle;

public final class ListItem25Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmallTitle label1;

  /**
   * Holds the same CardView as rootView; bind uses the root for both fields.
   */
  @NonNull
  public final CardView parentViewCard;

  private ListItem25Binding(@NonNull CardView rootView, @NonNull LinearLayoutCompat gradientView,
      @NonNull ImageView image, @NonNull SmallTitle label1, @NonNull CardView parentViewCard) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.image = image;
    this.label1 = label1;
    this.parentViewCard = parentViewCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the card, not the parent, is returned; addView performs
    // the attaching when requested.
    View root = inflater.inflate(R.layout.list_item_25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a required child fails at inflation.
    return bind(root);
  }

  @NonNull
  public static ListItem25Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump out while id still holds the ID that was
    // being sought.
    missingId: {
      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      SmallTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast to CardView, so a root of another type fails with
      // ClassCastException.
      CardView parentViewCard = (CardView) rootView;

      return new ListItem25Binding((CardView) rootView, gradientView, image, label1,
          parentViewCard);
    }
    // Turns the numeric ID into its package:type/name form. For example, an absent image gives a
    // message ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
