package com.raltarex.leisure

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.view.button.StaticModuleButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app the way its host does, against the backend replacement. It launches the launcher activity
 * with the real App and lets it go on; on the welcome screen it taps Next, on the booking login Skip, until the dashboard shows.
 * At each screen it prints the visible texts and saves target/start/<n>-<Screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        AppTestSupport.backend
        var activity: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().visible().get()
        for (step in 1..5) {
            AppTestSupport.idleUntil(3) { false }
            show(step, activity)
            if (activity.javaClass.simpleName == "Dashboard") return
            val tap = listOf(R.id.skip_btn, R.id.next_btn).map { activity.findViewById<View>(it) }.firstOrNull { it != null && it.isShown }
            ((tap as? StaticModuleButton)?.binding?.button ?: tap)?.performClick()
            check(AppTestSupport.idleUntil(20) { shadowOf(activity).peekNextStartedActivity() != null }) { "${activity.javaClass.simpleName} went nowhere" }
            val next = shadowOf(activity).nextStartedActivity
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
        }
        error("the dashboard did not show")
    }

    private fun show(step: Int, activity: Activity) {
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        val root = activity.window.decorView
        collect(root)
        println("== ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$step-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
