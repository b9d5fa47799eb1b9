/*
 * Holds typed, final references to the views of the welcome_screen layout and supplies static
 * factories that inflate it or bind a view that is already inflated. The overloads without a
 * component take DataBindingUtil's default component and hand off to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.welcome_screen. Every field
 * here is a plain view, and none is an included-layout binding. The constructor assigns each field
 * once and is reachable only from a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltarex.leisure.R;
import com.raltarex.leisure.view.button.StaticModuleButton;
import com.raltarex.leisure.view.edittext.LabelInputLayout;
import com.raltarex.leisure.view.textview.DefaultNormal;
import com.raltarex.leisure.view.textview.LargeTitle;

public abstract class WelcomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView borderImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView countryIcon;
    @NonNull
    public final DefaultNormal defaultNormal;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayoutCompat gradientView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final LargeTitle largeTitle;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final StaticModuleButton nextBtn;
    @NonNull
    public final ConstraintLayout parentView;
    /**
     * pushSettings is a LabelInputLayout, and the subclass sets its text through setLabel rather
     * than setText.
     */
    @NonNull
    public final LabelInputLayout pushSettings;
    @NonNull
    public final DefaultNormal textView4;
    /**
     * _localFieldCount counts the observable fields the subclass watches, and the subclass in this
     * package passes 0; the view parameters follow field order.
     */
    protected WelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView borderImage, CardView cardView, ImageView countryIcon,
        DefaultNormal defaultNormal, EditText editText, LinearLayoutCompat gradientView,
        ImageView imageView3, ImageView imageView5, LargeTitle largeTitle, ImageView logo,
        StaticModuleButton nextBtn, ConstraintLayout parentView, LabelInputLayout pushSettings,
        DefaultNormal textView4) {
        // The base constructor runs first, as Java requires, before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.borderImage = borderImage;
        this.cardView = cardView;
        this.countryIcon = countryIcon;
        this.defaultNormal = defaultNormal;
        this.editText = editText;
        this.gradientView = gradientView;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.largeTitle = largeTitle;
        this.logo = logo;
        this.nextBtn = nextBtn;
        this.parentView = parentView;
        this.pushSettings = pushSettings;
        this.textView4 = textView4;
    }
    @NonNull
    public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using whatever component DataBindingUtil holds as its default.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the hierarchy to root, and false borrows
        // only its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is returned, and the generic type must match
        // it.
        return ViewDataBinding.<WelcomeScreenBinding>inflateInternal(inflater, R.layout.welcome_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attaching, the hierarchy stays detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<WelcomeScreenBinding>inflateInternal(inflater, R.layout.welcome_screen, null, false, component);
    }
    @NonNull
    public static WelcomeScreenBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding of welcome_screen being this class.
        return (WelcomeScreenBinding)bind(component, view, R.layout.welcome_screen);
    }
}
