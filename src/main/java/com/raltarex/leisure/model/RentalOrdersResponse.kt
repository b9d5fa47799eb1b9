/*
 * Wraps a list of order overview items in data, which stays null unless the reply sets it.
 */
package com.raltarex.leisure.model

class RentalOrdersResponse {
    var data: List<RentalOrderOverviewItem>? = null
}
