/*
 * Connects the views of the settings_screen layout to the fields of SettingsScreenBinding and
 * writes six translated strings from TranslationHelper into them. mapBindings fills a 19-slot
 * array, and the private constructor casts or wraps each slot. Slots 8 to 12 become
 * included-layout bindings, while slots 1, 2, 5 and 6 have no superclass field and are kept in
 * private fields. invalidateAll sets the one dirty bit and requests a rebind, and executeBindings
 * clears the bit under the same lock before it reads and applies the strings. No variables or
 * observables take part, so the texts are rewritten only after invalidateAll sets the bit again.
 */
package com.raltarex.leisure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltarex.leisure.R;

public class SettingsScreenBindingImpl extends SettingsScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 is the highest one used, which matches the 19 passed to mapBindings.
        sViewsWithIds.put(R.id.border, 18);
        // Slot 8 is the toolbar, which is bound as a Navigation6Binding.
        sViewsWithIds.put(R.id.toolbar, 8);
        // Slots 9 to 12 are the four ListItem12Binding rows, and the private constructor wraps
        // each one only when its slot is non-null.
        sViewsWithIds.put(R.id.version_no, 9);
        sViewsWithIds.put(R.id.instal_date, 10);
        sViewsWithIds.put(R.id.wm_id, 11);
        sViewsWithIds.put(R.id.device_info, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.push_switch, 14);
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.gradient_view, 16);
        sViewsWithIds.put(R.id.country_icon, 17);
    }
    // views
    @NonNull
    private final com.raltarex.leisure.view.textview.MediumTitle mboundView1;
    /**
     * This is slot 2, which receives the language title; like slots 1 and 5 it has no field in the
     * superclass.
     */
    @NonNull
    private final com.raltarex.leisure.view.textview.MediumTitle mboundView2;
    @NonNull
    private final com.raltarex.leisure.view.textview.MediumTitle mboundView5;
    /**
     * Slot 6 is held only so its tag can be cleared, and executeBindings writes nothing to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    public SettingsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indexed 0 to 18, are enough for every view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: border comes from slot 18,
        // cardView from 15, contentLayout from 13, and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , bindings[12] != null ? com.raltarex.leisure.databinding.ListItem12Binding.bind((View) bindings[12]) : null
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , bindings[10] != null ? com.raltarex.leisure.databinding.ListItem12Binding.bind((View) bindings[10]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.raltarex.leisure.view.button.StaticModuleButton) bindings[7]
            , (com.raltarex.leisure.view.textview.DefaultNormal) bindings[3]
            , bindings[8] != null ? com.raltarex.leisure.databinding.Navigation6Binding.bind((View) bindings[8]) : null
            , bindings[9] != null ? com.raltarex.leisure.databinding.ListItem12Binding.bind((View) bindings[9]) : null
            , bindings[11] != null ? com.raltarex.leisure.databinding.ListItem12Binding.bind((View) bindings[11]) : null
            );
        // Clears the tags of the tagged views in slots 0 to 7 after mapBindings has used them to
        // find the views.
        this.editText.setTag(null);
        this.mboundView1 = (com.raltarex.leisure.view.textview.MediumTitle) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.raltarex.leisure.view.textview.MediumTitle) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.raltarex.leisure.view.textview.MediumTitle) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.parentView.setTag(null);
        this.saveBtn.setTag(null);
        this.textView4.setTag(null);
        // Links the root view to this binding so that later lookups from it can return this
        // object.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass writes all six strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for every bound text at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also returns true before invalidateAll first runs, because the field starts
            // with all bits set.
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
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent invalidateAll set the
            // bit for a fresh pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String settingsLanguageTitle = null;
        java.lang.String settingsPushTitle = null;
        java.lang.String settingsLanguageLabel = null;
        java.lang.String settingsSaveBtn = null;
        java.lang.String settingsAppInfoTitle = null;
        java.lang.String settingsLanguageSelectPlaceholder = null;
        // All six strings are fetched together when bit 0 is set; when it is clear they stay null.
        if ((dirtyFlags & 0x1L) != 0) {
            // read TranslationHelper.INSTANCE.getSettings_language_title()
            settingsLanguageTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getSettings_language_title();
            // read TranslationHelper.INSTANCE.getSettings_push_title()
            settingsPushTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getSettings_push_title();
            // read TranslationHelper.INSTANCE.getSettings_language_label()
            settingsLanguageLabel = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getSettings_language_label();
            // read TranslationHelper.INSTANCE.getSettings_save_btn()
            settingsSaveBtn = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getSettings_save_btn();
            // read TranslationHelper.INSTANCE.getSettings_app_info_title()
            settingsAppInfoTitle = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getSettings_app_info_title();
            // read TranslationHelper.INSTANCE.getSettings_language_select_placeholder()
            settingsLanguageSelectPlaceholder = com.raltarex.leisure.helper.TranslationHelper.INSTANCE.getSettings_language_select_placeholder();
        }
        // The same bit guards this block, so no view is set to the null defaults.
        if ((dirtyFlags & 0x1L) != 0) {
            // The placeholder is applied as a hint, so it shows only while the field is empty.
            this.editText.setHint(settingsLanguageSelectPlaceholder);
            // settingsPushTitle goes to slot 1, for example, and TextViewBindingAdapter.setText
            // leaves the view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingsPushTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsLanguageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, settingsAppInfoTitle);
            // The save button's own setText is called directly, without that unchanged-text check.
            this.saveBtn.setText(settingsSaveBtn);
            // The language label goes to textView4 through the same adapter as the titles.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, settingsLanguageLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
