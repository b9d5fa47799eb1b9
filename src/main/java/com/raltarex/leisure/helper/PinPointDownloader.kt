/*
 * Fetches an image from the first URL on a background thread and, if it decodes, stores it as
 * DesignHelper.pinPointBitmap; otherwise the previous bitmap stays.
 */
package com.raltarex.leisure.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.net.URL

/**
 * Downloads the map marker image; on success it replaces DesignHelper.pinPointBitmap.
 */
class PinPointDownloader : AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg urls: String): Bitmap? = try {
        URL(urls[0]).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    override fun onPostExecute(result: Bitmap?) {
        if (result != null) DesignHelper.pinPointBitmap = result
    }
}
