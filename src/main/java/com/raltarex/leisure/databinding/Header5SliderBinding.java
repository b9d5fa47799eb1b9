/*
 * Binds the header_5_slider layout: a FrameLayout root with an ImageView under R.id.imageViewMain,
 * a LargeTitle under R.id.label_1 and a DefaultNormal under R.id.label_2. bind checks the three in
 * that order and returns a binding holding all of them, or throws with the first id it could not
 * find.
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
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.LargeTitle;

/**
 * One slide of header_5: image, title and text.
 */
public final class Header5SliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final LargeTitle label1;

  @NonNull
  public final DefaultNormal label2;

  private Header5SliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewMain,
      @NonNull LargeTitle label1, @NonNull DefaultNormal label2) {
    this.rootView = rootView;
    this.imageViewMain = imageViewMain;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Header5SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Header5SliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root itself; the separate
    // addView keeps that root as what bind receives, and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_5_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Header5SliderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // The body text is checked last, so a layout lacking both labels is reported as missing
      // label_1, never label_2.
      id = R.id.label_2;
      DefaultNormal label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      return new Header5SliderBinding((FrameLayout) rootView, imageViewMain, label1, label2);
    }
    // Only the breaks reach this line; the int id becomes its resource name so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
