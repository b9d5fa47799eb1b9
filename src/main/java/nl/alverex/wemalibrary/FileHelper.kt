/*
 * Reads an image file from disk and re-encodes it as JPEG at quality 90 into an in-memory byte
 * array.
 */
package nl.alverex.wemalibrary

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object FileHelper {
    /** The image file at [path] as JPEG bytes. */
    fun getByteArrayFromBitmap(path: String): ByteArray {
        val stream = ByteArrayOutputStream()
        BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray()
    }
}
