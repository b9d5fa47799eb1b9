package com.raltarex.leisure.model

/**
 * Both the getAccessControlInfo reply (error, data) and its payload. available_from and
 * available_till are epoch seconds.
 */
class AccessSystem {
    var error: String? = null
    var data: AccessSystem? = null

    var type = ""
    var available = false
    var access_token = ""
    var unavailable_error = ""
    var keys: List<SaltoKey> = listOf()
    var available_from: Long = 0
    var available_till: Long = 0
    var no_keys_found_action = Action()
    var salto_error_occured_action = Action()
}
