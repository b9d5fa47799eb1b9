/*
 * Edits the main booker. It reads the Action from the intent and re-parses action.data as the
 * Stratech guest object or the BEX GuestInfo, according to the configured reservation system. Each
 * shown input is mapped to a guest property. setupFields hides every form child and then shows and
 * fills only the mapped inputs. On save it writes the inputs back into that same guest object, and
 * Api.updateMainGuestList sends it; its callback closes the screen.
 */
package com.raltarex.leisure.controller.more.booking

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.BookingEditMainGuestScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.STRATECH
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.GuestBexDataObject
import com.raltarex.leisure.model.GuestStratechDataObject
import com.raltarex.leisure.view.edittext.LabelInputLayout
import kotlin.reflect.KMutableProperty0
import nl.alverex.wemalibrary.DialogHelper

/**
 * Edits the main booker from action.data: Stratech's name and address fields, or BEX's name and
 * date of birth. Fields the system has no value for are hidden.
 */
class MainGuestEditScreen : LeisureActivity() {

    lateinit var binding: BookingEditMainGuestScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
        binding = BookingEditMainGuestScreenBinding.bind(layoutInflater.inflate(R.layout.booking_edit_main_guest_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, "", true)
        binding.birthDate.setupCustomClickListener { DialogHelper.showDatePickerView(binding.birthDate.binding.editText) }

        // Null data is replaced by an empty object, so parsing yields a guest object rather than
        // null.
        val json = Gson().toJson(action.data ?: Any())
        if (DataHelper.config.reservation_system.type == STRATECH) {
            val guest = Gson().fromJson(json, GuestStratechDataObject::class.java)
            val fields = mapOf(
                binding.title to guest::title, binding.initials to guest::initials, binding.firstName to guest::first_name,
                binding.lastName to guest::last_name, binding.street to guest::street, binding.houseNo to guest::house_no,
                binding.zipcode to guest::zipcode, binding.place to guest::place, binding.country to guest::country,
                binding.phone to guest::phone, binding.mobile to guest::mobile_phone
            )
            // An empty booking_id is passed on as null, and the BEX branch always passes null.
            setupFields(fields, guest, guest.booking_id.ifEmpty { null })
        } else {
            val guest = Gson().fromJson(json, GuestBexDataObject.GuestInfo::class.java)
            setupFields(mapOf(binding.firstName to guest::first_name, binding.lastName to guest::last_name, binding.birthDate to guest::birth_date), guest, null)
        }
        setContentView(binding.root)
    }

    private fun setupFields(fields: Map<LabelInputLayout, KMutableProperty0<String>>, guest: Any, bookingId: String?) {
        // Hiding all children first keeps any form view that is not in the map out of sight. For
        // example, BEX shows only first name, last name and birth date.
        binding.form.children.forEach { it.visibility = View.GONE }
        fields.forEach { (field, property) ->
            field.visibility = View.VISIBLE
            field.setValue(property.get())
        }

        binding.saveBtn.setOnClickListener {
            // The property references point into guest, so the object handed to
            // updateMainGuestList already holds the edited values.
            fields.forEach { (field, property) -> property.set(field.value) }
            DialogHelper.showProgressDialog()
            Api.updateMainGuestList(guest, bookingId) {
                DialogHelper.hideProgressDialog()
                finish()
            }
        }
    }
}
