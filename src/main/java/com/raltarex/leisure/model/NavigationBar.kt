package com.raltarex.leisure.model

class NavigationBar {
    var style = ""
    var title = ""
    var background_color = ColorModel()
    var text_color = ColorModel()
    var items: List<Item> = listOf()

    /**
     * type "text" shows text as a button; any other type shows icon.
     */
    class Item {
        var type = ""
        var text = ""
        var icon = ""
        var action = Action()
    }
}
