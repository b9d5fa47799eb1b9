/*
 * Flat record of one person's name, address and phone fields plus a guest list, with every string
 * defaulting to empty.
 */
package com.raltarex.leisure.model

/**
 * The main booker and fellow travellers of a Stratech booking.
 */
class GuestStratechDataObject {
    var request_id = ""
    var booking_id = ""
    var title = ""
    var initials = ""
    var first_name = ""
    var prefix = ""
    var last_name = ""
    var street = ""
    var house_no = ""
    var zipcode = ""
    var place = ""
    var country = ""
    var phone = ""
    var mobile_phone = ""
    /**
     * Empty by default; each guest carries its own id, names and birth date.
     */
    var guests: List<GuestInfo> = listOf()

    class GuestInfo {
        var id = ""
        var first_name = ""
        var last_name = ""
        var birth_date = ""
    }
}
