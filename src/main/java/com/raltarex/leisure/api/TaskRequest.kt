package com.raltarex.leisure.api

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import nl.alverex.model.LocalFile

/**
 * Multipart POST: every param as a text part and every image as a part "images[]". Errors reach
 * no listener.
 */
class TaskRequest(
    private val params: Map<String, String>,
    private val images: List<LocalFile>,
    url: String,
    private val listener: (NetworkResponse) -> Unit
) : Request<NetworkResponse>(Method.POST, url, null) {

    private val boundary = "----task" + System.currentTimeMillis()

    init {
        setShouldCache(false)
    }

    override fun getBodyContentType() = "multipart/form-data; boundary=$boundary"

    override fun getBody(): ByteArray {
        val body = ByteArrayOutputStream()
        fun write(text: String) = body.write(text.toByteArray(Charsets.UTF_8))
        params.forEach { (name, value) ->
            write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n")
        }
        images.forEach { image ->
            val fileName = File(image.path).name
            val type = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
            write("--$boundary\r\nContent-Disposition: form-data; name=\"images[]\"; filename=\"$fileName\"\r\nContent-Type: $type\r\n\r\n")
            body.write(image.bytes)
            write("\r\n")
        }
        write("--$boundary--\r\n")
        return body.toByteArray()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> =
        Response.success(response, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: NetworkResponse) = listener(response)
}
