/*
 * Connects the welcome_screen views to the fields of WelcomeScreenBinding and writes five
 * translated strings from TranslationHelper into them. mapBindings fills a 14-slot array in which
 * slots 0 to 5 are tagged views and slots 6 to 13 are found through the id table. The private
 * constructor casts each slot to its field type. Every tagged view has a superclass field, so this
 * class keeps no view references of its own. One dirty bit, set by invalidateAll and cleared by
 * executeBindings under the same lock, decides when the strings are read and applied.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class WelcomeScreenBindingImpl extends WelcomeScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the highest index, which matches the 14 given to mapBindings.
        sViewsWithIds.put(R.id.border_image, 13);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.country_icon, 11);
        sViewsWithIds.put(R.id.gradient_view, 10);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.logo, 8);
        // next_btn is found by id, and executeBindings sets no text on it.
        sViewsWithIds.put(R.id.next_btn, 12);
    }

    public WelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexed 0 to 13, cover every tagged and id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: borderImage comes from slot
        // 13, cardView from 9 and countryIcon from 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.raltarex.leisure.view.textview.LargeTitle) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raltarex.leisure.view.edittext.LabelInputLayout) bindings[5]
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[3]
            );
        // Clears the tags of slots 0 to 5, the views that mapBindings located by tag.
        this.defaultNormal.setTag(null);
        this.editText.setTag(null);
        this.largeTitle.setTag(null);
        this.parentView.setTag(null);
        this.pushSettings.setTag(null);
        this.textView4.setTag(null);
        // Links the root view to this binding for later lookups from the view.
        setRootTag(root);
        // Sets the dirty bit so the first pass writes all five strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and covers every bound text.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first bind too, since the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step lets an invalidateAll made during
            // the writes schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String welcomeScreenDescription = null;
        java.lang.String welcomeScreenSelectPlaceholder = null;
        java.lang.String welcomeScreenPushSelect = null;
        java.lang.String welcomeScreenLanguageSelect = null;
        java.lang.String welcomeScreenTitle = null;
        // The five strings are read together only when bit 0 is set; otherwise they remain null.
        if ((dirtyFlags & 0x1L) != 0) {
            // read TranslationHelper.INSTANCE.getWelcome_screen_description()
            welcomeScreenDescription = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getWelcome_screen_description();
            // read TranslationHelper.INSTANCE.getWelcome_screen_select_placeholder()
            welcomeScreenSelectPlaceholder = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getWelcome_screen_select_placeholder();
            // read TranslationHelper.INSTANCE.getWelcome_screen_push_select()
            welcomeScreenPushSelect = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getWelcome_screen_push_select();
            // read TranslationHelper.INSTANCE.getWelcome_screen_language_select()
            welcomeScreenLanguageSelect = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getWelcome_screen_language_select();
            // read TranslationHelper.INSTANCE.getWelcome_screen_title()
            welcomeScreenTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getWelcome_screen_title();
        }
        // The same guard keeps the views from receiving the null defaults.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultNormal, welcomeScreenDescription);
            // The placeholder becomes the hint, which shows only while the field is empty.
            this.editText.setHint(welcomeScreenSelectPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largeTitle, welcomeScreenTitle);
            // pushSettings receives its text through its own setLabel, not through the TextView
            // adapter used for the other views.
            this.pushSettings.setLabel(welcomeScreenPushSelect);
            // The adapter skips the write when textView4 already shows this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, welcomeScreenLanguageSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
