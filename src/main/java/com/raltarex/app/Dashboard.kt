/*
 * Launcher activity that hands all setup to the inherited defaultOnCreate once the base onCreate
 * has run.
 */
package com.raltarex.app

import android.os.Bundle
import com.raltarex.leisure.controller.CoreMainActivity

class Dashboard : CoreMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultOnCreate()
    }
}
