package com.raltarex.leisure.model

class Design {
    var text_style = HashMap<String, FontModel>()
    var button_style = HashMap<String, ButtonStyle>()
    var default_colors = StaticDesign()
    var static_navigation_bar = NavigationBar()
    var border_style = Borders()
    var default_corner_radius = 0

    /**
     * Border image locations per area; an empty string means no border.
     */
    class Borders {
        var header = ""
        var navigation = ""
        var tabbar = ""
        var menu = ""
    }
}
