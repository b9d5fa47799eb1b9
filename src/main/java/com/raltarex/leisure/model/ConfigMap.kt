/*
 * Map settings: a URL, config and marker, plus pins with a title, named coordinates and an Action.
 */
package com.raltarex.leisure.model

class ConfigMap {
    var url = ""
    var config = DataConfig()
    var items: List<MapPinPoint> = listOf()
    class MapPinPoint {
        var title = ""
        var map_location = HashMap<String, Double>()
        var action = Action()
    }
    var marker = ""
}
