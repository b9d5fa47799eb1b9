/*
 * Pairs a module string with an action string, both starting empty.
 */
package com.raltarex.leisure.model

class Call {
    var module = ""
    var action = ""
}
