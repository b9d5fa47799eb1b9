/*
 * Holds a list of items, each with an id plus name and image DefaultData.
 */
package com.raltarex.leisure.model

import nl.alverex.model.DefaultData

class ConfigCarBingo {
    var items: List<Item> = listOf()

    class Item {
        var _id = ""
        var name = DefaultData()
        var image = DefaultData()
    }
}
