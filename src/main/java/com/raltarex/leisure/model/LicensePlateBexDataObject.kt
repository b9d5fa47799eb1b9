/*
 * A list of license plate strings with a maximum count that defaults to 0, plus a reservation id.
 */
package com.raltarex.leisure.model

class LicensePlateBexDataObject {
    var license_plates_bex : List<String> = listOf()
    var max_license_plates = 0
    var reservation_id = ""
}
