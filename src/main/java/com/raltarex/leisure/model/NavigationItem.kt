/*
 * One navigation entry with a title, an icon, style strings and an Action created fresh for each
 * instance.
 */
package com.raltarex.leisure.model

class NavigationItem {
    var title = ""
    var icon = ""
    var button_style = ""
    var action = Action()
    var active_style = ""
}
