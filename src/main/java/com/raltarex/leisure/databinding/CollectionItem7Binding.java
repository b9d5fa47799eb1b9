/*
 * Wraps an inflated day-tab card that holds a gradient layer and one title text. The inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind uses the root
 * itself as the background and looks up the two children in order, throwing a NullPointerException
 * that names the first one missing. background and getRoot() are the same MaterialCardView.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.SmallTitle;

/**
 * A day tab with one text.
 */
public final class CollectionItem7Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView background;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final SmallTitle label1;

  private CollectionItem7Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView background, @NonNull LinearLayoutCompat gradientView,
      @NonNull SmallTitle label1) {
    this.rootView = rootView;
    this.background = background;
    this.gradientView = gradientView;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItem7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.collection_item_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItem7Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by cast, because findChildViewById only searches below the root. A
      // root that is not a MaterialCardView fails here.
      MaterialCardView background = (MaterialCardView) rootView;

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

      // The root is passed twice, as the root and as the background.
      return new CollectionItem7Binding((MaterialCardView) rootView, background, gradientView,
          label1);
    }
    // Reached only through a break. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
