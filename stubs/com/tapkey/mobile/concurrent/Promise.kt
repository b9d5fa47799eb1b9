// Stands in for the TapKey SDK's concurrency classes (com.tapkey.mobile.concurrent): a promise whose continuations run on the main thread.
package com.tapkey.mobile.concurrent

import android.os.Handler
import android.os.Looper

fun interface Func1<T, R, E : Exception> {
    fun invoke(value: T): R
}

interface CancellationToken {
    val isCancellationRequested: Boolean
}

object CancellationTokens {
    @JvmField
    val None: CancellationToken = object : CancellationToken {
        override val isCancellationRequested = false
    }
}

class Promise<T> internal constructor() {
    private var done = false
    private var value: T? = null
    private var error: Exception? = null
    private val waiting = mutableListOf<Runnable>()

    @Suppress("UNCHECKED_CAST")
    fun <R> continueOnUi(f: Func1<T, R, Exception>): Promise<R> = next { f.invoke(error?.let { throw it } ?: value as T) }

    /** The success value passes through unchanged; a failure becomes the handler's value. */
    @Suppress("UNCHECKED_CAST")
    fun <R> catchOnUi(f: Func1<Exception, R, Exception>): Promise<R> = next { error?.let { f.invoke(it) } ?: value as R }

    private fun <R> next(step: () -> R): Promise<R> {
        val p = Promise<R>()
        val run = Runnable { p.settle(step) }
        if (done) ui.post(run) else waiting += run
        return p
    }

    private fun complete(v: T?, e: Exception?) {
        done = true; value = v; error = e
        waiting.forEach { ui.post(it) }
        waiting.clear()
    }

    internal fun settle(block: () -> T) = try { complete(block(), null) } catch (e: Exception) { complete(null, e) }

    companion object {
        private val ui = Handler(Looper.getMainLooper())
        internal fun <T> of(block: () -> T) = Promise<T>().apply { settle(block) }
        internal fun <T> failed(e: Exception) = Promise<T>().apply { complete(null, e) }
    }
}
