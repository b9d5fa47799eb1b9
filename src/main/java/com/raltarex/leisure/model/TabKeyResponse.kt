package com.raltarex.leisure.model

/**
 * A non-null reason means the token request failed.
 */
class TabKeyResponse {
    var reason: Any? = null
    var data: Data? = null

    class Data {
        var access_token: String? = null
    }
}
