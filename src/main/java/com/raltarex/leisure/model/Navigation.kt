/*
 * Holds the tabbar and menu bars, each with a config and a mutable item list.
 */
package com.raltarex.leisure.model

class Navigation {
    var tabbar = Bar()
    var menu = Bar()

    class Bar {
        var config = NavigationConfig()
        var items: MutableList<NavigationItem> = mutableListOf()
    }
}
