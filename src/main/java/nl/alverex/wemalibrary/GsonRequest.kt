/*
 * Volley request that sends form parameters and headers and turns the reply body into an object of
 * a Gson type given at run time. Volley reads getParams and getHeaders when it sends the request,
 * calls parseNetworkResponse on its network thread, and calls deliverResponse with the parsed
 * value on the main thread.
 */
package nl.alverex.wemalibrary

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import java.lang.reflect.Type
import java.nio.charset.Charset

/** Form POST of [params] with [headers]; the reply is parsed by Gson into [type]. A reply that fails to parse reaches no listener. */
class GsonRequest<T>(
    method: Int,
    url: String,
    private val type: Type,
    private val params: Map<String, String>,
    private val headers: Map<String, String>,
    private val listener: Response.Listener<T>
) : Request<T>(method, url, null) {

    init {
        // Without the cache, every send reaches the server.
        setShouldCache(false)
    }

    override fun getParams(): Map<String, String> = params

    override fun getHeaders(): Map<String, String> = headers

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> = try {
        // The charset comes from the Content-Type header, with UTF-8 when none is given.
        val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
        Response.success(Gson().fromJson<T>(json, type), HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: Exception) {
        // Any parse failure becomes a ParseError, so the listener is not called.
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: T) = listener.onResponse(response)
}
