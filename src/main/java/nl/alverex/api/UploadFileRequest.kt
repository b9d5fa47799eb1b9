/*
 * Builds a multipart/form-data POST body in memory for the Volley queue and hands the raw network
 * reply to a listener without parsing it. getBody writes the text parts first, then one part per
 * LocalFile, all separated by the boundary that getBodyContentType also announces.
 */
package nl.alverex.api

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import nl.alverex.model.LocalFile

/** Multipart POST: every entry of [params] as a text part and each of [files] as a part named [partName] ("file" for one file). */
open class UploadFileRequest(
    private val params: Map<String, String>,
    private val files: List<LocalFile>,
    private val partName: String,
    url: String,
    private val listener: Response.Listener<NetworkResponse>
) : Request<NetworkResponse>(Method.POST, url, null) {

    constructor(params: Map<String, String>, file: LocalFile, url: String, listener: Response.Listener<NetworkResponse>) :
        this(params, listOf(file), "file", url, listener)

    /**
     * Fixed once per request, so getBodyContentType and getBody send the same value.
     */
    private val boundary = "----upload" + System.currentTimeMillis()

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
        files.forEach { file ->
            val fileName = File(file.path).name
            // report.pdf gives application/pdf; a name without a known extension falls back to
            // application/octet-stream.
            val type = URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
            write("--$boundary\r\nContent-Disposition: form-data; name=\"$partName\"; filename=\"$fileName\"\r\nContent-Type: $type\r\n\r\n")
            body.write(file.bytes)
            write("\r\n")
        }
        // The boundary followed by two dashes closes the body after the last part.
        write("--$boundary--\r\n")
        return body.toByteArray()
    }

    /**
     * The whole NetworkResponse is the result, leaving status code and bytes for the listener to
     * read.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> =
        Response.success(response, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: NetworkResponse) = listener.onResponse(response)
}
