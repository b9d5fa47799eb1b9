/*
 * Binds the four required children of the language_list_item layout (a label, a language icon, a
 * radio icon and a selection image) to typed fields under a ConstraintLayout root. inflate creates
 * the layout and hands it to bind, which looks up each child and builds the object. If any child
 * is missing, bind throws instead, naming that child's resource.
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

public final class LanguageListItemBinding implements ViewBinding {
  /**
   * The inflated item root, returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultNormal label1;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ImageView radiobutton;

  @NonNull
  public final ImageView selectedImg;

  private LanguageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultNormal label1, @NonNull ImageView languageIcon,
      @NonNull ImageView radiobutton, @NonNull ImageView selectedImg) {
    this.rootView = rootView;
    this.label1 = label1;
    this.languageIcon = languageIcon;
    this.radiobutton = radiobutton;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still supplies
    // layout params, and the returned view is the item root rather than the parent; addView below
    // attaches it.
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout without one of the required IDs fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // that was being sought.
    missingId: {
      id = R.id.label_1;
      DefaultNormal label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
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

      // Reached only when all four lookups succeed. The root is cast to ConstraintLayout, so a
      // root of another type fails here with ClassCastException.
      return new LanguageListItemBinding((ConstraintLayout) rootView, label1, languageIcon,
          radiobutton, selectedImg);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, an absent
    // radio icon gives a message ending in id/radiobutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
