/*
 * Builds a button view by inflating a card layout into itself and styling it once, at
 * construction, from the default button design. The label and an optional icon are set afterwards
 * through setText and setIcon, and click listeners go to the inner card rather than to this frame.
 */
package com.raltarex.leisure.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.raltarex.leisure.databinding.ListItem26Binding;
import com.raltarex.leisure.helper.DataHelper;
import com.raltarex.leisure.helper.DesignHelper;
import com.raltarex.leisure.model.ButtonStyle;

/**
 * A button in the default button style: a card with an optional icon and a label.
 */
public class StaticModuleButton extends FrameLayout {

    public final ListItem26Binding binding;

    public StaticModuleButton(Context context) {
        this(context, null);
    }

    public StaticModuleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ListItem26Binding.inflate(LayoutInflater.from(context), this, true);
        ButtonStyle style = DataHelper.INSTANCE.getDefaultButtonDesign();
        DesignHelper.INSTANCE.setButtonStyle(binding.button, binding.gradient, style);
        DesignHelper.INSTANCE.setTextColor(binding.label1, style.getText_color().getColor_1(), null);
        // The icon starts hidden; only setIcon makes it visible.
        binding.image.setVisibility(GONE);
    }

    public CharSequence getText() {
        return binding.label1.getText();
    }

    public void setText(CharSequence text) {
        binding.label1.setText(text);
    }

    public void setIcon(@DrawableRes int icon) {
        binding.image.setImageResource(icon);
        binding.image.setVisibility(VISIBLE);
        // Tints the icon with the default design's first text colour, the same colour the
        // constructor gives the label.
        DesignHelper.INSTANCE.setIconTint(binding.image, DataHelper.INSTANCE.getDefaultButtonDesign().getText_color().getColor_1(), null);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Registers on the inner card, not on this frame, so the frame itself never gets a
        // listener.
        binding.button.setOnClickListener(listener);
    }
}
