/*
 * Binds the list_item_27 layout, whose only required child is a SliderView, to a ConstraintLayout
 * root. The inflate overloads feed bind, which throws a NullPointerException naming the slider id
 * if that view is absent.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.raltarex.leisure.R;

public final class ListItem27Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SliderView slider;

  private ListItem27Binding(@NonNull ConstraintLayout rootView, @NonNull SliderView slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem27Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent only when asked, so the root
    // returned by getRoot is the item itself.
    View root = inflater.inflate(R.layout.list_item_27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem27Binding bind(@NonNull View rootView) {
    // Holds the id last looked up so the failure path after the block can turn it into a resource
    // name.
    int id;
    missingId: {
      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new ListItem27Binding((ConstraintLayout) rootView, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
