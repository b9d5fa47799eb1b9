/*
 * A text view styled during construction from the "label" design entry, using its size in sp,
 * colour and downloaded typeface. Links are shown in the first primary colour.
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
class Label @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setupDesign()
    }

    private fun setupDesign() {
        val font = DataHelper.design.text_style["label"]
        // A missing "label" entry leaves every default untouched, the link colour included.
        if (font != null) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size)
            DesignHelper.setTextColor(
                this,
                font.color
            )
            DesignHelper.setTextTypeFace(this, font.downloadedFile)
            // The link colour is read from the default colours rather than the font entry. An
            // unparsable string makes Color.parseColor throw here.
            setLinkTextColor(Color.parseColor(DataHelper.defaultColors.primary_color.color_1))
        }
    }
}
