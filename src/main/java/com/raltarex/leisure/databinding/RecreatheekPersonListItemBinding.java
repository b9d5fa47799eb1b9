/*
 * Binds an already inflated recreatheek_person_list_item: a FrameLayout root holding a
 * MaterialCardView, a LinearLayoutCompat with id gradient_view and a label_1 text. bind looks up
 * the three ids in that order and throws naming the first that is absent. The root is cast only
 * after all three are found.
 */
package com.raltarex.leisure.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.DefaultNormal;

/** View binding for R.layout.recreatheek_person_list_item. */
public final class RecreatheekPersonListItemBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final MaterialCardView background;
  @NonNull public final LinearLayoutCompat gradientView;
  @NonNull public final DefaultNormal label1;

  private RecreatheekPersonListItemBinding(FrameLayout rootView, MaterialCardView background, LinearLayoutCompat gradientView, DefaultNormal label1) {
    this.rootView = rootView;
    this.background = background;
    this.gradientView = gradientView;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecreatheekPersonListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // Each lookup searches the root's children, so a view carrying one of these ids must sit
      // below the root rather than be the root itself.
      MaterialCardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) break missingId;
      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) break missingId;
      id = R.id.label_1;
      DefaultNormal label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) break missingId;
      // A root that is not a FrameLayout throws ClassCastException here, not the missing-view
      // exception.
      return new RecreatheekPersonListItemBinding((FrameLayout) rootView, background, gradientView, label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
