/*
 * Binds the list_item_13 card layout: a nested colored-label binding, a gradient image and its
 * container, a main image and three text labels. bind looks up each child in order and wraps the
 * colored label in ColoredLabelBinding before the later lookups. inflate creates the view and
 * always goes through bind. A missing child stops bind with a NullPointerException naming that
 * child's resource.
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
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;
import com.raltarex.leisure.view.textview.SmallTitle;

public final class ListItem13Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding for an included layout, not a view; its child views are reached through it.
   */
  @NonNull
  public final ColoredLabelBinding coloredLabel;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final SmallTitle label2;

  @NonNull
  public final DefaultNormal label3;

  /**
   * Points at the same CardView as rootView, because the root itself is used for this field.
   */
  @NonNull
  public final CardView parentViewCard;

  private ListItem13Binding(@NonNull CardView rootView, @NonNull ColoredLabelBinding coloredLabel,
      @NonNull ImageView gradient, @NonNull LinearLayoutCompat gradientView,
      @NonNull ImageView image, @NonNull MediumTitle label1, @NonNull SmallTitle label2,
      @NonNull DefaultNormal label3, @NonNull CardView parentViewCard) {
    this.rootView = rootView;
    this.coloredLabel = coloredLabel;
    this.gradient = gradient;
    this.gradientView = gradientView;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.parentViewCard = parentViewCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the card and not the parent;
    // addView does the attaching when it is requested.
    View root = inflater.inflate(R.layout.list_item_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout without one of the required IDs fails at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ListItem13Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block sends each failed lookup to the error path with id still set to the ID
    // being sought.
    missingId: {
      id = R.id.colored_label;
      // Found as a plain View because the included layout's root type is left to
      // ColoredLabelBinding.
      View coloredLabel = ViewBindings.findChildViewById(rootView, id);
      if (coloredLabel == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even if a later
      // lookup then fails and the whole bind throws.
      ColoredLabelBinding binding_coloredLabel = ColoredLabelBinding.bind(coloredLabel);

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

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
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      SmallTitle label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      DefaultNormal label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is cast directly, so a root that is not a
      // CardView fails with ClassCastException.
      CardView parentViewCard = (CardView) rootView;

      return new ListItem13Binding((CardView) rootView, binding_coloredLabel, gradient, gradientView,
          image, label1, label2, label3, parentViewCard);
    }
    // Turns the numeric ID into its package:type/name form. For example, an absent third label
    // gives a message ending in id/label_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
