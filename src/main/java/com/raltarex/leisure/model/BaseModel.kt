package com.raltarex.leisure.model

/**
 * Root of the Home/getForApp reply. request_ttl is an epoch time in seconds.
 */
class BaseModel {
    var navigation = Navigation()
    var design = Design()
    var config = Config()
    var data = HashMap<String, DataObject>()
    var request_ttl: Long = 0
    var hasConfiguredData = false
}
