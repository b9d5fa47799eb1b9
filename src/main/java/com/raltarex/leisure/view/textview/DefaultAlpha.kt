/*
 * A text view styled during construction from the "text_default_alpha" design entry. It uses that
 * entry's size, colour and typeface, then is drawn at half opacity with links in the first primary
 * colour. With no entry, it keeps its default look.
 */
package com.raltarex.leisure.view.textview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper

class DefaultAlpha : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        setupDesign()
    }

    private fun setupDesign() {
        val font = DataHelper.design.text_style["text_default_alpha"]
        if (font != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size)
            DesignHelper.setTextColor(
                this,
                font.color
            )
            // Alpha fades the whole view, including links and background, not only the text
            // colour.
            this.alpha = 0.5f
            DesignHelper.setTextTypeFace(this, font.downloadedFile)
            // Color.parseColor throws IllegalArgumentException on an unparsable string, so a bad
            // stored colour makes construction fail.
            setLinkTextColor(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        }
    }
}
