/*
 * Drives the bread ordering and bread history screens end to end under Robolectric. Each test
 * opens them from the dashboard's drawer and taps through the day grid, product list, order
 * overview, method selection, payment and completion screens. The private step helpers are chained
 * in that order: openBread records the history size and returns the day screen, chooseDays and
 * plus fill the product screen, guestMethod fills the method screen, and checkoutOpened consumes
 * the browser intent. Assertions compare the shown totals with sums of per-product prices and
 * check the placed order in DataHelper.breadServiceResponse.history, which the screens share
 * through DataHelper and BreadServiceHelper.
 */
package com.raltarex.leisure.bread

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltarex.app.Dashboard
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.AppTestSupport.idleUntil
import com.raltarex.leisure.AppTestSupport.next
import com.raltarex.leisure.AppTestSupport.row
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.more.bread_service.BreadServiceFirstScreen
import com.raltarex.leisure.controller.more.bread_service.history.CoreHistoryDetailScreen
import com.raltarex.leisure.controller.more.bread_service.history.CoreHistoryScreen
import com.raltarex.leisure.controller.more.bread_service.request.CoreMethodSelectionScreen
import com.raltarex.leisure.controller.more.bread_service.request.CoreOrderCompletionScreen
import com.raltarex.leisure.controller.more.bread_service.request.paynl.CorePaymentMethodScreen
import com.raltarex.leisure.controller.more.bread_service.request.second_screen.CoreBreadServiceProductScreen
import com.raltarex.leisure.controller.more.bread_service.request.third_screen.CoreOrderOverviewProductAdapter
import com.raltarex.leisure.controller.more.bread_service.request.third_screen.CoreSandwichOrderOverview
import com.raltarex.leisure.databinding.BreadServiceDayItemBinding
import com.raltarex.leisure.databinding.BreadServiceHistoryItemBinding
import com.raltarex.leisure.databinding.BreadServiceOrderOverviewProductItemBinding
import com.raltarex.leisure.databinding.BreadServiceProductItemBinding
import com.raltarex.leisure.helper.BreadServiceHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.ProductOrderRequest
import com.raltarex.leisure.model.ProductToSend
import com.raltarex.leisure.model.SandwichDayToSend
import com.raltarex.leisure.model.SandwichProduct
import com.raltarex.leisure.view.edittext.LabelInputLayout
import nl.alverex.model.DefaultData
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** J11 (ordering bread) and J12 (bread history), run from the dashboard's menu item `open_bread_service`. */
@RunWith(RobolectricTestRunner::class)
class BreadJobsTest {

    // ---------------------------------------------------------------- jobs

