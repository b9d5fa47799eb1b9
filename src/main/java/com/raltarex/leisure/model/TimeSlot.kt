/*
 * Holds an id and a label for one time slot, both empty by default.
 */
package com.raltarex.leisure.model

class TimeSlot {
    var id = ""
    var label = ""
}
