/*
 * Loads an Action from the intent's JSON and re-reads its data as the Stratech or BEX guest shape,
 * depending on the configured reservation system. It then binds three inputs to the chosen guest's
 * properties through property references. Both branches go through showFields and save, which
 * share the fields list. The callback handed to Api.updateGuestList hides the progress dialog and
 * closes the screen when it is called.
 */
package com.raltarex.leisure.controller.more.booking

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.BookingEditGuestScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.STRATECH
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.GuestBexDataObject
import com.raltarex.leisure.model.GuestStratechDataObject
import com.raltarex.leisure.view.edittext.LabelInputLayout
import kotlin.reflect.KMutableProperty0
import nl.alverex.wemalibrary.DialogHelper

/**
 * Edits one fellow traveller (open_guest_edit: the guest in action.data.guests whose id is
 * action.dataIndex) or adds one (open_guest_add). Stratech sends the whole list, BEX the guest.
 */
class GuestEditScreen : LeisureActivity() {

    lateinit var binding: BookingEditGuestScreenBinding
    var action = Action()
    /**
     * Pairs each input with the guest property it edits. save copies values back only for the
     * pairs in this list, so an empty list skips the write-back.
     */
    var fields = listOf<Pair<LabelInputLayout, KMutableProperty0<String>>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
        binding = BookingEditGuestScreenBinding.bind(layoutInflater.inflate(R.layout.booking_edit_guest_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, "", true)
        binding.birthDate.setupCustomClickListener { DialogHelper.showDatePickerView(binding.birthDate.binding.editText) }

        // action.data arrives untyped, so it is round-tripped through JSON. Null data becomes an
        // empty object, so fromJson yields an object rather than null.
        val json = Gson().toJson(action.data ?: Any())
        if (DataHelper.config.reservation_system.type == STRATECH) {
            setupStratechScreen(Gson().fromJson(json, GuestStratechDataObject::class.java))
        } else {
            setupBexScreen(Gson().fromJson(json, GuestBexDataObject::class.java))
        }
        setContentView(binding.root)
    }

    fun setupStratechScreen(data: GuestStratechDataObject) {
        val guests = data.guests.toMutableList()
        // Only an edit action can match an existing guest. For open_guest_add, or an id that is
        // not in the list, a fresh GuestInfo is appended to the copy and the delete icon is
        // hidden.
        val guest = guests.firstOrNull { action.type == "open_guest_edit" && it.id == action.dataIndex }
            ?: GuestStratechDataObject.GuestInfo().also { guests.add(it); binding.deleteIc.visibility = View.GONE }
        showFields(guest::first_name, guest::last_name, guest::birth_date)

        // Stratech takes the complete list, so the edited or added guest travels with all the
        // others. guest is the same object held in guests, so writes through its properties show
        // up in the list.
        binding.saveBtn.setOnClickListener { save { Api.updateGuestList(data.request_id, guests, it) } }
        binding.deleteIc.setOnClickListener {
            guests.remove(guest)
            // Clearing fields stops save from copying the inputs into the removed guest before the
            // shortened list is sent.
            fields = listOf()
            save { Api.updateGuestList(data.request_id, guests, it) }
        }
    }

    fun setupBexScreen(data: GuestBexDataObject) {
        binding.deleteIc.visibility = View.GONE
        binding.birthDate.setLabel(TranslationHelper.booking_date_of_birth_label)
        // BEX has no delete, and a new GuestInfo is added to no list because only this one guest
        // is sent.
        val guest = data.guests.firstOrNull { action.type == "open_guest_edit" && it.id == action.dataIndex } ?: GuestBexDataObject.GuestInfo()
        showFields(guest::first_name, guest::last_name, guest::birth_date)

        binding.saveBtn.setOnClickListener { save { Api.updateGuestList(data.reservation_id, guest, it) } }
    }

    private fun showFields(vararg properties: KMutableProperty0<String>) {
        // zip pairs by position: first name, last name, birth date, in the order the setup methods
        // pass the properties. Any surplus on either side is dropped.
        fields = listOf(binding.firstName, binding.lastName, binding.birthDate).zip(properties)
        fields.forEach { (field, property) -> field.setValue(property.get()) }
    }

    /**
     * Copies the fields into the guest, sends it and closes once the server accepted it.
     */
    private fun save(send: (() -> Unit) -> Unit) {
        // This write-back must run before sending, because the request is built from the guest
        // objects and not from the views.
        fields.forEach { (field, property) -> property.set(field.value) }
        DialogHelper.showProgressDialog()
        send {
            DialogHelper.hideProgressDialog()
            finish()
        }
    }
}
