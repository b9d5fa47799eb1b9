/*
 * Runs rental orders and the rental history end to end through the app's screens against the test
 * backend. openRental opens the rental screen from the dashboard menu, openCategory moves on to
 * the date and time screen, and every later screen is taken with next() in the order the app
 * starts them. Prices are checked against sums worked out from the backend's tariffs. Payment
 * leaves through an ACTION_VIEW intent and comes back by restarting the payment screen.
 * RentalHelper's shared fields for products, cart, times and the checkout response are read to
 * find rows and to check what was sent.
 */
package com.raltarex.leisure.rental

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.AppTestSupport.next
import com.raltarex.leisure.AppTestSupport.row
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.rental.RentalFirstScreen
import com.raltarex.leisure.controller.more.rental.history.HistoryDetail
import com.raltarex.leisure.controller.more.rental.history.HistoryOverview
import com.raltarex.leisure.controller.more.rental.request.DateTimeScreen
import com.raltarex.leisure.controller.more.rental.request.UserDataScreen
import com.raltarex.leisure.controller.more.rental.request.options.OptionsOverview
import com.raltarex.leisure.controller.more.rental.request.order_overview.OrderOverviewScreen
import com.raltarex.leisure.controller.more.rental.request.payment.PaymentMethodScreen
import com.raltarex.leisure.controller.more.rental.request.payment.PaymentSuccesScreen
import com.raltarex.leisure.controller.more.rental.request.product.ProductDetail
import com.raltarex.leisure.controller.more.rental.request.product.ProductOverview
import com.raltarex.leisure.databinding.ListItem1Binding
import com.raltarex.leisure.databinding.ProductOverviewItemBinding
import com.raltarex.leisure.databinding.RentalCategoryListItemBinding
import com.raltarex.leisure.databinding.RentalOptionsItemBinding
import com.raltarex.leisure.databinding.RentalOptionsSectionItemBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.PaymentUrlResponse
import com.raltarex.leisure.model.RentalOrderToSend
import com.raltarex.leisure.model.RentalProduct
import com.raltarex.leisure.model.RentalProductToSend
import com.raltarex.leisure.view.edittext.LabelInputLayout
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar

/** J13 (renting products) and J14 (rental history), run from the dashboard's menu item `open_rental`. */
@RunWith(RobolectricTestRunner::class)
class RentalJobsTest {

    // ---------------------------------------------------------------- jobs

