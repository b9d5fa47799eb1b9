/*
 * Holds a system type string and the hide_login_on_first_start flag, which defaults to false.
 */
package com.raltarex.leisure.model

class ReservationSystem {
    var type = ""
    var hide_login_on_first_start = false
}
