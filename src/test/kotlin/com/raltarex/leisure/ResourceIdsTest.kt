/*
 * Compares each int field of the hand-kept R classes with the field of the same name in the
 * aapt-generated R classes under com.raltarex.leisure.aapt. It then reads the app name and the
 * manifest theme through the resources, to check that they resolve to the expected values.
 */
package com.raltarex.leisure

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hand-kept R.java must carry the ids that aapt gave the packaged resources (build-tools/prepare.groovy pins them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    @Test
    fun handRMatchesAaptIds() {
        var checked = 0
        for (handType in R::class.java.declaredClasses) {
            // styleable holds int arrays besides ints, and getInt cannot read an array field.
            if (handType.simpleName == "styleable") continue
            // Resource types that have no aapt class are skipped, and below, so are fields that
            // have no aapt counterpart.
            val aaptType = runCatching { Class.forName("com.raltarex.leisure.aapt.R$" + handType.simpleName) }.getOrNull() ?: continue
            for (field in handType.declaredFields) {
                val aaptField = aaptType.declaredFields.firstOrNull { it.name == field.name } ?: continue
                assertEquals("R.${handType.simpleName}.${field.name}", aaptField.getInt(null), field.getInt(null))
                checked++
            }
        }
        // This guards against a run where skipping left almost nothing compared, for example when
        // the aapt classes are absent.
        assertTrue("no resource was compared", checked > 300)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Leisure", context.getString(R.string.app_name))
        // The theme id given in the manifest must equal the hand-kept constant.
        assertEquals(R.style.Theme_Leisure20_NoActionBar, context.applicationInfo.theme)
    }
}
