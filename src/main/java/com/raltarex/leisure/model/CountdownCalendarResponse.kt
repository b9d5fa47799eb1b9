/*
 * Countdown calendar data held in mutable fields, with per-day settings kept in a string-keyed map
 * of DayConfiguration objects.
 */
package com.raltarex.leisure.model

import java.util.HashMap

import nl.alverex.model.DefaultData

class CountdownCalendarResponse {
    /**
     * The same type is nested inside itself, so one response can wrap another; it is null when
     * absent.
     */
    var data : CountdownCalendarResponse? = null
    var config = HashMap<String, DayConfiguration>()
    var activeReservation : ActiveReservation? = null

    class DayConfiguration {
        var _id : String = ""
        var active = DefaultData()
        var notification_text = DefaultData()
        var in_app_notification = DefaultData()
        var in_app_action = DefaultData()
        var days_left = DefaultData()
        var in_app_action_sound = DefaultData()
        var in_app_action_youtube = DefaultData()
    }
}
