package com.raltarex.leisure.model

import nl.alverex.model.DefaultData

/**
 * One run of an animation programme; registration is the guest's own earlier sign-up, if any.
 */
class ProgramDataObject {
    var id = ""
    var runtimeID = ""
    var registrationDate = ""
    var title = ""
    var max_persons = 0
    var show_departure_times = false
    var departure_times: List<DepartureTime> = listOf()
    var registration: Registration? = null

    class DepartureTime {
        var _id = ""
        var name = DefaultData()
    }

    class Registration {
        var persons: List<NameRegisterObject> = listOf()
        var campID = ""
        var phone = ""
        var email = ""
        var departure_time = ""
    }

    class NameRegisterObject(var firstName: String = "", var lastName: String = "")
}
