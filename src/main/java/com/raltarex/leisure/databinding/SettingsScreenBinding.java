/*
 * Holds typed, final references to the views of the settings_screen layout and offers static ways
 * to inflate that layout or bind a view that is already inflated. Each inflate overload that takes
 * no component passes DataBindingUtil's default component to a deprecated overload. That overload
 * asks ViewDataBinding.inflateInternal for the binding of R.layout.settings_screen, and bind takes
 * the same route for an existing view. The toolbar and the four list rows come from included
 * layouts and are held as their own bindings, not as plain views. The constructor sets every field
 * once and only a subclass can call it.
 */
package com.raltarex.leisure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.textview.DefaultNormal;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView border;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final ImageView countryIcon;
    /**
     * This is one of four fields typed ListItem12Binding; deviceInfo, instalDate, versionNo and
     * wmId all share one row layout.
     */
    @NonNull
    public final ListItem12Binding deviceInfo;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayoutCompat gradientView;
    @NonNull
    public final ListItem12Binding instalDate;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final SwitchCompat pushSwitch;
    @NonNull
    public final StaticModuleButton saveBtn;
    @NonNull
    public final DefaultNormal textView4;
    @NonNull
    public final Navigation6Binding toolbar;
    @NonNull
    public final ListItem12Binding versionNo;
    @NonNull
    public final ListItem12Binding wmId;
    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * in this package passes 0; the remaining parameters arrive in field order.
     */
    protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView border, CardView cardView, LinearLayoutCompat contentLayout,
        ImageView countryIcon, ListItem12Binding deviceInfo, EditText editText,
        LinearLayoutCompat gradientView, ListItem12Binding instalDate,
        ConstraintLayout parentView, SwitchCompat pushSwitch, StaticModuleButton saveBtn,
        DefaultNormal textView4, Navigation6Binding toolbar, ListItem12Binding versionNo,
        ListItem12Binding wmId) {
        // The base constructor must run before any field is assigned, as Java requires for a super
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.countryIcon = countryIcon;
        this.deviceInfo = deviceInfo;
        this.editText = editText;
        this.gradientView = gradientView;
        this.instalDate = instalDate;
        this.parentView = parentView;
        this.pushSwitch = pushSwitch;
        this.saveBtn = saveBtn;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        this.versionNo = versionNo;
        this.wmId = wmId;
    }
    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so whatever component DataBindingUtil holds as
        // its default is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new hierarchy to root, and false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class comes back, and the generic type must match
        // it.
        return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, R.layout.settings_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated hierarchy stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, R.layout.settings_screen, null, false, component);
    }
    @NonNull
    public static SettingsScreenBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view is bound as settings_screen, and the cast relies on
        // that layout's binding being this class.
        return (SettingsScreenBinding)bind(component, view, R.layout.settings_screen);
    }
}
