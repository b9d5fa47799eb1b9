/*
 * Wraps an inflated day-tab card that holds a gradient layer and two texts. The inflate overloads
 * inflate the layout without attaching it and then pass the root to bind. bind takes the
 * background straight from the root and looks up the three children in order, throwing on the
 * first one that is missing. background and getRoot() therefore refer to the same card.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.SmallTitle;

/**
 * A day tab with two texts.
 */
public final class CollectionItem6Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView background;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final SmallTitle label1;

  @NonNull
  public final DefaultNormal label2;

  private CollectionItem6Binding(@NonNull CardView rootView, @NonNull CardView background,
      @NonNull LinearLayoutCompat gradientView, @NonNull SmallTitle label1,
      @NonNull DefaultNormal label2) {
    this.rootView = rootView;
    this.background = background;
    this.gradientView = gradientView;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so the parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.collection_item_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItem6Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The background is the root itself, which findChildViewById would never return, so it is
      // taken by cast. A root that is not a CardView fails here, before any lookup runs.
      CardView background = (CardView) rootView;

      // The gradient layer is found by id among the root's descendants. A null result breaks out
      // with id naming gradient_view.
      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.label_1;
      SmallTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      DefaultNormal label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      return new CollectionItem6Binding((CardView) rootView, background, gradientView, label1,
          label2);
    }
    // Reached only through a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
