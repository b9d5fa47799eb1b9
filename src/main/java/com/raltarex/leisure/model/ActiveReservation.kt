/*
 * A plain mutable holder for one reservation: booking details, arrival dates and nights left, an
 * optional contact profile and a token.
 */
package com.raltarex.leisure.model

class ActiveReservation {

    // details
    var booking_id = ""
    var booking_nr = ""
    var accomodation_label = ""
    var state = ""

    // arrival
    var nights_left = 0
    var start_date = ""
    var end_date = ""
    var arrival_ts:Long = 0

    // profile
    var profile: Profile? = null

    // technical
    var token = ""

    class Profile {
        var email = ""
        var name = ""
        var mobile = ""
    }
}
