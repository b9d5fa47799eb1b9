/*
 * Holds an id, an integer amount and a price string, defaulting to empty or zero.
 */
package com.raltarex.leisure.model

class ProductToSend(var _id: String = "", var amount: Int = 0, var price: String = "")
