/*
 * Holds one string per screen or logo variant, and each string stays empty until set.
 */
package com.raltarex.leisure.model

class HeaderImage {
    var logo_white = ""
    var logo_colored = ""
    var start_screen = ""
    var login = ""
    var home = ""
    var bread_service = ""
    var countdown_calendar = ""
    var rental = ""
    var car_bingo = ""
}
