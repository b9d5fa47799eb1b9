package com.raltarex.leisure

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * After each test, waits until the app's background requests (Volley dispatchers, IO coroutines) are done. A reply that
 * lands later would otherwise be posted into the next test's start and lay out the earlier test's views there.
 */
class QuietBetweenTests : RunListener() {
    override fun testFinished(description: Description) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keys.any { busy(it) }) Thread.sleep(20)
    }

    private fun busy(t: Thread) = t.state == Thread.State.RUNNABLE &&
        (t.javaClass.name.startsWith("com.android.volley.") || t.name.startsWith("DefaultDispatcher-worker"))
}
