/*
 * Inflates list_item_3 and holds its LinearLayout root, a CardView, an ImageView, a MediumTitle, a
 * DefaultNormal text and a nested ColoredLabelBinding. bind looks up image, img, label_1, label_2
 * and label_3 in that order and throws a NullPointerException naming the first id not found.
 * label_3 is found as a plain View and then wrapped by ColoredLabelBinding.bind, so its views are
 * reached through label3 rather than held here.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * An image beside two texts and a coloured label.
 */
public final class ListItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView image;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MediumTitle label1;

  @NonNull
  public final DefaultNormal label2;

  @NonNull
  public final ColoredLabelBinding label3;

  @NonNull
  public final LinearLayout parentView;

  private ListItem3Binding(@NonNull LinearLayout rootView, @NonNull CardView image,
      @NonNull ImageView img, @NonNull MediumTitle label1, @NonNull DefaultNormal label2,
      @NonNull ColoredLabelBinding label3, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.image = image;
    this.img = img;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is done by the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      CardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.label_3;
      // Kept as a plain View because it is only passed on to ColoredLabelBinding.bind, which
      // builds the nested binding from it.
      View label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }
      // Any exception thrown by ColoredLabelBinding.bind is not caught here and leaves this bind
      // without a result. Only a null lookup reaches the message below.
      ColoredLabelBinding binding_label3 = ColoredLabelBinding.bind(label3);

      // The root doubles as parentView; a root of another type throws ClassCastException.
      LinearLayout parentView = (LinearLayout) rootView;

      return new ListItem3Binding((LinearLayout) rootView, image, img, label1, label2,
          binding_label3, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
