/*
 * Wraps a list of rental products in data, which stays null unless the reply sets it.
 */
package com.raltarex.leisure.model

class RentalProductsResponse {
    var data: List<RentalProduct>? = null
}
