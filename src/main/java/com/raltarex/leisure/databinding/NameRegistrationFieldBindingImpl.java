/*
 * Fills two LabelInputLayout fields of a data-binding layout with translated labels for first and
 * last name. The constructor maps the tagged views into three slots, clears their binding tags and
 * calls invalidateAll, which marks bit 0x1 dirty and schedules a rebind. executeBindings then
 * reads and clears the dirty flags under the object lock. When bit 0x1 was set, it fetches both
 * labels from TranslationHelper and applies them.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NameRegistrationFieldBindingImpl extends NameRegistrationFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout boundView;

    public NameRegistrationFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root and the two input layouts. No included layouts or
        // id-only views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NameRegistrationFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[2]
            , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        this.lastName.setTag(null);
        this.boundView = (android.widget.LinearLayout) bindings[0];
        this.boundView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1 outright is enough because 0x1 is the only bit executeBindings reads, and
        // hasPendingBindings only tests for non-zero.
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
        // Copying and zeroing under the lock means a concurrent invalidateAll either lands before
        // the copy and is applied in this pass, or lands after it and leaves the flag set for
        // another pass. Example: flags of 0x1 become 0 here, both setLabel calls run, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProgramLastnameLabel = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProgramFirstnameLabel = null;

        if ((dirtyFlags & 0x1L) != 0) {

            androidXDatabindingViewDataBindingSafeUnboxProgramLastnameLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getProgram_register_lastname_label();

            androidXDatabindingViewDataBindingSafeUnboxProgramFirstnameLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getProgram_register_firstname_label();
        }
        if ((dirtyFlags & 0x1L) != 0) {

                this.lastName.setLabel(androidXDatabindingViewDataBindingSafeUnboxProgramLastnameLabel);
                this.name.setLabel(androidXDatabindingViewDataBindingSafeUnboxProgramFirstnameLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
