/*
 * Binds the menu_item layout, a card holding an image, a gradient container and a ButtonNormal
 * label, under a ConstraintLayout root that is also exposed as parentView. The two inflate
 * overloads inflate detached, attach on request and pass the root to bind. bind fetches the four
 * children by id in a fixed order and stops at the first null, so the exception names exactly that
 * view.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.raltarex.leisure.R;
import com.raltarex.leisure.view.textview.ButtonNormal;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView menuItemCard;

  /**
   * Refers to the same ConstraintLayout as rootView; getRoot and parentView return one object.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ButtonNormal textView2;

  private MenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat gradientView, @NonNull ImageView imageView,
      @NonNull MaterialCardView menuItemCard, @NonNull ConstraintLayout parentView,
      @NonNull ButtonNormal textView2) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imageView = imageView;
    this.menuItemCard = menuItemCard;
    this.parentView = parentView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run gradient_view, image_view, menu_item_card, textView2. If both the card and
    // textView2 are missing, only menu_item_card is reported, because the first failure ends the
    // block.
    missingId: {
      id = R.id.gradient_view;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.menu_item_card;
      MaterialCardView menuItemCard = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCard == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it leaves id unchanged and cannot fail.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.textView2;
      ButtonNormal textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new MenuItemBinding((ConstraintLayout) rootView, gradientView, imageView, menuItemCard,
          parentView, textView2);
    }
    // id here is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