    @Test
    fun dayRentalWithOptionIsOrderedUnpaidThenPaid() {
        val rental = openRental()
        // The row is found by the category's index in the loaded configuration, so the test does
        // not depend on the order of the list.
        val bikes = row(rental.binding.categoryList, DataHelper.rentalConfiguration.category.indexOfFirst { it._id == "c-bike" })
        assertEquals("Vanaf €6,00", RentalCategoryListItemBinding.bind(bikes).textView27.text.toString()) // the label holds the one €
        val dates = openCategory(rental, "c-bike")
        // Starts tomorrow and ends the day after, which makes a two-day rental.
        pickDate(dates.binding.start, 1)
        pickDate(dates.binding.end, 2)
        dates.binding.textView28.performClick()
        val products = next(ProductOverview::class.java).get()
        // Adds two city bikes with the plus button of their row.
        repeat(2) { productRow(products, "r-city").controlPanel.plusBtn.performClick() }
        products.binding.textView28.performClick()

        val options = next(OptionsOverview::class.java).get()
        val section = RentalOptionsSectionItemBinding.bind(row(options.binding.optionsList, 0))
        // The helmet's index in the first option section gives its row in that section's list.
        val helmet = RentalHelper.options[0].options.indexOfFirst { it.id == "x-helmet" }
        RentalOptionsItemBinding.bind(row(section.optionList, helmet)).controlPanel.plusBtn.performClick()
        options.binding.textView28.performClick()

        // fillUserData enters the contact details and returns the order overview.
        val overview = fillUserData()
        // 2 city bikes for 2 days at 9.50 a day, one helmet 1.00; deposit 2 x 25; transaction costs 0.50
        assertEquals(listOf(39.0.toPrice(), 50.0.toPrice(), 0.5.toPrice(), 89.5.toPrice()),
            with(overview.binding) { listOf(subtotalLabel, depositLabel, transactionCosts, totalLabel).map { it.text.toString() } })
        overview.binding.textView28.performClick()

        val pay = next(PaymentMethodScreen::class.java)
        // The payment is still open when the app returns, so the result shows its failure layout
        // and the pending title.
        var result = payAndReturn(pay, choose = true)
        assertEquals(View.VISIBLE, result.binding.failureLayout.visibility)
        assertEquals(TranslationHelper.rental_payment_pending_title, result.binding.titleStatus.text.toString())

        // Paid later: back on the payment screen the guest pays again and sees the paid order.
        AppTestSupport.backend.setPaymentPaid(RentalHelper.checkoutResponse!!.id)
        result.binding.closeBtn.binding.button.performClick()
        back(pay)
        result = payAndReturn(pay, choose = false)
        // A paid order shows its number in the success subtitle and hides the failure layout; the
        // subtotal of 39.00 and two lines in all match what was ordered.
        assertEquals(TranslationHelper.rental_payment_success_subtitle.replace("{ORDER}", RentalHelper.checkoutResponse!!.order_number),
            result.binding.reservationNo.text.toString())
        assertEquals(View.GONE, result.binding.failureLayout.visibility)
        assertEquals(39.0.toPrice(), result.binding.subtotalLabel.text.toString())
        assertEquals(2, result.binding.optionList.adapter!!.itemCount + result.binding.productList.adapter!!.itemCount)
        result.binding.textView28.performClick()
        // Finishing the result also closes the payment and date screens.
        assertTrue(pay.get().isFinishing && dates.isFinishing)
    }

    @Test
    fun timeslotRentalBooksTheUnitsItOrders() {
        val dates = openCategory(openRental(), "c-boat")
        // Picks tomorrow's first start slot and a two-hour end, and waits for the boats free in
        // that period.
        pickTimeslots(dates)
        // Boats: 2 small + 1 large free
        assertEquals(TranslationHelper.rental_multiple_products_btn.replace("{COUNT}", "3"), dates.binding.textView28.text.toString())
        // A new start slot clears the end: the button waits for one.
        dates.binding.start.binding.editText.performClick()
        // Picking a start slot again clears the end, so the next click must not start the product
        // list.
        choose(0)
        dates.binding.textView28.performClick()
        // Drains every queued started activity and fails if any of them is the product overview.
        assertFalse(generateSequence { shadowOf(dates).nextStartedActivity }.any { it.component?.className == ProductOverview::class.java.name })
        dates.binding.end.binding.editText.performClick()
        choose(1)
        idleUntil(1) { false }
        // With an end slot chosen again, the button moves on to the products.
        dates.binding.textView28.performClick()

        val products = next(ProductOverview::class.java)
        // Opens the detail of r-boat4, and the two plus clicks there put 2 of it in the cart.
        row(products.get().binding.productList, RentalHelper.products.indexOfFirst { it._id == "r-boat4" }).performClick()
        val detail = next(ProductDetail::class.java).get()
        repeat(2) { detail.binding.controlPanel.plusBtn.performClick() }
        detail.binding.linearLayoutCompat.binding.button.performClick()
        // The product list goes through its restart steps before its button is tapped, as it would
        // after returning from the detail.
        back(products).get().binding.textView28.performClick()
        next(OptionsOverview::class.java).get().binding.textView28.performClick()

        val overview = fillUserData()
        // 2 small boats for 2 hours at 22.50 an hour, deposit 2 x 50, transaction costs 0.50
        assertEquals(190.5.toPrice(), overview.binding.totalLabel.text.toString())
        overview.binding.textView28.performClick()
        val result = payAndReturn(next(PaymentMethodScreen::class.java), choose = true)
        assertEquals(TranslationHelper.rental_payment_pending_title, result.binding.titleStatus.text.toString())

        // The unpaid order holds both small boats for that period.
        var after: List<RentalProduct>? = null
        // Asks the backend for the boats free in the same period; the callback sets after, which
        // the wait below polls.
        Api.getAllRentalProducts("c-boat", RentalHelper.startTime, RentalHelper.endTime) { after = it }
        assertTrue(idleUntil { after != null })
        // Both units of r-boat4 are held by the unpaid order, so none is free.
        assertEquals(0, after!!.first { it._id == "r-boat4" }.available_items)
    }

