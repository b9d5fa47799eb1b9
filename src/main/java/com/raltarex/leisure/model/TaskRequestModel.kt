package com.raltarex.leisure.model

/**
 * Sent as content of Task/createTask.
 */
class TaskRequestModel {
    var task_category = ""
    var title = ""
    var description = ""
    var push_profile = ""
    var reservation_id = ""
}
