package com.raltarex.leisure

import com.raltarex.app.SplashScreen
import com.raltarex.leisure.controller.WelcomeScreen
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun firstLaunchLoadsConfigAndOpensWelcome() {
        ShadowLog.stream = System.out
        AppTestSupport.backend
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val started = AppTestSupport.idleUntil(20) { shadowOf(splash).peekNextStartedActivity() != null }
        println("started=" + shadowOf(splash).peekNextStartedActivity())
        assertNotNull(AppTestSupport.follow(splash, WelcomeScreen::class.java).get())
    }
}
