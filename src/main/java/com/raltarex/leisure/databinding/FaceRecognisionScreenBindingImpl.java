/*
 * Fills the face recognition screen's views and sets three of its text views from
 * TranslationHelper. A static table maps view IDs to slots in an array of 13 views that
 * mapBindings fills from the inflated tree. The private constructor hands most slots to the
 * superclass and keeps slots 1 to 3 as the text views. A single dirty bit, set by invalidateAll
 * and read and cleared under the object's lock in executeBindings, decides when those texts are
 * read again. No variables or observable fields are tracked, so the texts refresh only when
 * invalidateAll is called again.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class FaceRecognisionScreenBindingImpl extends FaceRecognisionScreenBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Index 0 is the root, and indexes 1
        // to 3 are views without IDs that mapBindings finds through the layout's binding tags,
        // which is why they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border_image, 12);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.panel, 6);
        sViewsWithIds.put(R.id.face_in_screen, 7);
        sViewsWithIds.put(R.id.face_in_screen_icon, 8);
        sViewsWithIds.put(R.id.cap_checkbox, 9);
        sViewsWithIds.put(R.id.cap_icon, 10);
        sViewsWithIds.put(R.id.send_btn, 11);
    }
    // views
    @NonNull
    private final com.raltarex.leisure.view.textview.MediumTitle mboundView1;
    @NonNull
    private final com.raltarex.leisure.view.textview.DefaultNormal mboundView2;
    @NonNull
    private final com.raltarex.leisure.view.textview.DefaultNormal mboundView3;

    public FaceRecognisionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers indexes 0 to 12. It must stay above the highest index in
        // sViewsWithIds, which is 12, for border_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FaceRecognisionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange ignoring
        // every change. Slot 4 is an included navigation layout; it is wrapped by
        // Navigation6Binding only when found and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.otaliastudios.cameraview.CameraView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[11]
            , bindings[4] != null ? Navigation6Binding.bind((android.view.View) bindings[4]) : null
            );
        this.mboundView1 = (com.raltarex.leisure.view.textview.MediumTitle) bindings[1];
        // Clears the binding tags mapBindings used to find these views, so they hold no leftover
        // tag values.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.raltarex.leisure.view.textview.DefaultNormal) bindings[3];
        this.mboundView3.setTag(null);
        this.parentView.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        // invalidateAll then queues the first pass that sets the three texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with bit 0 alone, the only bit
                // executeBindings tests. The lock keeps this write from racing with the
                // read-and-clear there.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Nothing is stored and true is returned for any variableId.
     */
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
            // Copies and clears the flags in one locked step. An invalidateAll that arrives after
            // this point sets the bit again and so triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1FaceRecognitionPanelLabel = null;
        java.lang.String mboundView2FaceRecognitionFirstCheck = null;
        java.lang.String mboundView3FaceRecognitionSecondCheck = null;

        // With bit 0 set, all three strings are read fresh. For example, after a translation
        // change followed by invalidateAll, the next pass shows the new values.
        if ((dirtyFlags & 0x1L) != 0) {



                // read face_recognition_panel_label
                mboundView1FaceRecognitionPanelLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getFace_recognition_panel_label();
                // read face_recognition_second_check
                mboundView3FaceRecognitionSecondCheck = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getFace_recognition_second_check();
                // read face_recognition_first_check
                mboundView2FaceRecognitionFirstCheck = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getFace_recognition_first_check();
        }
        // Texts are written only on a dirty pass, so a pass with clear flags leaves the views
        // untouched.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1FaceRecognitionPanelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2FaceRecognitionFirstCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3FaceRecognitionSecondCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
