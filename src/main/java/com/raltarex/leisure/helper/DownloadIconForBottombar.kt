package com.raltarex.leisure.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.view.MenuItem
import java.net.URL
import nl.alverex.wemalibrary.globalContext

/**
 * Downloads a tab icon and sets it on the bottom bar item; a failed download leaves the item
 * without an icon.
 */
class DownloadIconForBottombar(private val item: MenuItem) : AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg urls: String): Bitmap? = try {
        URL(urls[0]).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    override fun onPostExecute(result: Bitmap?) {
        if (result != null) item.icon = BitmapDrawable(globalContext.resources, result)
    }
}
