/*
 * Lets a user register a group for a program item, or change an existing registration. onCreate
 * decodes the Action extra and turns its data into a ProgramDataObject. defaultOnCreate then joins
 * the ProgramHelper wizard, fills the fields from any existing registration and keeps one name row
 * in namesList for each person in the count. The register button checks the fields and calls
 * sendRequest, which collects the names, asks Api.getSpotsLeft for the remaining spots, and calls
 * Api.registerForAnimation only when enough are left. defaultOnDestroy takes the activity out of
 * the wizard again.
 */
package com.raltarex.leisure.controller.more.program.iapp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.NameRegistrationFieldBinding
import com.raltarex.leisure.databinding.ProgramRegisterDetailBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.ProgramHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.ProgramDataObject

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SUCCESS
import nl.alverex.wemalibrary.isNotEmpty
import nl.alverex.wemalibrary.isValidEmail
import nl.alverex.wemalibrary.isValidPhone
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.showSnackbar

class RegisterScreen : LeisureActivity() {
    lateinit var binding : ProgramRegisterDetailBinding
    var action : Action = Action()

    /**
     * Starts empty and is replaced in onCreate only when the action carries data; every later step
     * reads the program, its limits and any existing registration from here.
     */
    var animationDataObject = ProgramDataObject()

    /**
     * Filled only when departure times are shown; the choice dialog's indexes point into this
     * list.
     */
    var filteredDepartureTimes = listOf<ProgramDataObject.DepartureTime>()
    /**
     * Stays at its default until a matching registration or a dialog pick replaces it, and its _id
     * is what sendRequest checks and sends.
     */
    var selectedDepartureTime = ProgramDataObject.DepartureTime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProgramRegisterDetailBinding.inflate(layoutInflater)

        intent.getStringExtra("action")?.let { action = Gson().fromJson(it, Action::class.java) }

        // Gson writes action.data to JSON and reads it back as a ProgramDataObject, so whatever
        // type the data was parsed into becomes the typed model.
        if (action.data != null) { animationDataObject = Gson().fromJson(Gson().toJson(action.data), ProgramDataObject::class.java) }

