/*
 * A layout item whose items list holds children of its own type, so items can nest into a tree;
 * design and data map string keys to nullable values.
 */
package com.raltarex.leisure.model

import java.util.HashMap

class DynamicDataItem {
    var type = ""
    var action = Action()
    var config = NavigationConfig()
    var items: List<DynamicDataItem> = listOf()
    var design: HashMap<String,ItemStyle?> = HashMap()
    var data = HashMap<String,String?>()
    var button_style = ""
}
