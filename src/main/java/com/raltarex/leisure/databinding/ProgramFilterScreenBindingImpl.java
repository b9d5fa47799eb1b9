/*
 * Applies translated captions to the two buttons of the program filter screen through data
 * binding. The constructor maps seven view slots, wraps the toolbar slot in a Navigation6Binding,
 * clears binding tags and marks everything dirty. executeBindings consumes the dirty flags under
 * the object lock. When bit 0x1 is set, it reads the cancel and save captions from
 * TranslationHelper and sets them on removeFilterBtn and sendBtn.
 */
package com.raltarex.leisure.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;

public class ProgramFilterScreenBindingImpl extends ProgramFilterScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are given fixed slots 3 to 6. With indices 0 to 6 in use, mapBindings
        // is called with a size of 7 so index 6 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.first_filter, 4);
        sViewsWithIds.put(R.id.second_filter, 5);
        sViewsWithIds.put(R.id.border_image, 6);
    }

    public ProgramFilterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgramFilterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is turned into a nested Navigation6Binding only when a view was found
        // there; otherwise null is passed for the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[2]
            , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[5]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[1]
            , (bindings[3]!=null) ? com.raltarex.leisure.databinding.Navigation6Binding.bind((android.view.View) bindings[3]) : null
            );
        // Only these three views have their tags reset; the four id-mapped views are left as
        // mapBindings found them.
        this.parentView.setTag(null);
        this.removeFilterBtn.setTag(null);
        this.sendBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and then asks the base class to schedule executeBindings; this
     * order ensures the scheduled pass sees the flag.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProgramCancelFiltersBtn = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxProgramSaveFiltersBtn = null;

        if ((dirtyFlags & 0x1L) != 0) {

            androidXDatabindingViewDataBindingSafeUnboxProgramCancelFiltersBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getProgram_cancel_filters_btn();

            androidXDatabindingViewDataBindingSafeUnboxProgramSaveFiltersBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getProgram_save_filters_btn();
        }
        // Both captions are assigned in the same pass, so after any rebind the buttons show the
        // values TranslationHelper returns at that moment.
        if ((dirtyFlags & 0x1L) != 0) {

                this.removeFilterBtn.setText(androidXDatabindingViewDataBindingSafeUnboxProgramCancelFiltersBtn);
                this.sendBtn.setText(androidXDatabindingViewDataBindingSafeUnboxProgramSaveFiltersBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
