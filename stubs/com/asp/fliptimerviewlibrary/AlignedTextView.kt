// Stands in for the flip-clock countdown library's text view (com.asp.fliptimerviewlibrary.AlignedTextView); each half's layout crops it to that half.
package com.asp.fliptimerviewlibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class AlignedTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
