/*
 * Shows one editable license plate row per allowed plate for a reservation and sends the entered
 * plates back through Api. onCreate reads an Action from the "action" JSON extra and, based on the
 * configured reservation system type, turns its data into either the Stratech or the Bex data
 * object; whichever is set picks the setup method. Each setup method builds the rows and a save
 * handler that reads the rows back in child order, so row position links each value to its stored
 * plate.
 */
package com.raltarex.leisure.controller.more.booking

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.BookingLicensePlateItemBinding
import com.raltarex.leisure.databinding.BookingLicensePlateScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.STRATECH
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.LicensePlateBexDataObject
import com.raltarex.leisure.model.LicensePlateStratechDataObject
import com.raltarex.leisure.model.StratechLicensePlate

import java.util.Locale

import nl.alverex.wemalibrary.DialogHelper

class LicensePlateScreen : LeisureActivity() {

    var licensePlateDataObject: LicensePlateStratechDataObject? = null
    var licensePlateBexDataObject: LicensePlateBexDataObject? = null
    lateinit var action: Action

    lateinit var binding: BookingLicensePlateScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)

        action.data?.let {
            if (DataHelper.config.reservation_system.type == STRATECH)
                // action.data is converted to JSON and parsed again to read it as the typed
                // object; only one of the two data fields is ever set here.
                licensePlateDataObject = Gson().fromJson(Gson().toJson(action.data), LicensePlateStratechDataObject::class.java)
            else
                licensePlateBexDataObject = Gson().fromJson(Gson().toJson(action.data), LicensePlateBexDataObject::class.java)
        }

        binding = BookingLicensePlateScreenBinding.bind(layoutInflater.inflate(R.layout.booking_license_plate_screen, null))

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, "", true)


        // If action.data was null, neither field is set, so no rows are built and the save button
        // gets no listener.
        licensePlateDataObject?.let {
            setupStratechScreen()
        } ?: run {
            licensePlateBexDataObject?.let {
                setupBexScreen()
            }
        }

        setContentView(binding.root)
    }

    fun setupBexScreen() {
        binding.saveBtn.setOnClickListener {
            val licensePlateArray: MutableList<String> = ArrayList()

            // Child order equals creation order, so the i-th value belongs to the i-th label.
            for (i in 0 until binding.licencePlateLayout.childCount) {
                licensePlateArray.add(binding.licencePlateLayout.getChildAt(i).findViewById<EditText>(R.id.license_plate_txt).text.toString())
            }

            DialogHelper.showProgressDialog()
            // The progress dialog is hidden and the screen closed inside the callback, so the user
            // stays on the screen while the request runs.
            Api.sendLicensePlates(licensePlateArray, licensePlateBexDataObject!!.reservation_id) {
                DialogHelper.hideProgressDialog()
                finish()
            }
        }


        // The value i is 1-based for the label and index is 0-based for the stored list, e.g.
        // max_license_plates 3 gives labels 1, 2, 3 and indexes 0, 1, 2; a max of zero or less
        // builds no rows.
        for ((index, i) in (1..licensePlateBexDataObject!!.max_license_plates).withIndex()) {
            val itemBinding = BookingLicensePlateItemBinding.bind(layoutInflater.inflate(R.layout.booking_license_plate_item, binding.licencePlateLayout, false))
            itemBinding.licensePlatePreLabel.text = TranslationHelper.license_plate_pre_label + " " + i.toString()

            // Only rows with a stored plate are prefilled; extra rows stay empty and stored plates
            // past the maximum are not shown.
            if (licensePlateBexDataObject!!.license_plates_bex.size > index) {
                itemBinding.licensePlateTxt.setText(licensePlateBexDataObject!!.license_plates_bex[index].uppercase(Locale.ROOT))
            }

            // AllCaps uppercases typed characters, matching the uppercased prefill.
            itemBinding.licensePlateTxt.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            // Spaces typed in a plate are replaced by dots
            itemBinding.licensePlateTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // setText here fires this watcher again, but the new text has no spaces, so
                    // the second call does nothing; "AB 12" becomes "AB.12" with the cursor moved
                    // to the end.
                    if (s.toString().contains(" ")) {
                        itemBinding.licensePlateTxt.setText(s.toString().uppercase().replace(" ", "."))
                        itemBinding.licensePlateTxt.setSelection(itemBinding.licensePlateTxt.text!!.length)
                    }

                }
            })
            // The row was inflated without attaching so it can be added here after its listeners
            // are set.
            binding.licencePlateLayout.addView(itemBinding.root)

        }
    }

    fun setupStratechScreen() {
        binding.saveBtn.setOnClickListener {
            val licensePlateArray: MutableList<StratechLicensePlate> = ArrayList()

            for (i in 0 until binding.licencePlateLayout.childCount) {
                val child = binding.licencePlateLayout.getChildAt(i)
                // Rows without a stored plate get a null id, e.g. with two stored plates and four
                // rows, rows three and four are sent with id null.
                val stratechLicensePlateID =  licensePlateDataObject?.license_plates_stratech?.getOrNull(i)?.id


                licensePlateArray.add(StratechLicensePlate(stratechLicensePlateID, child.findViewById<EditText>(R.id.license_plate_txt).text.toString()))
            }

            DialogHelper.showProgressDialog()
            // Unlike the Bex call, no reservation id is passed; each plate carries its own id
            // instead.
            Api.sendLicensePlates(licensePlateArray) {
                DialogHelper.hideProgressDialog()
                finish()
            }
        }


        // Rows are built the same way as in setupBexScreen, with prefill taken from
        // license_plates_stratech.
        for ((index, i) in (1..licensePlateDataObject!!.max_license_plates).withIndex()) {
            val itemBinding = BookingLicensePlateItemBinding.bind(layoutInflater.inflate(R.layout.booking_license_plate_item, binding.licencePlateLayout, false))
            itemBinding.licensePlatePreLabel.text = TranslationHelper.license_plate_pre_label + " " + i.toString()

            if (licensePlateDataObject!!.license_plates_stratech.size > index) {
                itemBinding.licensePlateTxt.setText(licensePlateDataObject!!.license_plates_stratech[index].license_plate.uppercase(Locale.ROOT))
            }

            itemBinding.licensePlateTxt.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            // Spaces typed in a plate are replaced by dots
            itemBinding.licensePlateTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().contains(" ")) {
                        itemBinding.licensePlateTxt.setText(s.toString().uppercase().replace(" ", "."))
                        itemBinding.licensePlateTxt.setSelection(itemBinding.licensePlateTxt.text!!.length)
                    }

                }
            })
            binding.licencePlateLayout.addView(itemBinding.root)

        }
    }

}
