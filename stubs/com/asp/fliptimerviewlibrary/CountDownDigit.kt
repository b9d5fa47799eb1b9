// Stands in for the flip-clock countdown library's digit (com.asp.fliptimerviewlibrary.CountDownDigit): one digit split into upper and lower halves, front and back.
package com.asp.fliptimerviewlibrary

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout

class CountDownDigit(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val texts: List<AlignedTextView>

    init {
        inflate(context, R.layout.flip_countdown_digit, this)
        texts = listOf(R.id.frontUpperText, R.id.frontLowerText, R.id.backUpperText, R.id.backLowerText).map { findViewById(it) }
    }

    internal fun setDigit(digit: Char) = texts.forEach { it.text = digit.toString() }

    internal fun setTypeface(typeface: Typeface) = texts.forEach { it.typeface = typeface }
}
