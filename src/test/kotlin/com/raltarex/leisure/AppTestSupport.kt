package com.raltarex.leisure

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.content.Context
import com.raltarex.app.Dashboard
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.helper.DID_FINISH_WELCOME_SCREEN
import nl.alverex.wemalibrary.globalContext
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** Test helpers: one backend replacement per JVM on the iapp_url port, main-looper idling, and following started activities. */
object AppTestSupport {
    val backend: Backend by lazy {
        // Each Robolectric sandbox loads its own copy of this class: the last one started takes the port over.
        (System.getProperties()["leisure.backend.stop"] as? Runnable)?.run()
        Backend.start(java.net.URL(RuntimeEnvironment.getApplication().getString(R.string.iapp_url)).port)
            .also { b -> System.getProperties()["leisure.backend.stop"] = Runnable { b.stop() } }
    }

    fun idleUntil(seconds: Int = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    /** A returning user (registered, welcome finished): the launcher activity loads the config and opens the dashboard. */
    fun launchToDashboard(): ActivityController<Dashboard> {
        backend
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("wemalibrary", Context.MODE_PRIVATE)
        prefs.edit().putBoolean(DID_FINISH_WELCOME_SCREEN, true).commit()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // what an earlier test left started
        while (true) {
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            check(idleUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }) { "the splash screen went nowhere" }
            // A first start registers the device and shows the welcome screen; the next start is the returning user's.
            if (shadowOf(splash).peekNextStartedActivity().component?.className == Dashboard::class.java.name) return follow(splash, Dashboard::class.java)
        }
    }

    /** Builds and resumes the activity that [from] started last. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Waits until the current activity has started [type], then builds and resumes it. */
    fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        assertTrue("${type.simpleName} not started", idleUntil { shadowOf(globalContext).peekNextStartedActivity()?.component?.className == type.name })
        return follow(globalContext, type)
    }

    /** The row at [position] of [list], laid out first when it is not bound yet. */
    fun row(list: RecyclerView, position: Int): View {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
