/*
 * Collects the program and activity ids, timeslot, contact details, persons and form answers of
 * one registration; persons is mutable, answers read-only.
 */
package com.raltarex.leisure.model

/**
 * Sent as content of Recreatheek/placeOrder.
 */
class RecreatheekRegistrationToSend {
    var program_id = ""
    var activity_id = ""
    var timeslot = ""
    var email = ""
    var phone = ""
    var push_profile = ""
    var persons: MutableList<RecreatheekPerson> = mutableListOf()
    var answers: List<FormField> = listOf()
}
