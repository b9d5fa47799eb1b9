package com.raltarex.leisure.model

import android.content.Intent

/**
 * Every field has a default, so an empty Action is always valid to build.
 */
class Action {
    var type: String = ""
    var log_action: String = ""
    // Kept out of JSON (an Intent does not survive Gson); navigate hands its extras to the started activity.
    @Transient var custom_intent: Intent? = null

    var dataPath: String = ""
    var dataIndex: String = ""
    var data: Any? = null

    var call = Call()

    constructor() {
    }

    /**
     * Sets only type and intent; the other fields keep their defaults.
     */
    constructor(type:String, customIntent:Intent) : super() {
        this.type = type
        this.custom_intent = customIntent
    }

}
