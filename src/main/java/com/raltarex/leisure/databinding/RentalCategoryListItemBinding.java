/*
 * Looks up the three children of a rental category list item under a LinearLayout root and holds
 * them. It throws as soon as a required child is absent.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.MediumTitle;

/** View binding for R.layout.rental_category_list_item. */
public final class RentalCategoryListItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView imageView22;
  @NonNull public final MediumTitle textView26;
  @NonNull public final DefaultNormal textView27;

  private RentalCategoryListItemBinding(LinearLayout rootView, ImageView imageView22, MediumTitle textView26, DefaultNormal textView27) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one; id keeps that view's
   * ID so the message can name it. For example, a missing textView27 gives a NullPointerException
   * whose text ends with that resource name. The root is cast to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public static RentalCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) break missingId;
      id = R.id.textView26;
      MediumTitle textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) break missingId;
      id = R.id.textView27;
      DefaultNormal textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) break missingId;
      return new RentalCategoryListItemBinding((LinearLayout) rootView, imageView22, textView26, textView27);
    }
    // getResourceName returns the ID in package:type/entry form, and that form appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
