/*
 * Volley request that uploads a guest image. The constructor folds the params into the URL, Volley
 * takes the body and headers as given, and on success the whole NetworkResponse goes to the
 * listener, while failures go to the wrapped error listener.
 */
package com.raltarex.leisure.api

import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

/**
 * POST of the raw JPEG bytes as the body; the params travel in the query string.
 */
class GuestImageRequest(
    params: Map<String, String>,
    private val image: ByteArray,
    url: String,
    private val headers: Map<String, String>,
    private val listener: (NetworkResponse) -> Unit,
    errorListener: (VolleyError) -> Unit
) : Request<NetworkResponse>(Method.POST, withQuery(url, params), Response.ErrorListener { errorListener(it) }) {

    init {
        // Turning off caching keeps Volley from answering this upload from its cache.
        setShouldCache(false)
    }

    override fun getHeaders(): Map<String, String> = headers

    override fun getBodyContentType() = "image/jpeg"

    override fun getBody(): ByteArray = image

    // The response is handed back unparsed, so the listener reads the status, headers and body
    // itself.
    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> =
        Response.success(response, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: NetworkResponse) = listener(response)

    private companion object {
        // Appends each entry as an encoded query parameter after any query the URL already has, in
        // the map's iteration order.
        fun withQuery(url: String, params: Map<String, String>): String =
            Uri.parse(url).buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().toString()
    }
}
