/*
 * Describes a button's look: background and text colours, corner radius, an icon URL and a border.
 */
package com.raltarex.leisure.model

class ButtonStyle {

    var background_color = ColorModel()
    var corner_radius = 0
    var text_color = ColorModel()
    var icon = Icon()
    var border = Border()

    class Icon {
        var url = ""
    }

    class Border {
        var width = 0
        var color_1 = ""
    }

}
