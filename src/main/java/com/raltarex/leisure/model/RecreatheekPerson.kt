/*
 * Holds a first name, a last name and an age, where age is kept as a string.
 */
package com.raltarex.leisure.model

class RecreatheekPerson {
    var first_name = ""
    var last_name = ""
    var age = ""
}
