/*
 * A text view styled during construction from the "text_default_colored" design entry, using its
 * size in sp, colour and downloaded typeface. Link text uses the first primary colour.
 */
package com.raltarex.leisure.view.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper

@SuppressLint("ViewConstructor")
class DefaultColored @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setupDesign()
    }

    private fun setupDesign() {
        val font = DataHelper.design.text_style["text_default_colored"]
        // A missing entry skips all styling, the link colour included.
        if (font != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size)
            DesignHelper.setTextColor(
                this,
                font.color
            )
            DesignHelper.setTextTypeFace(this, font.downloadedFile)
            // The link colour comes from the default primary colour, not from the font entry. An
            // unparsable colour string throws here during construction.
            setLinkTextColor(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        }
    }
}