        // Must run after binding is inflated and animationDataObject is set, because it reads
        // both.
        defaultOnCreate()

        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.program_registration_title, true)

        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        // The wizard is started for this program before the activity adds itself; defaultOnDestroy
        // removes it.
        ProgramHelper.startWizard(animationDataObject)
        ProgramHelper.wizard.add(this)

        binding.registerTitle.text = TranslationHelper.program_register_for_label + " " + animationDataObject.title

        // The checks run in order and stop at the first one that fails, so sendRequest is called
        // only when all four pass.
        binding.registerBtn.setOnClickListener {
            if(binding.personCount.binding.editText.isNotEmpty()) {
                if(binding.phone.binding.editText.isValidPhone()) {
                    if(binding.email.binding.editText.isValidEmail()) {
                        if(binding.campName.binding.editText.isNotEmpty()) {
                            sendRequest()
                        }
                    }
                }
            }
        }

        // Check if registration is available
        animationDataObject.registration?.let { registration ->
            binding.personCount.setValue(registration.persons.size.toString())

            // The camp field is filled from the registration's campID.
            binding.campName.setValue(registration.campID)
            binding.phone.setValue(registration.phone)
            binding.email.setValue(registration.email)

            binding.registerBtn.text = TranslationHelper.program_register_change_btn

            // Rows for existing persons are added here directly, because the count was set before
            // the TextWatcher below exists and so did not create any rows.
            registration.persons.forEachIndexed { t, person ->
                val childBinding = NameRegistrationFieldBinding.inflate(layoutInflater)

                person.let {
                    childBinding.name.setValue(it.firstName)
                    childBinding.lastName.setValue(it.lastName)
                }

                binding.namesList.addView(childBinding.root)
            }
        }

        // Every change to the person count resizes namesList to match; empty text leaves the rows
        // as they are.
        binding.personCount.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var childCount = binding.namesList.childCount

                if(s.toString().isNotEmpty()) {
                    // A count above 30 is set back to 30 and selected, so the user can type over
                    // it, and this pass ends without touching the rows. For example, typing 45
                    // shows the dialog and the field becomes 30.
                    if(Integer.parseInt(s.toString()) > 30) {
                        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_program_register_max_title, TranslationHelper.dialog_program_register_max_label)
                        binding.personCount.setValue("30")
                        binding.personCount.binding.editText.selectAll()
                        return
                    }

                    val childNumber = Integer.parseInt(s.toString())

                    // A count above max_persons is set back to max_persons, whose pass adjusts the rows.
                    if(animationDataObject.max_persons < Integer.parseInt(s.toString())) {
                        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_program_register_max_title, TranslationHelper.program_register_max_left_snackbar.replace("{MAXPERSONS}", animationDataObject.max_persons.toString()))
                        binding.personCount.setValue(animationDataObject.max_persons.toString())
                        return
                    }

                    // Add
                    if(childCount < childNumber) {
                        // Only empty rows are appended. For example, with 2 rows and a count of 5,
                        // three new rows are added.
                        while (childCount < childNumber) {
                            val childBinding = NameRegistrationFieldBinding.inflate(layoutInflater)
                            binding.namesList.addView(childBinding.root)
                            childCount++
                        }
                    }
                    // Remove
                    else if(childCount > childNumber) {
                        // Rows are removed from the end, so names typed in the first rows are
                        // kept. For example, with 5 rows and a count of 2, indexes 4, 3 and 2 are
                        // removed.
                        for (i in (binding.namesList.childCount - 1) downTo childNumber) {
                            binding.namesList.removeViewAt(i)
                        }
                    }
                }
            }
        })

        setupDeparture()
    }

    override fun onDestroy() {
        super.onDestroy()

        defaultOnDestroy()
    }

    fun defaultOnDestroy() {
        ProgramHelper.wizard.remove(this)
    }

    /**
     * Running the departure times part
     */
    private fun setupDeparture() {
        // The list is copied and the field made visible only in this branch; with departure times
        // off, selectedDepartureTime keeps its default.
        if(animationDataObject.show_departure_times) {
            filteredDepartureTimes = animationDataObject.departure_times

            binding.departure.visibility = View.VISIBLE

            // Get departure from registration if there is one, otherwise we wait for user
            animationDataObject.registration?.let { registration ->
                selectedDepartureTime = filteredDepartureTimes.find { it._id == registration.departure_time } ?: return@let

                binding.departure.setValue(selectedDepartureTime.name.string)
            }

            binding.departure.setupCustomClickListener {
                // The labels are built from the same list in the same order, so the chosen index
                // maps straight back to a DepartureTime.
                CustomDialogHelper.showChoiceDialog(filteredDepartureTimes.map { it.name.string }.toMutableList()) { index ->
                    selectedDepartureTime = filteredDepartureTimes[index]
                    binding.departure.setValue(selectedDepartureTime.name.string)
                }
            }
        }
    }

    private fun sendRequest() {
        val names = arrayListOf<ProgramDataObject.NameRegisterObject>()

        // Loop through all the names
        binding.namesList.children.forEach {
            // getBinding gives null for a child view that has no data binding, and such children
            // are skipped.
            val regis = DataBindingUtil.getBinding<NameRegistrationFieldBinding>(it)

            if(regis == null) return@forEach

            // Because forEach is inline, this return leaves sendRequest itself, so a single row
            // with an empty first or last name stops the whole request.
            if(regis.name.value == "" || regis.lastName.value == "") {
                showCustomSnackbar(TranslationHelper.recreatheek_registration_empty_snackbar, INFO, Gravity.TOP)
                return
            }

            names.add(ProgramDataObject.NameRegisterObject(regis.name.value, regis.lastName.value))
        }

        // Shown departure times need one picked.
        if(animationDataObject.show_departure_times && selectedDepartureTime._id == "") {
            showCustomSnackbar(TranslationHelper.recreatheek_registration_first_fill_field_snackbar.replace("{FIELD_NAME}", TranslationHelper.program_departure_time_label), INFO, Gravity.TOP)
            return
        }

        DialogHelper.showProgressDialog()

        // The callback gets the number of spots left. The existing registration's persons are
        // added to it because a changed registration gives up its own spots. For example, with 2
        // left and 3 already registered, count is 5 and a change to 5 persons passes.
        Api.getSpotsLeft(animationDataObject.id, animationDataObject.runtimeID, animationDataObject.registrationDate, selectedDepartureTime._id) { registrations ->
            var count = registrations

            animationDataObject.registration?.let {
                count += it.persons.size
            }

            // Check if full
            if(count >= Integer.parseInt(binding.personCount.value)) {
                Api.registerForAnimation(animationDataObject.runtimeID, animationDataObject.registrationDate, binding.campName.value, binding.phone.value, binding.email.value, selectedDepartureTime._id, names) {
                    DialogHelper.hideProgressDialog()

                    // Show snackbar a little later for success
                    Handler(Looper.getMainLooper()).postDelayed({
                        showCustomSnackbar(TranslationHelper.program_register_snackbar, SUCCESS, Gravity.TOP)
                    }, 200)

                    // The wizard is finished right away, while the success snackbar is posted to
                    // the main looper to show 200 ms later.
                    ProgramHelper.finishWizard()
                }
            }
            // Not enough spots left
            else {
                DialogHelper.hideProgressDialog()

                // A positive number tells the user how many spots remain. For example, with 1 left
                // and 3 requested on a new registration, the message shows 1; zero or less shows
                // the full message.
                if(registrations > 0) {
                    showSnackbar(TranslationHelper.program_register_left_pre_label + " " + registrations + " " + TranslationHelper.program_register_left_post_label, INFO)
                }
                // Probably full
                else {
                    showSnackbar(TranslationHelper.program_register_full_snackbar, INFO)
                }
            }
        }
    }
}
