/*
 * Keeps the rental flow's state in one process-wide object: the loaded products and options, the
 * customer, the times, the category and payment method, and a cart of lines to send. Screens
 * change the cart through the add, remove and save methods. These cap each line's amount at the
 * item's available_items and show a snackbar instead of going over. startRental resets only the
 * per-rental part, while customer, products, options, times and selectedCategory survive it.
 */
package com.raltarex.leisure.helper

import android.view.Gravity
import com.raltarex.leisure.model.PaymentUrlResponse
import com.raltarex.leisure.model.RentalConfiguration
import com.raltarex.leisure.model.RentalOption
import com.raltarex.leisure.model.RentalOrderToSend
import com.raltarex.leisure.model.RentalProduct
import com.raltarex.leisure.model.RentalProductToSend
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.showCustomSnackbar

object RentalHelper {
    var customer = RentalOrderToSend.Customer()
    var products: List<RentalProduct> = emptyList()
    var options: List<RentalOption> = emptyList()

    // Cart products
    var cartProducts: MutableList<RentalProductToSend> = mutableListOf()
    /**
     * Option lines are kept apart from product lines, and one option can appear once per localId.
     */
    var cartOptions: MutableList<RentalProductToSend> = mutableListOf()

    var startTime: Long = 0L
    var endTime: Long = 0L

    /**
     * Activities of the current rental wizard; startRental only empties this list and does not
     * finish them.
     */
    var wizard = mutableListOf<ApplicationActivity>()

    var checkoutResponse: PaymentUrlResponse? = null
    var selectedCategory: RentalConfiguration.Category? = null
    var selectedPaymentMethod: RentalConfiguration.PaymentMethod? = null

    fun startRental() {
        wizard.clear()
        cartProducts.clear()
        cartOptions.clear()
        checkoutResponse = null
        selectedPaymentMethod = null
    }

    /**
     * An existing line grows by one up to available_items: with 3 available and 3 in the cart, the
     * snackbar shows instead. A new line starts at 1 and stores available_items with it.
     */
    fun addOptionQuantity(option: RentalOption.Option, localId: String) {
        val existing = cartOptions.firstOrNull { it.id == option.id && it.localId == localId }
        if (existing != null) {
            if (existing.amount < option.available_items) {
                existing.amount++
            } else {
                // {NUMBER} is replaced by the count with a leading space.
                showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " "+option.available_items), INFO, Gravity.TOP)
            }
        } else {
            // Zero stock never creates a line; the snackbar then reports 0.
            if (option.available_items != 0) {
                cartOptions.add(RentalProductToSend(option.id, option.name, 1, option.unit_price, null, option.image.firstOrNull(), localId, option.available_items))
            } else {
                showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " "+option.available_items), INFO, Gravity.TOP)
            }
        }
    }

    /**
     * A line at 1 is removed rather than kept at 0, and a missing line is ignored.
     */
    fun removeOptionQuantity(option: RentalOption.Option, localId: String) {
        val existing = cartOptions.firstOrNull { it.id == option.id && it.localId == localId }
        if (existing != null) {
            if (existing.amount == 1) {
                cartOptions.remove(existing)
            } else {
                existing.amount--
            }
        }
    }

    /**
     * Product lines match on _id alone, so each product has one line; a new line takes the first
     * overview image, or null when there is none.
     */
    fun addQuantity(product: RentalProduct) {
        val existing = cartProducts.firstOrNull { it.id == product._id }
        if (existing != null) {
            if (existing.amount < product.available_items) {
                existing.amount++
            } else {
                showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " "+product.available_items), INFO, Gravity.TOP)
            }
        } else {
            if (product.available_items != 0) {
                cartProducts.add(RentalProductToSend(product._id, product.name.string, 1, product.unit_price, product.deposit.double, product.overview_image.stringarray.firstOrNull()))
            } else {
                showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " "+product.available_items), INFO, Gravity.TOP)
            }
        }
    }

    /**
     * Sets the amount outright instead of stepping it by one.
     */
    fun saveQuantity(product: RentalProduct, quantity: Int) {
        val existing = cartProducts.firstOrNull { it.id == product._id }
        if (existing != null) {
            // Up to the full stock: with 5 available, quantity 5 is stored but 6 shows the limit
            // snackbar.
            if (quantity <= product.available_items) {
                existing.amount = quantity
            } else {
                showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " "+product.available_items), INFO, Gravity.TOP)
            }
        } else {
            // A new line takes quantity up to the full stock, as an existing line does.
            if (product.available_items != 0 && quantity <= product.available_items) {
                cartProducts.add(RentalProductToSend(product._id, product.name.string, quantity, product.unit_price, product.deposit.double, product.overview_image.stringarray.firstOrNull()))
            } else {
                showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " "+product.available_items), INFO, Gravity.TOP)
            }
        }
    }

    /**
     * Decrements, dropping the line when it would go from 1 to 0; nothing happens if the product
     * isn't in the cart.
     */
    fun removeQuantity(product: RentalProduct) {
        val existing = cartProducts.firstOrNull { it.id == product._id }
        if (existing != null) {
            if (existing.amount == 1) {
                cartProducts.remove(existing)
            } else {
                existing.amount--
            }
        }
    }
}
