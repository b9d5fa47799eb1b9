/*
 * Fills the key_dialog views and sets translated text on the title and the no-key button. The
 * public constructor calls mapBindings to collect 8 views into an array, reaching some by ID
 * through sViewsWithIds and others by their binding tags. The private constructor passes them to
 * the parent class and clears those tags. State is a single dirty bit in mDirtyFlags:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it under the lock and,
 * when it was set, reads both strings from TranslationHelper.INSTANCE and applies them.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;

public class KeyDialogBindingImpl extends KeyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 7 are views found by ID. Indices 0 to 2 (the root card, the title and the
        // no-key button) are not in this map and are located by tag.
        sViewsWithIds.put(R.id.toolbar_view, 3);
        sViewsWithIds.put(R.id.cross, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.key_list, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public KeyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 through 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KeyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and each view argument is cast from its
        // fixed slot in the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.raltarex.leisure.view.textview.ButtonNormal) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.raltarex.leisure.view.textview.MediumTitle) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The tags that let these three views be found during mapping are cleared once the views
        // are held in fields.
        this.rootCard.setTag(null);
        this.noKeyBtn.setTag(null);
        this.title.setTag(null);
        // Marks the root with this binding, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first bind, so the translated strings are applied without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because executeBindings tests only bit 0x1 and every
            // change is one full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // Copies and resets the flags inside the lock, so a rebind requested while binding
            // runs sets a new flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ubKeydialogOpenDoor = null;
        java.lang.String ubKeydialogNokeyButton = null;

        // With flags 0x1 both strings are read; with 0 nothing is fetched, both stay null, and the
        // block below is skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {
                ubKeydialogOpenDoor = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getKey_dialog_open_door();
                ubKeydialogNokeyButton = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getKey_dialog_no_keys_btn();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noKeyBtn, ubKeydialogNokeyButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ubKeydialogOpenDoor);
        }
    }
    /**
     * Starts as all ones so that bindings read as pending before the constructor body runs
     * invalidateAll, which narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
