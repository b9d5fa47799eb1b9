/*
 * Wires the views of the rental product detail layout into the fields of
 * RentalProductDetailBinding and fills three of them with strings from TranslationHelper. The
 * public constructor has mapBindings collect the inflated views into a 15-slot array. The private
 * constructor casts each slot into place and wraps slots 5 and 6 in their own included-layout
 * bindings. One dirty bit in mDirtyFlags links invalidateAll, hasPendingBindings and
 * executeBindings: setting it schedules a rebind, and executeBindings clears it before writing the
 * texts.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class RentalProductDetailBindingImpl extends RentalProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views found by id; slots 0 to 4 are not
        // listed because they are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example border_image lands in slot 14, which the private constructor casts to
        // ImageView as its first view argument.
        sViewsWithIds.put(R.id.border_image, 14);
        sViewsWithIds.put(R.id.control_panel, 6);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.description2, 12);
        sViewsWithIds.put(R.id.imageView23, 7);
        sViewsWithIds.put(R.id.info_list, 13);
        sViewsWithIds.put(R.id.textView29, 8);
        sViewsWithIds.put(R.id.textView36, 10);
        sViewsWithIds.put(R.id.textView39, 9);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public RentalProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size and slot 14 is the highest one used, so a slot above it needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RentalProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 goes with onFieldChange returning false, because no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , bindings[6] != null ? com.raltarex.leisure.databinding.PlusMinControlPanelBinding.bind((View) bindings[6]) : null
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[11]
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[3]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raltarex.leisure.view.textview.LargeTitle) bindings[8]
            , (com.raltarex.leisure.view.textview.LargeTitle) bindings[10]
            , (com.raltarex.leisure.view.textview.MediumTitle) bindings[2]
            , (com.raltarex.leisure.view.textview.MediumTitle) bindings[9]
            , bindings[5] != null ? com.raltarex.leisure.databinding.Navigation6Binding.bind((View) bindings[5]) : null
            );
        // Clears the layout tags of the bound views in slots 0 to 4 once mapBindings has used them
        // to locate the views.
        this.linearLayoutCompat.setTag(null);
        // Slot 1 has no field in the superclass, so the reference is kept here and only its tag is
        // cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notAvailableButton.setTag(null);
        this.parentView.setTag(null);
        this.textView38.setTag(null);
        // setRootTag ties the root view to this binding so that later lookups from the view can
        // return it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read and write mDirtyFlags
        // under this lock.
        synchronized(this) {
                // Bit 0 is the only flag, so assigning it instead of OR-ing it in loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means an invalidateAll during the
            // writes below sets the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String rentalProductDescriptionLabel = null;
        java.lang.String rentalProductSaveBtn = null;
        java.lang.String rentalNoTimeslotsTitle = null;
        // The strings are read only when bit 0 is set; otherwise they stay null.
        if ((dirtyFlags & 0x1L) != 0) {
            // read TranslationHelper.INSTANCE.getRental_product_description_label()
            rentalProductDescriptionLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getRental_product_description_label();
            // read TranslationHelper.INSTANCE.getRental_product_save_btn()
            rentalProductSaveBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getRental_product_save_btn();
            // read TranslationHelper.INSTANCE.getRental_no_timeslots_title()
            rentalNoTimeslotsTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getRental_no_timeslots_title();
        }
        // This uses the same test as above, so the views are written only when the strings were
        // read and never receive the null defaults.
        if ((dirtyFlags & 0x1L) != 0) {
            this.linearLayoutCompat.setText(rentalProductSaveBtn);
            this.notAvailableButton.setText(rentalNoTimeslotsTitle);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, while the
            // two button setText calls above run every time this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, rentalProductDescriptionLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
