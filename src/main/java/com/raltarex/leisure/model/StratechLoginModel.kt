/*
 * Holds user and password strings, both empty when constructed without arguments.
 */
package com.raltarex.leisure.model

class StratechLoginModel(var user: String = "", var password: String = "")
