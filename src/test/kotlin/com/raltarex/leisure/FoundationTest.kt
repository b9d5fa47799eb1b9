/*
 * Robolectric tests of the pieces the app's flows share, each starting from a dashboard reached
 * through AppTestSupport.launchToDashboard. One test sends a GsonRequest to a local HttpServer and
 * checks the app headers and form body that arrive, and the DefaultModel parsed from the reply.
 * Another reads the config model that the launch reply filled. The last inflates generated
 * bindings and checks the translated texts they show.
 */
package com.raltarex.leisure

import android.widget.TextView
import com.android.volley.Request
import com.android.volley.Response
import com.raltarex.leisure.databinding.BreadServiceOrderCompletionScreenBinding
import com.raltarex.leisure.databinding.KeyDialogBinding
import com.raltarex.leisure.databinding.ListItem27Binding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.BaseModel
import com.sun.net.httpserver.HttpServer
import nl.alverex.api.ApiHelper
import nl.alverex.model.DefaultModel
import nl.alverex.wemalibrary.GsonRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The parts every job runs through: the library's form POST, the config model, and the bindings through the data-binding mapper. */
@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    @Test
    fun formPostCarriesAppHeadersAndParsesTheAskedModel() {
        // Launching first gives ApiHelper its tokens and sets the globalContext that the request
        // queue is built from.
        AppTestSupport.launchToDashboard()
        val seen = mutableMapOf<String, String>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler records the two app headers and the raw body, then answers with a JSON
        // object that carries an error field.
        server.createContext("/") { ex ->
            seen["token"] = ex.requestHeaders.getFirst("X-App-Token")
            seen["session"] = ex.requestHeaders.getFirst("X-App-Session-Token")
            seen["body"] = ex.requestBody.readBytes().decodeToString()
            val reply = """{"error":"Onbekend","app_session_token":"s-1"}""".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            var parsed: DefaultModel? = null
            // The request goes through the app's own queue, so the listener runs on the main
            // looper that idleUntil keeps pumping.
            ApiHelper.volleyHelper.addToRequestQueue(GsonRequest(Request.Method.POST, "http://127.0.0.1:${server.address.port}/api",
                DefaultModel::class.java, hashMapOf("module" to "Home", "action" to "ping"),
                hashMapOf("X-App-Token" to ApiHelper.appToken, "X-App-Session-Token" to ApiHelper.sessionToken),
                Response.Listener<DefaultModel> { parsed = it }))
            assertTrue(AppTestSupport.idleUntil(10) { parsed != null })
            // The app token in this build is expected to be this fixed debug value.
            assertEquals("debug-app-token", seen["token"])
            assertEquals(ApiHelper.sessionToken, seen["session"])
            // The body is form-encoded and the order of the map is not fixed, so each pair is only
            // searched for.
            assertTrue(seen["body"]!!.contains("module=Home") && seen["body"]!!.contains("action=ping"))
            // The parsed model proves the reply went through Gson into the requested type.
            assertEquals("Onbekend", parsed!!.error)
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun launchReplyParsesIntoTheConfigTheDashboardReads() {
        AppTestSupport.launchToDashboard()
        val model: BaseModel = DataHelper.data
        // request_ttl is in epoch seconds and must lie after the current time.
        assertTrue(model.request_ttl > System.currentTimeMillis() / 1000)
        assertTrue(DataHelper.navigation.tabbar.items.isNotEmpty())
        assertNotNull(DataHelper.design.button_style["default_btn"])
        // The first tab's data path must resolve to data that the launch loaded.
        assertNotNull(DataHelper.getData(DataHelper.navigation.tabbar.items[0].action.dataPath))
        assertTrue(TranslationHelper.key_dialog_open_door.isNotEmpty())
    }

    @Test
    fun bindingsInflateThroughTheMapperWithTheirTexts() {
        val inflater = AppTestSupport.launchToDashboard().get().layoutInflater
        val dialog = KeyDialogBinding.inflate(inflater)
        // The inflated dialog root must carry no tag.
        assertNull(dialog.root.tag)
        assertEquals(TranslationHelper.key_dialog_open_door, dialog.title.text.toString())
        // This layout is inflated as plain views and then bound, rather than inflated through its
        // binding class.
        val completion = BreadServiceOrderCompletionScreenBinding.bind(inflater.inflate(R.layout.bread_service_order_completion_screen, null))
        assertEquals(TranslationHelper.bread_complete_title_label, (completion.titleStatus as TextView).text.toString())
        assertNotNull(ListItem27Binding.inflate(inflater).root)
    }
}
