/*
 * Builds a Volley request whose params form the body for methods that carry one, and whose raw
 * response bytes reach the listener unchanged.
 */
package com.raltarex.leisure.helper

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Sends params as a form and hands the raw reply body to the listener.
 */
class InputStreamVolleyRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<ByteArray?>,
    errorListener: Response.ErrorListener,
    private val params: HashMap<String, String>
) : Request<ByteArray?>(method, url, errorListener) {

    init {
        // Replies are not stored in Volley's cache, though their cache headers are still parsed
        // into the response.
        setShouldCache(false)
    }

    override fun getParams(): Map<String, String> = params

    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray?> =
        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: ByteArray?) = listener.onResponse(response)
}
