/*
 * Fills the key_screen views and sets translated text on the description and on a button that has
 * no public field. The public constructor calls mapBindings to collect 7 views into an array. The
 * private constructor passes them to the parent class, wraps the included toolbar in its own
 * binding, and clears tags. A single dirty bit in mDirtyFlags drives rebinding: invalidateAll sets
 * it, and executeBindings clears it under the lock and, when it was set, reads two strings from
 * TranslationHelper.INSTANCE and applies them.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;

public class KeyScreenBindingImpl extends KeyScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 is the root view of the included toolbar, which is later wrapped by
        // Navigation6Binding.bind.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageView11, 4);
        sViewsWithIds.put(R.id.key_btn, 5);
        sViewsWithIds.put(R.id.border_image, 6);
    }
    @NonNull
    private final com.raltarex.leisure.view.textview.ButtonNormal mboundView1;

    public KeyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KeyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from a fixed slot in the array. The toolbar slot is wrapped with
        // Navigation6Binding.bind when a view was found there, and null is passed otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.raltarex.leisure.databinding.Navigation6Binding.bind((android.view.View) bindings[3]) : null
            );
        this.description.setTag(null);
        // Index 1 is a button kept only in this class; its text is set in executeBindings.
        this.mboundView1 = (com.raltarex.leisure.view.textview.ButtonNormal) bindings[1];
        this.mboundView1.setTag(null);
        this.parentView.setTag(null);
        // Marks the root with this binding, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty bit and requests the first bind, so the strings appear without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since only bit 0x1 is tested, so any change means a full
            // rebind.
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
        // This layout declares no variables; the id and value are not read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets inside the lock, so a rebind requested while this method runs
            // leaves a fresh flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ubKeydialogOpenDoor = null;
        java.lang.String ubKeydialogExplanation = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // The open-door key is the same one KeyDialogBindingImpl uses for its dialog
                // title; here it labels the button at index 1.
                ubKeydialogOpenDoor = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getKey_dialog_open_door();
                ubKeydialogExplanation = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getKey_dialog_explanation();
        }
        // With flags 0 both setText calls are skipped, so the views keep their previous text.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, ubKeydialogExplanation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ubKeydialogOpenDoor);
        }
    }
    /**
     * Starts as all ones so that bindings read as pending until invalidateAll narrows the value to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
