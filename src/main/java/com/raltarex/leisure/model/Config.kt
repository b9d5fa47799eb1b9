/*
 * Groups configuration sections (map, tasks, car bingo, languages, reservation and access systems,
 * header image) plus a string-to-string translation table.
 */
package com.raltarex.leisure.model

class Config {

    var log_action = ""

    var map = ConfigMap()
    var task = ConfigTask()
    var car_bingo = ConfigCarBingo()
    var language: List<Language> = listOf()
    var reservation_system = ReservationSystem()
    var header_image = HeaderImage()
    var access_system = AccessSystem()

    var translations = HashMap<String, String>()

}
