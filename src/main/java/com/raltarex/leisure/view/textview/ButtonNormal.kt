/*
 * A text view that styles itself during construction from the "button" entry of the shared design
 * text styles. It applies the size in sp, the colour and the downloaded typeface.
 */
package com.raltarex.leisure.view.textview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper

@SuppressLint("ViewConstructor")
class ButtonNormal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setupDesign()
    }

    private fun setupDesign() {
        // let always runs. The null check inside is what leaves the default look in place when the
        // "button" key is absent.
        DataHelper.design.text_style["button"].let { font ->
            if (font != null) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size)
                DesignHelper.setTextColor(
                    this,
                    font.color
                )
                DesignHelper.setTextTypeFace(this, font.downloadedFile)
            }
        }
    }
}
