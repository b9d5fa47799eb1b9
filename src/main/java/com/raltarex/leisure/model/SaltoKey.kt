/*
 * Pairs a label with a mobile_key string, both empty by default.
 */
package com.raltarex.leisure.model

class SaltoKey {
    var label = ""
    var mobile_key = ""
}
