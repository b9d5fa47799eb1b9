/*
 * A recursive node made of a config, an item list, child DataObjects keyed by string, and ttl_ts
 * starting at 0.
 */
package com.raltarex.leisure.model

import java.util.HashMap

class DataObject {
    var config = DataConfig()
    var data: List<DynamicDataItem> = listOf()
    var items = HashMap<String,DataObject>()
    var ttl_ts : Long = 0
}
