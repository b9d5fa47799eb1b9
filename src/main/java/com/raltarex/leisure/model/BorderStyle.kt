/*
 * Holds one border style value, a url string that starts empty.
 */
package com.raltarex.leisure.model

class BorderStyle {
    var url = ""
}
