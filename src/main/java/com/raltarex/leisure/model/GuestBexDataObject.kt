/*
 * Holds a reservation id and its guests, each with an id, first and last name, and birth date.
 */
package com.raltarex.leisure.model

class GuestBexDataObject {
    var reservation_id = ""
    var guests: List<GuestInfo> = listOf()

    class GuestInfo {
        var id = ""
        var first_name = ""
        var last_name = ""
        var birth_date = ""
    }
}