    @Test
    fun historyListsTheOrderAndOpensItsDetail() {
        val rental = openRental()
        // An order this guest placed earlier: one children's bike for a day.
        RentalHelper.selectedPaymentMethod = DataHelper.rentalConfiguration.paymentMethods[0]
        // Three days ahead at 09:00, in Unix seconds; the period ends eight hours later.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 3); set(Calendar.HOUR_OF_DAY, 9) }.timeInMillis / 1000
        val order = RentalOrderToSend().apply {
            category = "c-bike"; period_start_ts = day; period_end_ts = day + 8 * 3600; push_profile = DeviceProfileHelper.getProfileId()
            // One children's bike at 6.00 with a 15.00 deposit; with 0.50 transaction costs the
            // history total is 21.50.
            product = listOf(RentalProductToSend("r-kid", "Kinderfiets", 1, 6.0, 15.0))
        }
        var placed: PaymentUrlResponse? = null
        Api.placeRentalOrder(order) { placed = it }
        assertTrue(idleUntil { placed != null })

        // The rental screen's lower button opens the history.
        rental.binding.linearLayoutCompat.binding.button.performClick()
        val history = next(HistoryOverview::class.java).get()
        assertTrue(idleUntil { history.binding.historyList.adapter != null })
        val first = row(history.binding.historyList, 0)
        // Row 0 must be this order, named by the order number the backend returned.
        assertEquals(TranslationHelper.rental_history_item_label.replace("{ORDER_NO}", placed!!.order_number), ListItem1Binding.bind(first).label1.text.toString())
        assertEquals(21.5.toPrice(), ListItem1Binding.bind(first).label3.text.toString())
        first.performClick()

        val detail = next(HistoryDetail::class.java).get()
        assertEquals(listOf(6.0, 15.0, 21.5).map { it.toPrice() }, with(detail.binding) { listOf(subtotalLabel, depositLabel, totalLabel).map { it.text.toString() } })
        assertEquals(1, detail.binding.productList.adapter!!.itemCount)
        assertEquals(View.GONE, detail.binding.albl.visibility)
    }

    // ---------------------------------------------------------------- checks

    @Test
    fun timeslotsNeedADateThenAStart() {
        val dates = openCategory(openRental(), "c-boat")
        dates.binding.start.binding.editText.performClick()
        // Opening the start field before a date is chosen shows the select-date snackbar.
        assertTrue(shown(TranslationHelper.rental_select_date_snackbar))
        pickDate(dates.binding.datePicker, 1)
        // Choosing a date loads its timeslots, but the end field still needs a start first.
        assertTrue(idleUntil { dates.timeslots.isNotEmpty() })
        dates.binding.end.binding.editText.performClick()
        assertTrue(shown(TranslationHelper.rental_select_start_time_snackbar))
    }