    @Test
    fun pickUpOrderPaidInCashForTwoDaysIsPlaced() {
        // Opening the service also stores historyBefore, which the wait further down compares
        // against to detect the new order.
        val first = openBread()
        // Indices 0 and 1 select the first two days, so later plus calls go to the day currently
        // shown, starting with the first.
        val products = chooseDays(first, 0, 1)
        plus(products, "b1", 2)
        plus(products, "b3", 1)
        // Two b1 at 0.55 plus one b3 at 1.10 gives 2.20.
        assertEquals(taxLabel("2,20"), products.binding.totalPrice.text.toString())
        // A row bound again for a product without pictures keeps no earlier picture.
        val b1 = BreadServiceHelper.daySelected.products.indexOfFirst { it._id == "b1" }
        val image = BreadServiceProductItemBinding.bind(row(products.binding.productList, b1)).imgOverview
        // The picture must load first; otherwise the null check after the rebind would prove
        // nothing.
        assertTrue(idleUntil { image.drawable != null })
        rebindWithoutPicture(products.binding.productList, b1, BreadServiceHelper.daySelected.products[b1])
        assertNull(image.drawable)
        // The next button moves to the second chosen day rather than leaving the screen, so b2
        // lands on day two.
        products.binding.nextBtn.binding.button.performClick()
        plus(products, "b2", 1)
        // The total runs across days: 2.20 from day one plus 0.70 for b2 gives 2.90.
        assertEquals(taxLabel("2,90"), products.binding.totalPrice.text.toString())
        products.binding.nextBtn.binding.button.performClick()

        // Overview: one more croissant and one roll less on the first day.
        val overview = next(CoreSandwichOrderOverview::class.java).get()
        // Each row of the overview list is a day section with its own inner product list.
        val day1 = section(overview.binding.productList, 0)
        val croissant = BreadServiceOrderOverviewProductItemBinding.bind(row(day1, 1)).productImg
        assertTrue(idleUntil { croissant.drawable != null })
        rebindWithoutPicture(day1, 1, (day1.adapter as CoreOrderOverviewProductAdapter).products[1])
        assertNull(croissant.drawable)
        // Row 1 is the b3 croissant and row 0 is the b1 roll, so day one becomes 1 x 0.55 + 2 x
        // 1.10 = 2.75, and with day two's 0.70 the total is 3.45.
        BreadServiceOrderOverviewProductItemBinding.bind(row(day1, 1)).controlPanel.plusBtn.performClick()
        BreadServiceOrderOverviewProductItemBinding.bind(row(day1, 0)).controlPanel.minBtn.performClick()
        assertEquals(taxLabel("3,45"), overview.binding.totalPrice.text.toString())
        overview.binding.nextBtn.binding.button.performClick()

        // Cash with pick-up shows the time slot field and adds no delivery or transaction costs,
        // so the total stays 3.45.
        val method = guestMethod("cash", "pick_up")
        method.binding.timeSlot.binding.editText.performClick()
        // Choosing index 1 picks the second slot, which the stored order is later expected to
        // carry as "08:30 - 09:30".
        choose(1)
        assertEquals(3.45.toPrice(), method.binding.totalPrice.text.toString())
        method.binding.nextBtn.binding.button.performClick()

        val done = next(CoreOrderCompletionScreen::class.java).get()
        // The order is sent asynchronously, so the test waits until the history has grown past the
        // size recorded when the service was opened.
        assertTrue(idleUntil { DataHelper.breadServiceResponse.history.size > historyBefore })
        assertEquals(TranslationHelper.bread_complete_title_label, done.binding.titleStatus.text.toString())
        // The newest order is expected at index 0 of the history.
        val order = DataHelper.breadServiceResponse.history[0]
        assertEquals(listOf("cash", "08:30 - 09:30", "3.45"), listOf(order.payment_method, order.timeslot, order.total_price))
        // The per-day amounts reflect the overview edits: b1 went from 2 to 1 and b3 from 1 to 2.
        assertEquals(listOf(listOf("b1" to 1, "b3" to 2), listOf("b2" to 1)), order.delivery_schedule!!.map { d -> d.product.map { it._id to it.amount } })

        // Close ends the order screens and opens the new order.
        done.binding.closeBtn.binding.button.performClick()
        // All three order screens must be finishing, so that Back from the opened order does not
        // return into a finished flow.
        assertTrue(products.isFinishing && overview.isFinishing && method.isFinishing)
        assertEquals(3.45.toPrice(), next(CoreHistoryDetailScreen::class.java).get().binding.totalPrice.text.toString())
    }

    @Test
    fun onlineOrderForAllDaysOpensTheCheckoutAndCompletesOncePaid() {
        // Both days are chosen, but the repeat switch makes the added product count for every
        // chosen day.
        val products = chooseDays(openBread(), 0, 1)
        products.binding.repeatSwitch.performClick()
        plus(products, "b4", 1)
        // One b4 at 2.40 repeated over two days gives 4.80.
        assertEquals(taxLabel("4,80"), products.binding.totalPrice.text.toString())
        products.binding.nextBtn.binding.button.performClick()
        val overview = next(CoreSandwichOrderOverview::class.java).get()
        // There are two day sections, one per chosen day, even though the product was added only
        // once.
        assertEquals(2, overview.binding.productList.adapter!!.itemCount)
        overview.binding.nextBtn.binding.button.performClick()

        // Delivery 1.50 and transaction costs 0.35 on top of 2 x 2.40
        val method = guestMethod("online", "delivery")
        // Delivery shows the delivery-cost row and hides the pick-up time slot.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(method.binding.deliveryCostsLayout.visibility, method.binding.timeSlot.visibility))
        // 4.80 + 1.50 delivery + 0.35 transaction costs = 6.65.
        assertEquals(6.65.toPrice(), method.binding.totalPrice.text.toString())
        method.binding.nextBtn.binding.button.performClick()
        val pay = next(CorePaymentMethodScreen::class.java).get()
        // Any payment option will do; the first row is taken.
        row(pay.binding.paymentList, 0).performClick()
        pay.binding.nextBtn.binding.button.performClick()

        val checkout = checkoutOpened()
        // The checkout page served by the backend replacement must show the same total that the
        // app computed.
        assertTrue(URL(checkout).readText().contains("6.65"))
        // The guest pays in the browser and comes back.
        AppTestSupport.backend.setPaymentPaid(BreadServiceHelper.checkoutResponse!!.id)
        val done = next(CoreOrderCompletionScreen::class.java).get()
        assertTrue(idleUntil { DataHelper.breadServiceResponse.history.size > historyBefore })
        assertEquals(TranslationHelper.bread_complete_title_label, done.binding.titleStatus.text.toString())
        // is_paid is compared as a string so that all four fields fit in one list.
        assertEquals(listOf("online", "delivery", "6.65", "true"), DataHelper.breadServiceResponse.history[0].run { listOf(payment_method, transfer_method, total_price, is_paid.toString()) })
    }

