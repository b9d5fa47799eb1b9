/*
 * Binds the Stratech booking login screen, filling its title, description, user name and password
 * labels, login button and skip button with strings from TranslationHelper.INSTANCE. The
 * constructor maps views into an 11-slot array, passes them to the parent, clears their mapping
 * tags and calls invalidateAll. invalidateAll sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flag under the lock, then resolves and writes all six strings when the
 * bit is set. Text is fetched only during a rebind, so translation changes show only after another
 * invalidateAll.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;

public class BookingStratechLoginScreenBindingImpl extends BookingStratechLoginScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that receive no text are found by id at slots 7 to 10. Slots 0 to 6 are the root
    // container and the six text targets, located through the layout's binding tags.
    sViewsWithIds.put(R.id.imageView3, 7);
    sViewsWithIds.put(R.id.border_image, 8);
    sViewsWithIds.put(R.id.imageView5, 9);
    sViewsWithIds.put(R.id.logo, 10);
  }

  private long mDirtyFlags = -1L;

  public BookingStratechLoginScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indexes 0 to 10, matching the highest index used, logo at 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BookingStratechLoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the parent's parameter order rather than slot order. The two input layouts, userName
    // at slot 3 and userPass at slot 4, come last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.raltarex.leisure.view.textview.LargeTitle) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.raltarex.leisure.view.textview.SmallTitle) bindings[6]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[3]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[4]
        );
    // Removes the mapping tags from each view that gets text, and from the root container.
    this.defaultNormal.setTag(null);
    this.largeTitle.setTag(null);
    this.nextBtn.setTag(null);
    this.parentView.setTag(null);
    this.skipBtn.setTag(null);
    this.userName.setTag(null);
    this.userPass.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Posting a rebind instead of binding at once lets several invalidations collapse into one
    // executeBindings pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass clears the flag, and again
      // after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and value and always reports success.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and reset in one locked step, so an invalidation that arrives mid-pass
    // keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String strechEmailLabel = null;
    java.lang.String strechLoginLabel = null;
    java.lang.String strechLoginDescription = null;
    java.lang.String bookingSkipBtn = null;
    java.lang.String strechPasswordLabel = null;
    java.lang.String strechLoginBtn = null;

    // Both blocks test the same single bit: the first resolves strings, the second writes them.
    // With the flag cleared, every string stays null and nothing is written.
    if ((dirtyFlags & 0x1L) != 0) {

        strechEmailLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getStratech_email_label();
        strechLoginLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getStratech_login_label();
        strechLoginDescription = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getStratech_login_description();
        // The skip button reuses the booking skip translation key rather than a Stratech-specific
        // one.
        bookingSkipBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBooking_skip_btn();
        strechPasswordLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getStratech_password_label();
        strechLoginBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getStratech_login_btn();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultNormal, strechLoginDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largeTitle, strechLoginLabel);
        this.nextBtn.setText(strechLoginBtn);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipBtn, bookingSkipBtn);
        // userName and userPass are LabelInputLayout views, so their text goes through setLabel
        // rather than a text adapter.
        this.userName.setLabel(strechEmailLabel);
        this.userPass.setLabel(strechPasswordLabel);
    }
  }
}
