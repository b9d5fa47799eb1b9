/*
 * One Volley request queue shared by every VolleyHelper instance. It is built on first use from
 * the application context of globalContext, with an HttpURLConnection stack.
 */
package nl.alverex.wemalibrary

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

class VolleyHelper {
    fun <T> addToRequestQueue(request: Request<T>) {
        requestQueue.add(request)
    }

    companion object {
        private val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(globalContext.applicationContext, HurlStack()) }
    }
}
