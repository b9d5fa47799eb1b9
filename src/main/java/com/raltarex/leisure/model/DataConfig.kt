/*
 * Groups screen colour, navigation, header and behaviour settings with an optional follow-up
 * action that is null by default.
 */
package com.raltarex.leisure.model

class DataConfig {
    var background_color = ColorModel()
    var navigation_bar = NavigationBar()
    var header = DynamicDataItem()
    var data_behavior = DynamicDataItem()
    var follow_up_action : Action? = null
}
