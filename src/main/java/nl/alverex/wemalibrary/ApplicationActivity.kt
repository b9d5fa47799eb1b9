/*
 * Base activity that records itself as the global current activity and runs permission checks with
 * a single pending callback. checkPersmissions asks only for the permissions not yet granted and
 * stores the handler; onRequestPermissionsResult hands it the combined result and clears it. The
 * Fragment extension routes through whichever activity is current.
 */
package nl.alverex.wemalibrary

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The activity on screen: set by every ApplicationActivity when it is created or resumed. */
lateinit var globalContext: ApplicationActivity

/**
 * Request code that marks this class's own permission requests when the result comes back.
 */
private const val PERMISSION_REQUEST = 4711

open class ApplicationActivity : AppCompatActivity() {

    private var permissionHandler: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        globalContext = this
    }

    override fun onResume() {
        super.onResume()
        // Set again on resume, so going back to an earlier activity makes it current again.
        globalContext = this
    }

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    fun showBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** Calls [handler] with true when all [permissions] are granted, asking the user for the missing ones first. */
    fun checkPersmissions(permissions: List<String>, handler: (Boolean) -> Unit) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            handler(true)
        } else {
            // Only one handler is held; a second request before the result arrives replaces the
            // first.
            permissionHandler = handler
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            val handler = permissionHandler
            // Cleared before the call so the handler runs only once.
            permissionHandler = null
            // An empty result, as for a cancelled request, counts as denied.
            handler?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}

fun Fragment.checkPersmissions(permissions: List<String>, handler: (Boolean) -> Unit) =
    globalContext.checkPersmissions(permissions, handler)
