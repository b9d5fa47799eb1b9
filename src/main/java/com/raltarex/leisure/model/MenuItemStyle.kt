/*
 * Pairs active and normal styles, each holding a text and a background ColorModel.
 */
package com.raltarex.leisure.model

class MenuItemStyle {
    var active = Style()
    var normal = Style()

    class Style {
        var text_color = ColorModel()
        var background_color = ColorModel()
    }
}
