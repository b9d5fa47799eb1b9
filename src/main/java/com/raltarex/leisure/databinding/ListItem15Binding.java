/*
 * Binds list_item_15: a MediumTitle, an included sub-layout wrapped by its own
 * ImageWithTimeBinding, and a RecyclerView. bind resolves label_1, then label_2, then
 * recyclerview, and hands the label_2 view to ImageWithTimeBinding.bind so its inner views become
 * a nested holder. inflate creates the tree and passes it to bind, and parentView is the root
 * itself.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.MediumTitle;

/**
 * A title, an image with caption and a list of icon rows.
 */
public final class ListItem15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTitle label1;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout's children
   * through this field.
   */
  @NonNull
  public final ImageWithTimeBinding label2;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RecyclerView recyclerview;

  private ListItem15Binding(@NonNull LinearLayout rootView, @NonNull MediumTitle label1,
      @NonNull ImageWithTimeBinding label2, @NonNull LinearLayout parentView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.parentView = parentView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem15Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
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
      // The found label_2 view becomes the root of the nested binding; any exception thrown by
      // that call propagates out of this method unchanged.
      ImageWithTimeBinding binding_label2 = ImageWithTimeBinding.bind(label2);

      LinearLayout parentView = (LinearLayout) rootView;

      // recyclerview is checked last, so a root lacking both label_2 and recyclerview reports
      // label_2.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ListItem15Binding((LinearLayout) rootView, label1, binding_label2, parentView,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
