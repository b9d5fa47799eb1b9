// Stands in for the EasyImage picker library (pl.aprilapps.easyphotopicker): a gallery + camera chooser whose picks are copied to readable cache files.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File
import java.io.OutputStream

enum class ChooserType { CAMERA_AND_GALLERY }

enum class MediaSource { GALLERY, CAMERA_IMAGE }

class MediaFile(val file: File)

abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
}

/** The camera is asked for its returned picture (no output file), so no file provider is needed. */
class EasyImage private constructor(private val context: Context, private val allowMultiple: Boolean) {

    fun openChooser(fragment: Fragment) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val chooser = Intent.createChooser(gallery, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        fragment.startActivityForResult(chooser, REQUEST_CODE)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: DefaultCallback) {
        // This stub returns without calling anything when the pick is cancelled, fails or comes
        // back empty. EasyImage itself reports a cancel or an error to its callback's handlers,
        // which this DefaultCallback does not have.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return
        val clip = data.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        val photo = data.extras?.get("data") as? Bitmap
        val files = if (uris.isNotEmpty()) uris.map { uri -> cacheFile { out -> activity.contentResolver.openInputStream(uri)!!.use { it.copyTo(out) } } }
            else listOfNotNull(photo).map { bmp -> cacheFile { bmp.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        if (files.isNotEmpty()) callbacks.onMediaFilesPicked(files.map { MediaFile(it) }.toTypedArray(), if (uris.isEmpty()) MediaSource.CAMERA_IMAGE else MediaSource.GALLERY)
    }

    private fun cacheFile(write: (OutputStream) -> Unit) =
        File(File(context.cacheDir, "EasyImage").apply { mkdirs() }, "img_${System.nanoTime()}.jpg").also { f -> f.outputStream().use(write) }

    class Builder(private val context: Context) {
        private var allowMultiple = false

        /** Picks are never copied to the public gallery here. */
        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = this

        /** Camera + gallery is the only chooser here. */
        fun setChooserType(type: ChooserType) = this

        fun allowMultiple(allow: Boolean) = apply { allowMultiple = allow }

        fun build() = EasyImage(context, allowMultiple)
    }

    companion object {
        private const val REQUEST_CODE = 7459
    }
}
