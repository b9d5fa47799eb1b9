/*
 * Shows one rental product and lets the user choose how many to rent. The product comes from the
 * shared DataHelper.passedIntentData. The starting quantity comes from the matching entry in
 * RentalHelper.cartProducts. The plus and minus buttons change localQuantity in memory only. The
 * cart is updated through RentalHelper.saveQuantity only when the confirm view is tapped, which
 * also closes the screen. A product with no available items gets a separate notice button instead
 * of the quantity controls.
 */
package com.raltarex.leisure.controller.more.rental.request.product

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RentalProductDetailBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.RentalProduct
import nl.alverex.api.Router
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

class ProductDetail : LeisureActivity() {
    lateinit var binding: RentalProductDetailBinding
    lateinit var product: RentalProduct
    /**
     * Quantity being edited on this screen. The buttons keep it between 0 and
     * product.available_items, and it reaches the cart only on confirm.
     */
    var localQuantity: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The caller must store a RentalProduct here before starting this activity; any other
        // value makes the cast throw.
        product = DataHelper.passedIntentData as RentalProduct

        // Inflated with no parent and only set as content in defaultOnCreate, so the colour setup
        // below styles the views before they are on screen.
        binding = RentalProductDetailBinding.bind(layoutInflater.inflate(R.layout.rental_product_detail, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        // A category must already be selected in RentalHelper, otherwise the !! throws; its name
        // fills the {CATEGORY_NAME} placeholder of the title.
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.rental_select_item_nav_label.replace("{CATEGORY_NAME}", RentalHelper.selectedCategory!!.name.string, false), true)
        DesignHelper.setIconTint(binding.controlPanel.amountBg, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.controlPanel.amount, DataHelper.defaultColors.primary_foreground_color.color_1)
        DesignHelper.setTextColor(binding.controlPanel.plusBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.controlPanel.minBtn, DataHelper.defaultColors.primary_color.color_1)
        DesignHelper.setTextColor(binding.textView36, DataHelper.defaultColors.secondary_color.color_1)

        defaultOnCreate()
    }

    fun defaultOnCreate() {
        setContentView(binding.root)

        // Only the first image is shown, and the check avoids an index error when the product has
        // no images.
        if (product.images.stringarray.isNotEmpty()) {
            binding.imageView23.loadImage(Router.getMediaUrl(product.images.stringarray[0]))
        }
        binding.textView29.text = product.name.string
        binding.textView36.text = product.unit_price.toPrice()
        binding.description.text = product.overview_description.string.fromHtml()
        binding.description2.text = product.description.string.fromHtml()

        // Runs before the availability check, so the amount label is filled even when the controls
        // are hidden below.
        setupAmount()

        // With zero stock the quantity controls are removed and no click listeners are attached,
        // so the cart cannot be changed from this screen.
        if (product.available_items == 0) {
            binding.controlPanel.parentView.visibility = View.GONE

            binding.notAvailableButton.visibility = View.VISIBLE
            DesignHelper.setCardBackgroundColor(binding.notAvailableButton.binding.button, binding.notAvailableButton.binding.gradient, DataHelper.defaultColors.background_color_2)
            DesignHelper.setTextColor(binding.notAvailableButton.binding.label1, DataHelper.design.text_style["button"]?.color)
        }
        else {
            binding.controlPanel.plusBtn.setOnClickListener {
                // Upper bound: with 3 available and localQuantity already at 3, the tap shows the
                // limit snackbar instead, and its {NUMBER} becomes " 3" with a leading space.
                if (localQuantity < product.available_items) {
                    localQuantity++
                    binding.controlPanel.amount.text = localQuantity.toString()
                }
                else {
                    showCustomSnackbar(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " " + product.available_items, false), INFO, Gravity.TOP)
                }
            }

            binding.controlPanel.minBtn.setOnClickListener {
                // Stops at zero so the quantity never goes negative; no message is shown at this
                // lower bound.
                if (localQuantity > 0) {
                    localQuantity--
                    binding.controlPanel.amount.text = localQuantity.toString()
                }
            }

            binding.linearLayoutCompat.setOnClickListener {
                // Saves whatever localQuantity holds, including 0, and then closes the screen.
                RentalHelper.saveQuantity(product, localQuantity)
                finish()
            }
        }

        binding.infoList.layoutManager = LinearLayoutManager(globalContext)
        binding.infoList.adapter = InfoAdapter(product.product_features.data)
    }

    private fun setupAmount() {
        // Cart entries are matched by id against the product's _id, and the first match wins; with
        // no match the editor starts at 0.
        val cartProduct = RentalHelper.cartProducts.firstOrNull { it.id == product._id }

        if (cartProduct != null) {
            binding.controlPanel.amount.text = cartProduct.amount.toString()
            localQuantity = cartProduct.amount
        }
        else {
            binding.controlPanel.amount.text = "0"
            localQuantity = 0
        }
    }
}
