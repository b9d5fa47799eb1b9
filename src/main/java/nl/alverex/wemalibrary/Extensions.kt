/*
 * Small extension and top-level helpers for images, HTML text, links, Dutch prices, dates, input
 * checks, connectivity and password hashing. Images go through ImageView.loadImage, which either
 * decodes a file or queues an ImageRequest on the queue that VolleyHelper shares. openFullScreen
 * builds a ViewPager whose pages each call that same loadImage. Helpers that need a Context take
 * it from globalContext, so they act on whatever activity it holds at the time of the call.
 */
package nl.alverex.wemalibrary

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.transition.TransitionManager
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.volley.toolbox.ImageRequest
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/** Shows the image at [url]: a local file path is decoded directly, anything else is fetched through Volley. */
fun ImageView.loadImage(url: String) {
    // An empty address returns early and leaves the image already shown.
    if (url.isEmpty()) return
    // A leading slash marks an absolute file path. decodeFile gives null for a file it cannot
    // read, and a null bitmap clears the view.
    if (url.startsWith("/")) {
        setImageBitmap(BitmapFactory.decodeFile(url))
    } else {
        // Width and height 0 ask Volley for the bitmap at full size. With no error listener, a
        // failed download leaves the view as it was.
        VolleyHelper().addToRequestQueue(ImageRequest(url, { setImageBitmap(it) }, 0, 0, scaleType, Bitmap.Config.ARGB_8888, null))
    }
}

fun ImageView.loadImage(@DrawableRes drawable: Int) = setImageResource(drawable)

/**
 * The drawable extension above and this function both compile to a static loadImage(ImageView,
 * int), so this one needs a different JVM name.
 */
@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, @DrawableRes drawable: Int) = imageView.loadImage(drawable)

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * This avoids the same clash: String.fromHtml() compiles to a static fromHtml(String).
 */
@JvmName("fromHtmlText")
fun fromHtml(text: String): Spanned = text.fromHtml()

/** A full-screen pager over [images], starting at the first. */
fun ImageView.openFullScreen(images: List<String>) {
    // Each call builds a new pager and dialog, and nothing keeps a reference to them. An empty
    // list shows a blank dialog.
    val pager = ViewPager(context)
    pager.adapter = object : PagerAdapter() {
        override fun getCount() = images.size
        // instantiateItem returns the page view itself as its key, so a view matches only its own
        // key, by identity.
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            ImageView(container.context).also { it.loadImage(images[position]); container.addView(it) }
        // Pages the pager drops are removed from the container again.
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply { setContentView(pager); show() }
}

/** Adds http:// when the address has no scheme. */
fun String.toUrl(): String = if (Uri.parse(this).scheme != null) this else "http://$this"

fun openUrl(url: String) = globalContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toUrl())))

/**
 * The Dutch locale uses a decimal comma, so 12.5 becomes "€ 12,50".
 */
fun Double.toPrice(): String = String.format(Locale("nl", "NL"), "€ %.2f", this)

/**
 * A comma is read as the decimal point, so "12,5" gives "€ 12,50". Text that is not a number gives
 * "€ 0,00".
 */
fun String.toPrice(): String = (replace(',', '.').toDoubleOrNull() ?: 0.0).toPrice()

/** "yyyy-MM-dd" as weekday, day and month in the current language, e.g. "maandag 3 augustus". */
fun String.toReadableDateWithoutYear(): String =
    SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)!!)

/**
 * Text made only of spaces counts as empty.
 */
fun EditText.isNotEmpty(): Boolean = text.toString().trim().isNotEmpty()

/**
 * The text is trimmed before matching, so surrounding spaces do not fail an address.
 */
fun EditText.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches()

fun EditText.isValidPhone(): Boolean = Patterns.PHONE.matcher(text.toString().trim()).matches()

/** Animates the next layout changes inside [view]. */
fun delayAnimation(view: ViewGroup) = TransitionManager.beginDelayedTransition(view)

/**
 * With no active network, activeNetworkInfo is null and the comparison with true gives false.
 */
fun isNetworkAvailable(): Boolean =
    (globalContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/** SHA-256 of [password], as lowercase hex: only this is sent, never the password itself. */
fun encryptPassword(password: String): String =
    MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
