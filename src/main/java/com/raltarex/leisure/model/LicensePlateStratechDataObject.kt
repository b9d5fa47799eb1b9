/*
 * A list of StratechLicensePlate entries plus a maximum count that starts at 0.
 */
package com.raltarex.leisure.model

class LicensePlateStratechDataObject {
    var license_plates_stratech : List<StratechLicensePlate> = listOf()
    var max_license_plates = 0
}
