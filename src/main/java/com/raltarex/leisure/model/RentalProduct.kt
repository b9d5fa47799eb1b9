/*
 * Describes one rentable product: texts, images, deposit and features are DefaultData fields read
 * in whatever form the caller needs, while unit_price and available_items are plain numbers
 * defaulting to zero.
 */
package com.raltarex.leisure.model

import nl.alverex.model.DefaultData

class RentalProduct {
    var _id = ""
    var name = DefaultData()
    var overview_image = DefaultData()
    var images = DefaultData()
    var overview_description = DefaultData()
    var description = DefaultData()
    var deposit = DefaultData()
    var product_features = DefaultData()
    var unit_price = 0.0
    var available_items = 0
}
