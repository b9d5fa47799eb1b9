/*
 * Activity in the registration wizard. It reads the per-person price from the intent's action.data
 * and lists ProgramHelper.registrationToSend.persons at that price through the inner ItemAdapter.
 * Pressing next sends the registration. On an error it shows a snackbar and stays on this screen.
 * Otherwise it stores the payment data in ProgramHelper.paymentResponse, starts the completion
 * screen, and opens a non-empty checkoutURL in a browser on top of it.
 */
package com.raltarex.leisure.controller.more.program.recreatheek

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.RecreatheekPaymentItemBinding
import com.raltarex.leisure.databinding.RecreatheekPaymentOverviewScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.ProgramHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.toPrice

/**
 * One row per person at action.data.price and the total; pay places the registration and opens
 * its checkout, with the completion screen waiting underneath.
 */
class PaymentOverviewScreen : LeisureActivity() {

    lateinit var binding: RecreatheekPaymentOverviewScreenBinding
    /**
     * The price per person, read on bind by the inner ItemAdapter.
     */
    var price = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecreatheekPaymentOverviewScreenBinding.bind(layoutInflater.inflate(R.layout.recreatheek_payment_overview_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.recreatheek_payment_label, true)
        defaultOnCreate()
        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        // Added here and removed in onDestroy, so ProgramHelper.wizard holds this activity only
        // while it exists.
        ProgramHelper.wizard.add(this)
        val action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
        // data must serialise to a JSON object, because asJsonObject throws otherwise. A missing
        // price gives 0.0.
        price = Gson().toJsonTree(action.data).asJsonObject.get("price")?.asDouble ?: 0.0
        val persons = ProgramHelper.registrationToSend.persons

        binding.paymentList.layoutManager = LinearLayoutManager(globalContext)
        binding.paymentList.adapter = ItemAdapter()
        // The total is the price times the head count. For example, 12.5 for three persons gives
        // 37.5 before toPrice formats it.
        binding.totalPrice.text = (price * persons.size).toPrice()

        binding.nextBtn.setOnClickListener {
            DialogHelper.showProgressDialog()
            Api.registerForRecreatheek(ProgramHelper.registrationToSend) { payment ->
                DialogHelper.hideProgressDialog()
                // On an error, the labelled return leaves only the callback, so nothing is stored
                // or started and the guest stays here.
                payment.error?.let { showCustomSnackbar(it, INFO, Gravity.TOP); return@registerForRecreatheek }
                ProgramHelper.paymentResponse = payment.data
                // The completion screen is started before the browser, so it sits underneath the
                // browser.
                startActivity(Intent(this, RegistrationCompletionScreen::class.java))
                // A missing or empty URL opens no browser, but the completion screen has already
                // been started.
                payment.data?.checkoutURL?.takeIf { it != "" }?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProgramHelper.wizard.remove(this)
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var binding = RecreatheekPaymentItemBinding.bind(itemView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(globalContext.layoutInflater.inflate(R.layout.recreatheek_payment_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val person = ProgramHelper.registrationToSend.persons[position]
            // Persons are numbered from 1, so position 0 reads "<label> 1: first last".
            holder.binding.label1.text = TranslationHelper.recreatheek_guest_label + " " + (position + 1) + ": " + person.first_name + " " + person.last_name
            holder.binding.price.text = price.toPrice()
            DesignHelper.setBackgroundColor(holder.binding.parentView, if (position % 2 == 0) DataHelper.defaultColors.background_color_2 else DataHelper.defaultColors.background_color_1)
        }

        /**
         * The count is read live from the shared registration, so it matches the persons list at
         * the time of each bind.
         */
        override fun getItemCount(): Int = ProgramHelper.registrationToSend.persons.size
    }
}
