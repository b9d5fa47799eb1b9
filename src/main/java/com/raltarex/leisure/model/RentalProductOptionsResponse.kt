/*
 * Wraps the per-product option lists in data, which stays null unless the reply sets it.
 */
package com.raltarex.leisure.model

class RentalProductOptionsResponse {
    var data: List<RentalOption>? = null
}
