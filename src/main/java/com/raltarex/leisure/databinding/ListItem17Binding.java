/*
 * Binds three required children of the list_item_17 layout (a text label, a radio icon and a
 * selection image) under a ConstraintLayout root. inflate creates the view and passes it to bind,
 * which looks up each child in order. bind returns the binding when all three are found and
 * otherwise throws NullPointerException naming the missing resource. It matches the language list
 * item without the language icon.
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

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

public final class ListItem17Binding implements ViewBinding {
  /**
   * The inflated item root, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultNormal label1;

  @NonNull
  public final ImageView radiobutton;

  @NonNull
  public final ImageView selectedImg;

  private ListItem17Binding(@NonNull ConstraintLayout rootView, @NonNull DefaultNormal label1,
      @NonNull ImageView radiobutton, @NonNull ImageView selectedImg) {
    this.rootView = rootView;
    this.label1 = label1;
    this.radiobutton = radiobutton;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the item root and not the parent;
    // addView attaches it when requested.
    View root = inflater.inflate(R.layout.list_item_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a missing child is reported as soon as the item is
    // created.
    return bind(root);
  }

  @NonNull
  public static ListItem17Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump out with id still holding the ID that was
    // being sought.
    missingId: {
      id = R.id.label_1;
      DefaultNormal label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      ImageView radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.selected_img;
      ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails with ClassCastException
      // instead of the missing-view error.
      return new ListItem17Binding((ConstraintLayout) rootView, label1, radiobutton, selectedImg);
    }
    // Turns the numeric ID into its package:type/name form. For example, an absent selection image
    // gives a message ending in id/selected_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