    @Test
    fun historyListsTheGuestsOrderAndOpensItsDaySections() {
        // The order is placed through the Api directly, before the bread service is opened, so the
        // history screen loads an order this device already has.
        val dash = AppTestSupport.launchToDashboard().get()
        // An order this guest placed earlier: three multigrain rolls on the first day, a white roll on the next, delivered.
        var loaded = false
        // The sandwich data must be loaded first, because the order's days come from its
        // dateRange.
        Api.getSandwichResponse { loaded = true }
        assertTrue(idleUntil { loaded })
        val order = ProductOrderRequest().apply {
            // The device's profile id ties the order to this guest, so it shows up in this guest's
            // history.
            push_profile = DeviceProfileHelper.getProfileId(); payment_method = "cash"; transfer_method = "delivery"
            customer_name = "Anna de Vries"; customer_email = "anna@example.org"
            // The first two dates get b2 x 3 and b1 x 1 respectively, each as a one-product day.
            delivery_schedule = DataHelper.breadServiceResponse.dateRange.take(2).zip(listOf("b2" to 3, "b1" to 1)).map { (day, line) ->
                SandwichDayToSend().apply { date = day.date; product.add(ProductToSend(line.first, line.second, "")) }
            }.toMutableList()
        }
        var placed = false
        Api.sendSandwichRequest(order) { placed = true }
        assertTrue(idleUntil { placed })
        val first = openBread(dash)
        // The placed order is read after opening, and the history list is expected to put it
        // first.
        val placedOrder = DataHelper.breadServiceResponse.history[0]

        first.binding.historyBtn.performClick()
        val history = next(CoreHistoryScreen::class.java).get()
        val item = BreadServiceHistoryItemBinding.bind(row(history.binding.historyList, 0))
        assertEquals(TranslationHelper.order_history_order_title_label.replace("{ORDER_NUMBER}", placedOrder.order_number!!), item.itemTitle.text.toString())
        // 3 x 0.70 + 0.55, delivered for 1.50
        assertEquals(4.15.toPrice(), item.price.text.toString())
        item.root.performClick()

        val detail = next(CoreHistoryDetailScreen::class.java).get()
        // The detail total is 2.65, which leaves out the 1.50 delivery that the list price
        // includes.
        assertEquals(2.65.toPrice(), detail.binding.totalPrice.text.toString())
        assertEquals(placedOrder.transfer_label, detail.binding.transferMethod.text.toString())
        val sections = (0..1).map { section(detail.binding.productList, it) }
        // Each day section holds exactly one product line.
        assertEquals(listOf(1, 1), sections.map { it.adapter!!.itemCount })
        val roll = BreadServiceOrderOverviewProductItemBinding.bind(row(sections[0], 0))
        // The first day's row shows amount 3 and the name of b2.
        assertEquals(listOf("3", DataHelper.breadServiceResponse.items.first { it._id == "b2" }.name.string), listOf(roll.controlPanel.amount.text.toString(), roll.productLabel.text.toString()))
    }

    // ---------------------------------------------------------------- checks

