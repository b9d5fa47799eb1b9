package com.raltarex.leisure.model

/**
 * A start slot with the end times that may follow it; the _ts fields are epoch seconds.
 */
class RentalTimeSlotItem {
    var start_time = ""
    var start_time_ts: Long = 0
    var end_time: List<EndTime> = listOf()

    class EndTime {
        var end_time = ""
        var end_time_ts: Long = 0
    }
}
