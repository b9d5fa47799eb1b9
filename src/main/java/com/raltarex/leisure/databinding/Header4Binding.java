/*
 * Wraps the header_4 layout, a border image plus a SliderView, giving typed access to both.
 * inflate produces the detached tree, optionally attaches it, and always finishes by calling bind.
 * bind requires border_image and slider under the root, checked in that order, and returns the
 * binding only when both lookups succeed. On failure it throws a NullPointerException carrying the
 * missing ID's resource name.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.raltarex.leisure.R;

public final class Header4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required view. It is resolved first, so it is the one reported when both children are absent.
   */
  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final SliderView slider;

  private Header4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView borderImage,
      @NonNull SliderView slider) {
    this.rootView = rootView;
    this.borderImage = borderImage;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Header4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Header4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching follows explicitly and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Header4Binding bind(@NonNull View rootView) {
    int id;
    // Each found view stays in a block-local variable until the constructor call. A break discards
    // them and leads to the exception.
    missingId: {
      id = R.id.border_image;
      ImageView borderImage = ViewBindings.findChildViewById(rootView, id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new Header4Binding((ConstraintLayout) rootView, borderImage, slider);
    }
    // id still holds the ID that was not found, because each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