    @Test
    fun cartNeedsAProductAndStaysWithinStock() {
        val dates = openCategory(openRental(), "c-bike")
        pickDate(dates.binding.start, 1)
        // Start and end fall on the same day, which makes a one-day rental.
        pickDate(dates.binding.end, 1)
        dates.binding.textView28.performClick()
        val productsC = next(ProductOverview::class.java)
        val products = productsC.get()
        // An empty cart refuses to go on and shows the add-product snackbar.
        products.binding.textView28.performClick()
        assertTrue(shown(TranslationHelper.rental_add_product_snackbar))

        // 4 e-bikes in stock: 3 in the cart from the list, the detail raises it to the full 4 and refuses a 5th.
        repeat(3) { productRow(products, "r-ebike").controlPanel.plusBtn.performClick() }
        productRow(products, "r-ebike").root.performClick()
        val detail = next(ProductDetail::class.java).get()
        // Two more from the detail: the first reaches 4, and the second exceeds the stock and
        // shows the limit snackbar, whose {NUMBER} is filled with a leading space.
        repeat(2) { detail.binding.controlPanel.plusBtn.performClick() }
        assertTrue(shown(TranslationHelper.rental_limited_quantity_snackbar.replace("{NUMBER}", " 4")))
        detail.binding.linearLayoutCompat.binding.button.performClick()
        // The cart holds a single product line with the capped amount of 4.
        assertEquals(4, RentalHelper.cartProducts.single().amount)

        // One day (09:00-17:00) at 24.00, deposit 4 x 75, transaction costs 0.50
        back(productsC)
        // 4 × 24.00 = 96.00, a deposit of 4 × 75.00 = 300.00, plus 0.50 gives 396.50.
        assertEquals(listOf(96.0.toPrice(), 300.0.toPrice(), 396.5.toPrice()),
            with(products.binding) { listOf(subtotalLabel, depositLabel, totalLabel).map { it.text.toString() } })
    }

    @Test
    fun paymentNeedsAMethodAndReportsARefusedOrder() {
        val dates = openCategory(openRental(), "c-bike")
        pickDate(dates.binding.start, 1)
        pickDate(dates.binding.end, 1)
        dates.binding.textView28.performClick()
        val products = next(ProductOverview::class.java).get()
        productRow(products, "r-kid").controlPanel.plusBtn.performClick()
        // Meanwhile another guest rents all 6 children's bikes: the backend refuses this order with an error and no data.
        val order = """{"category":"c-bike","period_start_ts":${RentalHelper.startTime},"period_end_ts":${RentalHelper.endTime},"product":[{"id":"r-kid","amount":6}],"extra":[]}"""
        // An order for all six children's bikes in the same period, under another push profile;
        // setting doOutput makes HttpURLConnection send it as a POST.
        val other = URL(RuntimeEnvironment.getApplication().getString(R.string.iapp_url)).openConnection() as HttpURLConnection
        other.doOutput = true
        other.outputStream.write("module=RentalOrder&action=placeOrder&payment_method=ideal&push_profile=other&order=${URLEncoder.encode(order, "UTF-8")}".toByteArray())
        // The other order is accepted and takes every children's bike.
        assertTrue(String(other.inputStream.readBytes()).contains("payment_url"))
        products.binding.textView28.performClick()
        next(OptionsOverview::class.java).get().binding.textView28.performClick()
        fillUserData().binding.textView28.performClick()

        val pay = next(PaymentMethodScreen::class.java).get()
        // Without a chosen method, the next button only shows a snackbar.
        pay.binding.nextBtn.binding.button.performClick()
        assertTrue(shown(TranslationHelper.rental_select_payment_method_snackbar))
        row(pay.binding.paymentList, 0).performClick()
        pay.binding.nextBtn.binding.button.performClick()
        // With a method, the order is sent and refused, so a general error shows and no checkout
        // response is kept.
        assertTrue(shown(TranslationHelper.rental_something_went_wrong_snackbar))
        assertEquals(null, RentalHelper.checkoutResponse)
    }

    // ---------------------------------------------------------------- steps

    /** Dashboard → drawer menu item with `open_rental` → the rental screen with its categories. */
    private fun openRental(): RentalFirstScreen {
        val dash = AppTestSupport.launchToDashboard().get()
        // The menu row's index comes from the navigation item whose action type is open_rental.
        val index = DataHelper.navigation.menu.items.indexOfFirst { it.action.type == "open_rental" }
        row(dash.findViewById(R.id.menu_list), index).performClick()
        lateinit var screen: RentalFirstScreen
        // Waits until the main fragment is the rental screen and its categories have an adapter,
        // and captures that screen for the return.
        assertTrue(idleUntil {
            (dash.supportFragmentManager.findFragmentById(R.id.mainFragment) as? RentalFirstScreen)?.also { screen = it }?.binding?.categoryList?.adapter != null
        })
        return screen
    }

