package com.raltarex.leisure.model

class PushProfile {
    /**
     * The settings sent with updatePushProfile.
     */
    class LeisurePushProfile {
        var language = ""
        var receive_notifications = false
    }
}
