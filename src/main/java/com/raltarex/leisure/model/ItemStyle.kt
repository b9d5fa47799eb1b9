/*
 * Per-item styling made of a border, a corner radius of 0 by default, two colours and a button
 * style string.
 */
package com.raltarex.leisure.model

class ItemStyle {
    var border_style = BorderStyle()
    var corner_radius = 0
    var background_color = ColorModel()
    var text_color = ColorModel()
    var button_style = ""
}
