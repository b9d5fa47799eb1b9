/*
 * Styles a text view from the shared design data as soon as it is constructed. The "title_small"
 * text style supplies the size, color and typeface, and the primary color becomes the link color.
 */
package com.raltarex.leisure.view.textview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper

class SmallTitle @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setupDesign()
    }

    private fun setupDesign() {
        // When the design has no "title_small" entry, apply is skipped and the view keeps its
        // default look.
        DataHelper.design.text_style["title_small"]?.apply {
            this@SmallTitle.textSize = size
            DesignHelper.setTextColor(this@SmallTitle, this.color)
            DesignHelper.setTextTypeFace(this@SmallTitle, this.downloadedFile)
            this@SmallTitle.setLinkTextColor(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        }
    }
}