    @Test
    fun eachStepRefusesAMissingChoice() {
        // Each refusal is checked by its snackbar text and by staying on the same screen.
        val first = openBread()
        first.binding.nextBtn.binding.button.performClick()
        // No day is chosen yet, so the day grid refuses to move on.
        assertTrue(shown(TranslationHelper.bread_no_days_selected_snackbar))
        val products = chooseDays(first, 0)
        // A day without any product is refused on the product screen.
        products.binding.nextBtn.binding.button.performClick()
        assertTrue(shown(TranslationHelper.bread_payment_no_products_snackbar))
        plus(products, "b1", 1)
        products.binding.nextBtn.binding.button.performClick()
        next(CoreSandwichOrderOverview::class.java).get().binding.nextBtn.binding.button.performClick()

        val method = guestMethod("cash", "pick_up")
        // Pick-up shows the time slot field, and next without a slot is refused.
        assertEquals(View.VISIBLE, method.binding.timeSlot.visibility)
        method.binding.nextBtn.binding.button.performClick()
        assertTrue(shown(TranslationHelper.bread_payment_select_pickup_time_snackbar))
        // Switching to delivery and back drops the chosen slot.
        method.binding.timeSlot.binding.editText.performClick()
        choose(0)
        // Switching to delivery hides the slot, and switching back must not reuse the earlier
        // choice.
        pick(method.binding.serviceMethod, DataHelper.breadServiceResponse.transfer_method.stringarray, "delivery")
        pick(method.binding.serviceMethod, DataHelper.breadServiceResponse.transfer_method.stringarray, "pick_up")
        assertEquals(null, method.selectedTimeslot)
        // peekNextStartedActivity leaves the intent queued; the check only shows that completion
        // was not started.
        assertTrue(shadowOf(globalContext).peekNextStartedActivity()?.component?.className != CoreOrderCompletionScreen::class.java.name)
    }

    @Test
    fun totalAddsDeliveryAndTransactionCostsPerChoice() {
        // Two b3 on one day give a base of 2.20, to which each combination adds its own costs.
        val products = chooseDays(openBread(), 0)
        plus(products, "b3", 2)
        products.binding.nextBtn.binding.button.performClick()
        next(CoreSandwichOrderOverview::class.java).get().binding.nextBtn.binding.button.performClick()
        val method = guestMethod("cash", "pick_up")
        val pays = DataHelper.breadServiceResponse.payment_methods.stringarray
        val transfers = DataHelper.breadServiceResponse.transfer_method.stringarray
        // Sets both pickers in turn and reads the total after them, so each call depends only on
        // its arguments.
        fun total(pay: String, transfer: String): String {
            pick(method.binding.paymentMethod, pays, pay)
            pick(method.binding.serviceMethod, transfers, transfer)
            return method.binding.totalPrice.text.toString()
        }
        assertEquals(2.2.toPrice(), total("cash", "pick_up"))
        // Delivery adds 1.50: 2.20 + 1.50 = 3.70.
        assertEquals(3.7.toPrice(), total("cash", "delivery"))
        // With cash, the transaction cost row is hidden.
        assertEquals(View.GONE, method.binding.transactionLayout.visibility)
        // Online adds 0.35 transaction costs: 3.70 + 0.35 = 4.05, and 2.20 + 0.35 = 2.55 with
        // pick-up.
        assertEquals(4.05.toPrice(), total("online", "delivery"))
        assertEquals(2.55.toPrice(), total("online", "pick_up"))
        // Transaction costs belong to Pay.nl only.
        DataHelper.breadServiceResponse.bread_service_payment_source = "Mollie"
        // With another payment source set, online with delivery costs the same as cash with
        // delivery.
        assertEquals(3.7.toPrice(), total("online", "delivery"))
    }

    @Test
    fun onlineOrderOutsidePayNlOpensItsCheckoutAndReportsItUnpaid() {
        val first = openBread()
        // The source is changed after the data has loaded, so the screens read the changed value.
        DataHelper.breadServiceResponse.bread_service_payment_source = "Mollie"
        val products = chooseDays(first, 0)
        plus(products, "b1", 4)
        products.binding.nextBtn.binding.button.performClick()
        next(CoreSandwichOrderOverview::class.java).get().binding.nextBtn.binding.button.performClick()
        val method = guestMethod("online", "delivery")
        method.binding.nextBtn.binding.button.performClick()

        val checkout = checkoutOpened()
        // With this source the browser opens the checkout URL returned by the backend unchanged.
        assertEquals(BreadServiceHelper.checkoutResponse!!.checkoutURL, checkout)
        val done = next(CoreOrderCompletionScreen::class.java).get()
        // Nobody marks the payment paid, so the completion screen ends on its failure title.
        assertTrue(idleUntil { done.binding.titleStatus.text.toString() == "Payment failed" })
        assertTrue(done.binding.descriptionStatus.text.startsWith("Your payment did not go through."))
        done.binding.closeBtn.binding.button.performClick()
        // Closing after a failure finishes only the completion screen, which leaves the method
        // screen open for another try.
        assertTrue(done.isFinishing && !method.isFinishing)
    }

