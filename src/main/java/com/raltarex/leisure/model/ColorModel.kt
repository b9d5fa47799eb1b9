package com.raltarex.leisure.model

/**
 * type is "solid" or "gradient"; color_2 and direction are only read for a gradient.
 */
class ColorModel {
    var type = ""
    var color_1 = ""
    var color_2 = ""
    var direction = ""
}
