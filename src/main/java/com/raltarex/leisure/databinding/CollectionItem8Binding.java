/*
 * Wraps an inflated card that combines a titled area with a gradient, a nested image-with-time
 * layout and a list. bind finds the card parent, the gradient, the title, the included layout and
 * the list in that order. Any absent one stops the walk, and its id is reported in a
 * NullPointerException. The included layout is returned as its own ImageWithTimeBinding, so its
 * views are reached through label2 rather than directly. The root card is exposed both as
 * getRoot() and as parentView.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A card with an image and a list of icon rows.
 */
public final class CollectionItem8Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final MediumTitle label1;

  /**
   * A binding for an included layout rather than a view. Its root is the view found under label_2.
   */
  @NonNull
  public final ImageWithTimeBinding label2;

  @NonNull
  public final CardView parentView;

  @NonNull
  public final RecyclerView recyclerview;

  private CollectionItem8Binding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull LinearLayoutCompat gradientView, @NonNull MediumTitle label1,
      @NonNull ImageWithTimeBinding label2, @NonNull CardView parentView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.gradientView = gradientView;
    this.label1 = label1;
    this.label2 = label2;
    this.parentView = parentView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItem8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.collection_item_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItem8Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // card_parent is looked up among the descendants, so it is a different card from the root
      // that parentView holds.
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.label_1;
      MediumTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      View label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }
      // The include is first found as a plain view, so a missing label_2 is reported by this class
      // before ImageWithTimeBinding.bind is called.
      ImageWithTimeBinding binding_label2 = ImageWithTimeBinding.bind(label2);

      // The root itself, which findChildViewById does not search, so it is taken by cast.
      CardView parentView = (CardView) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new CollectionItem8Binding((CardView) rootView, cardParent, gradientView, label1,
          binding_label2, parentView, recyclerview);
    }
    // Reached only through a break. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