    // ---------------------------------------------------------------- steps

    private var historyBefore = 0

    /** Dashboard → drawer menu item with `open_bread_service` → the day grid. */
    private fun openBread(dash: Activity = AppTestSupport.launchToDashboard().get()): BreadServiceFirstScreen {
        // The drawer row is found by its action type, not by a fixed position.
        val index = DataHelper.navigation.menu.items.indexOfFirst { it.action.type == "open_bread_service" }
        // The tap goes straight to the row; the drawer is not opened first.
        row(dash.findViewById(R.id.menu_list), index).performClick()
        lateinit var screen: BreadServiceFirstScreen
        // Waits until the main fragment is the first screen and its day list has an adapter, which
        // means its data has loaded.
        assertTrue(idleUntil {
            ((dash as Dashboard).supportFragmentManager.findFragmentById(R.id.mainFragment) as? BreadServiceFirstScreen)?.also { screen = it }?.binding?.dayList?.adapter != null
        })
        // Recorded here so that each test compares later history sizes against the state at
        // opening.
        historyBefore = DataHelper.breadServiceResponse.history.size
        return screen
    }

    /**
     * Days are given as row indices in the day grid; with none given the product screen is never
     * reached.
     */
    private fun chooseDays(first: BreadServiceFirstScreen, vararg days: Int): CoreBreadServiceProductScreen {
        days.forEach { BreadServiceDayItemBinding.bind(row(first.binding.dayList, it)).dayBtn.performClick() }
        first.binding.nextBtn.binding.button.performClick()
        return next(CoreBreadServiceProductScreen::class.java).get()
    }

    private fun plus(screen: CoreBreadServiceProductScreen, id: String, times: Int) {
        // The row position is the product's index in daySelected.products; an unknown id gives -1.
        val item = BreadServiceProductItemBinding.bind(row(screen.binding.productList, BreadServiceHelper.daySelected.products.indexOfFirst { it._id == id }))
        repeat(times) { item.controlPanel.plusBtn.performClick() }
    }

    /** The method screen of a guest without a linked booking: name and e-mail, then payment and transfer. */
    private fun guestMethod(pay: String, transfer: String): CoreMethodSelectionScreen {
        // Name and e-mail are filled because a guest without a booking must give them.
        val method = next(CoreMethodSelectionScreen::class.java).get()
        method.binding.name.setValue("Anna de Vries")
        method.binding.email.setValue("anna@example.org")
        pick(method.binding.paymentMethod, DataHelper.breadServiceResponse.payment_methods.stringarray, pay)
        pick(method.binding.serviceMethod, DataHelper.breadServiceResponse.transfer_method.stringarray, transfer)
        return method
    }

    private fun pick(field: LabelInputLayout, keys: List<*>, key: String) {
        field.binding.editText.performClick()
        // The dialog row is the key's index in the response's list, so the dialog must list
        // entries in that order.
        choose(keys.indexOf(key))
    }

    private fun checkoutOpened(): String {
        // Waits for a VIEW intent, the browser opening the checkout.
        assertTrue(idleUntil { shadowOf(globalContext).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        // nextStartedActivity removes the intent, so a later peek sees the next one.
        return shadowOf(globalContext).nextStartedActivity.dataString!!.also { assertTrue(it.contains("/pay/")) }
    }

    // ---------------------------------------------------------------- helpers

    private fun taxLabel(price: String) = TranslationHelper.order_price_tax_label.replace("{PRICE}", price)

    /** Binds row [position] of [list] again, as a recycled row is, after [product] lost its pictures. */
    @Suppress("UNCHECKED_CAST")
    private fun rebindWithoutPicture(list: RecyclerView, position: Int, product: SandwichProduct) {
        // An empty DefaultData leaves the product with no picture, so the rebound row must clear
        // the image it showed before.
        product.picture = DefaultData()
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(list.findViewHolderForAdapterPosition(position)!!, position)
    }

    /** The product list of a day section. */
    private fun section(list: RecyclerView, position: Int): RecyclerView = row(list, position).findViewById(R.id.product_list)

    /**
     * Taps a row in the most recently shown dialog's list.
     */
    private fun choose(index: Int) = row(ShadowDialog.getLatestDialog().findViewById(R.id.list), index).performClick()

    /**
     * Searches every TextView under the window for up to 5 idle rounds, which is how the snackbar
     * text is found.
     */
    private fun shown(text: String) = idleUntil(5) { texts(globalContext.window.decorView).contains(text) }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
}
