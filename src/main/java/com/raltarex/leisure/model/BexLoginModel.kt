/*
 * Carries one mutable email string, which defaults to empty when omitted.
 */
package com.raltarex.leisure.model

class BexLoginModel(var email: String = "")
