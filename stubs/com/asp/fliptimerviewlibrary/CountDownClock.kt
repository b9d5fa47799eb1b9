// Stands in for the flip-clock countdown library's view (com.asp.fliptimerviewlibrary.CountDownClock): days, hours, minutes and seconds counting down on split digits.
package com.asp.fliptimerviewlibrary

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.LinearLayout

class CountDownClock(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val digits: List<CountDownDigit>
    private var timer: CountDownTimer? = null

    init {
        inflate(context, R.layout.flip_countdown_clock, this)
        digits = listOf(
            R.id.firstDigitDays, R.id.secondDigitDays, R.id.firstDigitHours, R.id.secondDigitHours,
            R.id.firstDigitMinute, R.id.secondDigitMinute, R.id.firstDigitSecond, R.id.secondDigitSecond
        ).map { findViewById(it) }
        show(0)
    }

    fun startCountDown(timeToNextEvent: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(timeToNextEvent, 1000) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)
            override fun onFinish() = show(0)
        }.start()
        show(timeToNextEvent)
    }

    fun setCustomTypeface(typeface: Typeface) = digits.forEach { it.setTypeface(typeface) }

    /** Days show as two digits, so 99 is the most they show. */
    private fun show(millis: Long) {
        val s = millis / 1000
        val text = "%02d%02d%02d%02d".format(minOf(s / 86400, 99), s / 3600 % 24, s / 60 % 60, s % 60)
        digits.forEachIndexed { i, digit -> digit.setDigit(text[i]) }
    }
}
