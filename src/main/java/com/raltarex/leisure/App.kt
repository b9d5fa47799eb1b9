package com.raltarex.leisure

import android.app.Application
import com.tapkey.mobile.TapkeyServiceFactory
import com.tapkey.mobile.TapkeyServiceFactoryBuilder

/**
 * The application object; it holds the TapKey service factory that TapKeyHelper logs in with.
 */
class App : Application() {

    lateinit var tapkeyServiceFactory: TapkeyServiceFactory

    override fun onCreate() {
        super.onCreate()
        tapkeyServiceFactory = TapkeyServiceFactoryBuilder(this).build()
    }
}
