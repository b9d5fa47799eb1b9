package nl.alverex.api

import nl.alverex.wemalibrary.R
import nl.alverex.wemalibrary.globalContext

/** Backend addresses below the iapp_url resource: "api", "push", "security", "upload" and "media/<path>". */
object Router {
    private val base: String
        get() = globalContext.getString(R.string.iapp_url)

    val url: String
        get() = base + "api"

    val pushUrl: String
        get() = base + "push"

    val securityUrl: String
        get() = base + "security"

    val uploadUrl: String
        get() = base + "upload"

    fun getMediaUrl(path: String): String = base + "media/" + path.removePrefix("/")
}
