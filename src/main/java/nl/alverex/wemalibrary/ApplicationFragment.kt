package nl.alverex.wemalibrary

import androidx.fragment.app.Fragment

open class ApplicationFragment : Fragment()

/** The fragment now visible in the current activity, or null. */
fun getFragmentContext(): Fragment? = globalContext.supportFragmentManager.fragments.lastOrNull { it.isVisible }

fun getGlobalContext(): ApplicationActivity = globalContext
