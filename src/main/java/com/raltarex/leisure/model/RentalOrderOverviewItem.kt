/*
 * Summarizes one order by id, number, date and total, all kept as strings.
 */
package com.raltarex.leisure.model

class RentalOrderOverviewItem {
    var _id = ""
    var order_number = ""
    var order_date = ""
    var total = ""
}