    private fun openCategory(rental: RentalFirstScreen, id: String): DateTimeScreen {
        row(rental.binding.categoryList, DataHelper.rentalConfiguration.category.indexOfFirst { it._id == id }).performClick()
        return next(DateTimeScreen::class.java).get()
    }

    /** Tomorrow: the first start slot, then its second end slot (two hours). */
    private fun pickTimeslots(dates: DateTimeScreen) {
        // Timeslots belong to a date, so the date is picked first and the slots are loaded before
        // any is chosen.
        pickDate(dates.binding.datePicker, 1)
        assertTrue(idleUntil { dates.timeslots.isNotEmpty() })
        dates.binding.start.binding.editText.performClick()
        choose(0)
        dates.binding.end.binding.editText.performClick()
        choose(1)
        // Waits for the products of the chosen period, with the start time equal to the first
        // slot's start.
        assertTrue(idleUntil { RentalHelper.products.isNotEmpty() && RentalHelper.startTime == dates.timeslots[0].start_time_ts })
    }

    private fun fillUserData(): OrderOverviewScreen {
        val user = next(UserDataScreen::class.java).get()
        user.binding.name.setValue("Anna de Vries")
        user.binding.email.setValue("anna@example.org")
        user.binding.phone.setValue("0612345678")
        user.binding.place.setValue("B12")
        user.binding.nextBtn.binding.button.performClick()
        return next(OrderOverviewScreen::class.java).get()
    }

    /** Chooses a method (or keeps the chosen one), pays in the browser and comes back to the app. */
    private fun payAndReturn(pay: ActivityController<PaymentMethodScreen>, choose: Boolean): PaymentSuccesScreen {
        // With choose false, the method chosen earlier stays selected.
        if (choose) row(pay.get().binding.paymentList, 0).performClick()
        pay.get().binding.nextBtn.binding.button.performClick()
        // The checkout opens from the application context as an ACTION_VIEW for a /pay/ URL;
        // taking it off the queue keeps later waits from seeing it.
        assertTrue(idleUntil { shadowOf(globalContext).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        assertTrue(shadowOf(globalContext).nextStartedActivity.dataString!!.contains("/pay/"))
        // Restarting the payment screen stands for the return from the browser, and the screen
        // then starts the result.
        back(pay)
        val result = next(PaymentSuccesScreen::class.java).get()
        // The result is ready once it shows either the failure layout or an order number.
        assertTrue(idleUntil { result.binding.failureLayout.visibility == View.VISIBLE || result.binding.reservationNo.text.isNotEmpty() })
        return result
    }

    // ---------------------------------------------------------------- helpers

    private fun <T : Activity> back(c: ActivityController<T>): ActivityController<T> = c.pause().stop().restart().start().resume()

    /**
     * Finds a product's row by the product's index in RentalHelper.products and binds it with the
     * product item layout.
     */
    private fun productRow(screen: ProductOverview, id: String) =
        ProductOverviewItemBinding.bind(row(screen.binding.productList, RentalHelper.products.indexOfFirst { it._id == id }))

    private fun pickDate(field: LabelInputLayout, daysAhead: Int) {
        field.binding.editText.performClick()
        // The date field opens a DatePickerDialog; the cast throws if another kind of dialog is
        // the latest.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DATE, daysAhead) }
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog.updateDate expects.
        dialog.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the date callback and the loading it starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks the row at index in the latest dialog's R.id.list.
     */
    private fun choose(index: Int) = row(ShadowDialog.getLatestDialog().findViewById(R.id.list), index).performClick()

    /**
     * Waits up to 5 for the text to appear anywhere in globalContext's window.
     */
    private fun shown(text: String) = idleUntil(5) { texts(globalContext.window.decorView).contains(text) }

    /**
     * Reads leaf views only, hidden ones included; a ViewGroup adds no text of its own, only that
     * of its children.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
}
