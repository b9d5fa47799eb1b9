/*
 * Binds the header_4_slider layout: a FrameLayout root with a MaterialCardView button and its
 * ButtonNormal label, a LinearLayoutCompat under R.id.gradient_view, an ImageView under
 * R.id.imageViewMain and a LargeTitle under R.id.label_1. bind finds the five views in that order
 * and builds the binding only when all of them exist; the first missing id is named in a
 * NullPointerException.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;
import com.raltarex.leisure.view.textview.LargeTitle;

/**
 * One slide of header_4: image, title and a button.
 */
public final class Header4SliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final ButtonNormal buttonLabel;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final LargeTitle label1;

  private Header4SliderBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView button,
      @NonNull ButtonNormal buttonLabel, @NonNull LinearLayoutCompat gradientView,
      @NonNull ImageView imageViewMain, @NonNull LargeTitle label1) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.gradientView = gradientView;
    this.imageViewMain = imageViewMain;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Header4SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Header4SliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the branch below so the inflated
    // root, not parent, is bound; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_4_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Header4SliderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Five lookups in a row: if gradient_view is missing, button and button_label have already
    // been found, id holds R.id.gradient_view at the break, and imageViewMain and label_1 are
    // never looked up.
    missingId: {
      id = R.id.button;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_label;
      // buttonLabel is searched from rootView, not from inside button, so the id only has to be
      // somewhere below the root.
      ButtonNormal buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      id = R.id.label_1;
      LargeTitle label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new Header4SliderBinding((FrameLayout) rootView, button, buttonLabel, gradientView,
          imageViewMain, label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
