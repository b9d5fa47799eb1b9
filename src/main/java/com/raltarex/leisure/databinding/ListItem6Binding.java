/*
 * Wraps an inflated list_item_6 card holding two text views and a nested coloured label. bind
 * resolves the two texts by id, then passes the included label's root view to
 * ColoredLabelBinding.bind so that label gets its own typed binding. inflate builds the tree and
 * routes it through bind.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A card with two texts and a coloured label.
 */
public final class ListItem6Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final DefaultNormal label2;

  /**
   * A nested binding rather than a view; its own fields reach inside the included label layout.
   */
  @NonNull
  public final ColoredLabelBinding label3;

  @NonNull
  public final CardView parentViewCard;

  private ListItem6Binding(@NonNull CardView rootView, @NonNull MediumTitle label1,
      @NonNull DefaultNormal label2, @NonNull ColoredLabelBinding label3,
      @NonNull CardView parentViewCard) {
    this.rootView = rootView;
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
  public static ListItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem6Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to the failing view. So a missing label_2 is
    // reported as label_2 even if label_3 is also absent.
    missingId: {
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

      id = R.id.label_3;
      // Looked up as a plain View because it is the root of an included layout, whose children
      // ColoredLabelBinding.bind resolves on the next line.
      View label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }
      ColoredLabelBinding binding_label3 = ColoredLabelBinding.bind(label3);

      CardView parentViewCard = (CardView) rootView;

      return new ListItem6Binding((CardView) rootView, label1, label2, binding_label3,
          parentViewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
