/*
 * A text view styled during construction from the "text_default" design entry, using its size in
 * sp, colour and downloaded typeface. Links are coloured with the first primary colour.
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
class DefaultNormal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setupDesign()
    }

    private fun setupDesign() {
        val font = DataHelper.design.text_style["text_default"]
        // When the key is absent, the view keeps the platform defaults for size, colour, typeface
        // and links.
        if (font != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size)
            DesignHelper.setTextColor(
                this,
                font.color
            )
            DesignHelper.setTextTypeFace(this, font.downloadedFile)
            // Color.parseColor throws on an unparsable string, which would abort creating this
            // view.
            setLinkTextColor(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        }
    }
}
