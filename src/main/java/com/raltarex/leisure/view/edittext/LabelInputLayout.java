/*
 * Stacks a label above an edit text, inflating both into a vertical linear layout and applying the
 * XML attributes once in the constructor. The label and value are read and written straight
 * through the bound views, so getValue always returns the text currently in the field.
 * setupCustomClickListener lets outside code, such as a picker, take over input instead of the
 * keyboard.
 */
package com.raltarex.leisure.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltarex.leisure.R;
import com.raltarex.leisure.databinding.LabelInputLayoutBinding;

/**
 * A label above an input field. The XML attributes label, value, singleLine and type ("email",
 * "phone", "number", "password"; anything else is plain text) set it up.
 */
public class LabelInputLayout extends LinearLayout {

    public final LabelInputLayoutBinding binding;

    public LabelInputLayout(Context context) {
        this(context, null);
    }

    public LabelInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LabelInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Attributes must all be read before recycle below; when attrs is null, as for a view
        // built in code, every lookup returns its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelInputLayout);
        setLabel(a.getString(R.styleable.LabelInputLayout_label));
        setValue(a.getString(R.styleable.LabelInputLayout_value));
        // singleLine is on when the attribute is missing.
        binding.editText.setSingleLine(a.getBoolean(R.styleable.LabelInputLayout_singleLine, true));
        // A missing type gives null, which matches no branch, so the input type from the inflated
        // layout is kept.
        String type = a.getString(R.styleable.LabelInputLayout_type);
        if ("email".equals(type)) {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if ("phone".equals(type)) {
            binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if ("number".equals(type)) {
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("password".equals(type)) {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Hands the TypedArray back to the system; no attribute may be read from it after this.
        a.recycle();
    }

    public String getLabel() {
        return binding.label.getText().toString();
    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }

    public String getValue() {
        return binding.editText.getText().toString();
    }

    public void setValue(String value) {
        binding.editText.setText(value);
    }

    /**
     * Turns the field into a button: typing is off and a tap runs the listener (a picker, say).
     */
    public void setupCustomClickListener(View.OnClickListener listener) {
        // Without focus no keyboard opens, and the click listener fires on the first tap instead
        // of a tap that only focuses.
        binding.editText.setFocusable(false);
        binding.editText.setCursorVisible(false);
        binding.editText.setOnClickListener(listener);
    }
}
