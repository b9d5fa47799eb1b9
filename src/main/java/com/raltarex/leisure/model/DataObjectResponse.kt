/*
 * Pairs a nullable error text with a DataObject payload that starts as an empty DataObject.
 */
package com.raltarex.leisure.model

class DataObjectResponse {
    var error: String? = null
    var data = DataObject()
}
