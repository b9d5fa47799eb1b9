/*
 * Binds the Bex booking login screen, filling its title, description, email label, send button and
 * skip button with strings from TranslationHelper.INSTANCE. The constructor maps views into a
 * 10-slot array, passes them to the parent, clears their mapping tags and calls invalidateAll.
 * invalidateAll marks bit 0x1 dirty and requests a rebind. executeBindings then snapshots and
 * clears the flag under the lock and, when bit 0x1 is set, fetches and writes the five strings.
 * Strings are read only during a rebind, so a later translation change appears only after another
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

public class BookingBexLoginScreenBindingImpl extends BookingBexLoginScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views that get no text are listed by id, at slots 6 to 9. Slots 0 to 5 hold the root
    // and the five text targets, which mapBindings fills from the layout's binding tags.
    sViewsWithIds.put(R.id.imageView3, 6);
    sViewsWithIds.put(R.id.border_image, 7);
    sViewsWithIds.put(R.id.imageView5, 8);
    sViewsWithIds.put(R.id.logo, 9);
  }

  private long mDirtyFlags = -1L;

  public BookingBexLoginScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BookingBexLoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order; for example, border_image is slot 7
    // yet is passed first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2]
        , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (com.raltarex.leisure.view.textview.LargeTitle) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.raltarex.leisure.view.textview.SmallTitle) bindings[5]
        );
    // Clears the tags used during mapping on each view that receives text, and on the root
    // container.
    this.defaultNormal.setTag(null);
    this.email.setTag(null);
    this.largeTitle.setTag(null);
    this.nextBtn.setTag(null);
    this.parentView.setTag(null);
    this.skipBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is copied and zeroed under the lock, so an invalidateAll arriving after this point
    // sets the bit again and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bookingLoginTitle = null;
    java.lang.String bookingLoginDesc = null;
    java.lang.String bookingSkipBtn = null;
    java.lang.String bookingEmailLabel = null;
    java.lang.String bookingSendBtn = null;

    // Only bit 0x1 is ever used, so both blocks run together or not at all. For example, the
    // initial -1 and the value 1 set by invalidateAll both pass the test.
    if ((dirtyFlags & 0x1L) != 0) {

        bookingLoginTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBooking_login_title();
        bookingLoginDesc = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBooking_login_desc();
        bookingSkipBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBooking_skip_btn();
        bookingEmailLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBooking_email_label();
        bookingSendBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getBooking_send_btn();
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Plain text views go through TextViewBindingAdapter.setText, which skips the write when
        // the text is unchanged. email and nextBtn use their own setLabel and setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultNormal, bookingLoginDesc);
        this.email.setLabel(bookingEmailLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largeTitle, bookingLoginTitle);
        this.nextBtn.setText(bookingSendBtn);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipBtn, bookingSkipBtn);
    }
  }
}
