/*
 * Coloured snackbars for the current activity, in the three types INFO, SUCCESS and ERROR. The
 * colour for each type is a string that the setters can replace before the next snackbar is shown.
 */
package nl.alverex.wemalibrary

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar

const val INFO = 0
const val SUCCESS = 1
const val ERROR = 2

/**
 * Colour strings must be in a form Color.parseColor accepts, or showing a snackbar throws.
 */
private var successColor = "#2E7D32"
private var errorColor = "#C62828"
private var infoColor = "#323232"

fun setSnackbarSuccessColor(color: String) { successColor = color }
fun setSnackbarErrorColor(color: String) { errorColor = color }
fun setSnackbarInfoColor(color: String) { infoColor = color }

/** Shows [text] on the current activity, coloured by [type] (INFO, SUCCESS or ERROR), at [gravity] (TOP or BOTTOM). */
fun showCustomSnackbar(text: String, type: Int, gravity: Int) {
    val snackbar = Snackbar.make(globalContext.findViewById<View>(android.R.id.content), text, Snackbar.LENGTH_LONG)
    // Any type other than SUCCESS or ERROR gets the info colour.
    snackbar.view.setBackgroundColor(Color.parseColor(when (type) { SUCCESS -> successColor; ERROR -> errorColor; else -> infoColor }))
    (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let {
        // Horizontal centring is always added, so Gravity.TOP places the snackbar at the top
        // centre.
        it.gravity = gravity or Gravity.CENTER_HORIZONTAL
        snackbar.view.layoutParams = it
    }
    snackbar.setTextColor(Color.WHITE)
    snackbar.show()
}

/**
 * String.showCustomSnackbar(Int, Int) compiles to the same static signature as the function above,
 * so it needs its own JVM name.
 */
@JvmName("showCustomSnackbarOf")
fun String.showCustomSnackbar(type: Int, gravity: Int) = showCustomSnackbar(this, type, gravity)

fun showSnackbar(text: String, type: Int) = showCustomSnackbar(text, type, Gravity.BOTTOM)
