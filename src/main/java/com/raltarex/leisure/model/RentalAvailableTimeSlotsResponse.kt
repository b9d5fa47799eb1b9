/*
 * Wraps a list of time slots in data, which stays null unless the reply sets it.
 */
package com.raltarex.leisure.model

class RentalAvailableTimeSlotsResponse {
    var data: List<RentalTimeSlotItem>? = null
}
