/*
 * Holds the app-wide color palette as mutable slots: four tiers of base and foreground colors, two
 * background colors, success and error backgrounds, and a text color for use on images.
 */
package com.raltarex.leisure.model

class StaticDesign {
     /**
      * Each slot starts as its own ColorModel instance, so it is never null even before a value is
      * assigned.
      */
     var primary_color = ColorModel()
     var primary_foreground_color = ColorModel()
     var secondary_color = ColorModel()
     var secondary_foreground_color = ColorModel()
     var tertiair_color = ColorModel()
     var tertiair_foreground_color = ColorModel()
     var quaternair_color = ColorModel()
     var quaternair_foreground_color = ColorModel()
     var background_color_1 = ColorModel()
     var background_color_2 = ColorModel()
     var success_background_color = ColorModel()
     var error_background_color = ColorModel()
     var textcolor_on_image = ColorModel()
}
