/*
 * Models task data: tasks linked by string ids to a category and reservation, plus categories
 * whose settings are DefaultData values.
 */
package com.raltarex.leisure.model

import nl.alverex.model.DefaultData

class ConfigTask {

    /**
     * Nullable and of the same type, so a reply can wrap its payload in data or report error
     * instead.
     */
    var data: ConfigTask? = null
    var error: String? = null

    var items: List<Task> = listOf()

    var category: List<TaskCategory> = listOf()

    class TaskCategory {

        var _id = ""

        var name = DefaultData()
        var description = DefaultData()
        var trigger = DefaultData()
        var bex_todolist_id = DefaultData()

        var available_till = DefaultData()

        var before_time_notification = DefaultData()
        var after_time_notification = DefaultData()

        // Unlike the other category fields these two may be null, so callers must check before
        // use.
        var phone_number: DefaultData? = null
        var phone_number_label: DefaultData? = null

    }

    class Task {
        var _id = ""
        var date = ""
        var push_profile = ""
        var task_category = ""
        var reservation_id = ""
        var title = ""
        var description = ""
        var language = ""
        var task_id = ""
        var state = ""
        var state_label = ""
    }


}
