/*
 * Wraps optional data holding a nullable leftSpots count; either level may be null.
 */
package com.raltarex.leisure.model

class SpotsLeftModel {
    var data: Data? = null

    class Data {
        var leftSpots: Int? = null
    }
}
