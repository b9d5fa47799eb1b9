/*
 * Navigation bar settings in which only autolink defaults to true; the other flags start false and
 * position starts empty.
 */
package com.raltarex.leisure.model

class NavigationConfig {
    var position = ""
    var enabled = false
    var hidden = false
    var autolink = true
    var multiline = false
    var item_style = MenuItemStyle()
    var background_color = ColorModel()
    var text_color = ColorModel()
}
