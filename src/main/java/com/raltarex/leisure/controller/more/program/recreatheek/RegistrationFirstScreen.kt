/*
 * Builds a RecreatheekRegistrationToSend from action.data, publishes it as
 * ProgramHelper.registrationToSend and fills it in from this screen's fields. Only one person's
 * name is on screen at a time: currentGuest points into registration.persons, showGuest copies
 * that person into the name fields, and saveGuest copies the fields back. So saveGuest has to run
 * before currentGuest changes or the list is resized. The next button validates names, timeslot,
 * e-mail and phone in that order, then opens QuestionScreen or PaymentOverviewScreen.
 */
package com.raltarex.leisure.controller.more.program.recreatheek

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RecreatheekRegistrationFirstScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.ProgramHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.RecreatheekPerson
import com.raltarex.leisure.model.RecreatheekRegistrationToSend
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isValidEmail
import nl.alverex.wemalibrary.isValidPhone
import nl.alverex.wemalibrary.showCustomSnackbar

/**
 * First step of a recreatheek registration: number of persons, each person's name,
 * timeslot, e-mail and phone. action.data holds program_id, activity_id, max_persons, timeslots,
 * price (per person) and questions; the action is handed on to every next step.
 */
class RegistrationFirstScreen : LeisureActivity() {

    lateinit var binding: RecreatheekRegistrationFirstScreenBinding
    lateinit var data: JsonObject
    /**
     * From defaultOnCreate on this is the same object as ProgramHelper.registrationToSend, so the
     * names, timeslot, e-mail and phone written here are what the next steps read.
     */
    var registration = RecreatheekRegistrationToSend()
    var currentGuest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecreatheekRegistrationFirstScreenBinding.bind(layoutInflater.inflate(R.layout.recreatheek_registration_first_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.recreatheek_registration_title, true)
        defaultOnCreate()
        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        val action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
        // A missing action.data becomes an empty object, so the optional reads below get null and
        // fall back to their defaults.
        data = Gson().toJsonTree(action.data ?: JsonObject()).asJsonObject
        // Gson fills the registration fields whose names match keys of action.data, such as
        // program_id and activity_id, and skips keys the class lacks. The person list is then
        // replaced by one empty person.
        registration = Gson().fromJson(data, RecreatheekRegistrationToSend::class.java)
        registration.persons = mutableListOf(RecreatheekPerson())
        registration.push_profile = DeviceProfileHelper.getProfileId()
        ProgramHelper.registrationToSend = registration
        ProgramHelper.wizard.add(this)

        binding.personsList.layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.HORIZONTAL, false)
        setupPersons()

        val maxPersons = data.get("max_persons")?.asInt ?: 1
        binding.personCount.setupCustomClickListener {
            CustomDialogHelper.showChoiceDialog((1..maxPersons).map { it.toString() }) { index ->
                saveGuest()
                // The dialog index is zero-based, so index i means i + 1 persons. Going from 3
                // persons, picking "1" (index 0) drops the last two; going from 2, picking "4"
                // (index 3) adds two empty persons. Names typed for the remaining persons are
                // kept. saveGuest runs just before, while currentGuest still points inside the
                // list.
                while (registration.persons.size > index + 1) registration.persons.removeAt(registration.persons.size - 1)
                while (registration.persons.size < index + 1) registration.persons.add(RecreatheekPerson())
                setupPersons()
            }
        }

        val timeslots = data.getAsJsonArray("timeslots")?.map { it.asString } ?: listOf()
        // With no timeslots the field is hidden and the timeslot check on next is skipped.
        if (timeslots.isEmpty()) binding.timeSlot.visibility = View.GONE
        binding.timeSlot.setupCustomClickListener {
            CustomDialogHelper.showChoiceDialog(timeslots) { index ->
                registration.timeslot = timeslots[index]
                binding.timeSlot.setValue(timeslots[index])
            }
        }

        binding.nextBtn.setOnClickListener {
            // Stores the shown person's names first, so they count in the check below.
            saveGuest()
            val emptyGuest = registration.persons.indexOfFirst { it.first_name == "" || it.last_name == "" }
            when {
                // Persons are numbered from 1 in the snackbar: with the second person's last name
                // empty, {INDEX} becomes "2". Only the first failing check is shown.
                emptyGuest >= 0 -> showCustomSnackbar(TranslationHelper.recreatheek_guest_empty_snackbar.replace("{INDEX}", (emptyGuest + 1).toString()), INFO, Gravity.TOP)
                timeslots.isNotEmpty() && registration.timeslot == "" -> showCustomSnackbar(TranslationHelper.recreatheek_registration_first_fill_field_snackbar.replace("{FIELD_NAME}", TranslationHelper.recreatheek_registration_timeslot), INFO, Gravity.TOP)
                !binding.email.binding.editText.isValidEmail() -> showCustomSnackbar(TranslationHelper.recreatheek_registration_invalid_email_snackbar, INFO, Gravity.TOP)
                !binding.phone.binding.editText.isValidPhone() -> showCustomSnackbar(TranslationHelper.recreatheek_registration_invalid_phone_snackbar, INFO, Gravity.TOP)
                else -> {
                    // E-mail and phone are copied only once every check has passed.
                    registration.email = binding.email.value
                    registration.phone = binding.phone.value
                    // QuestionScreen is skipped when action.data has no questions array or an
                    // empty one.
                    val next = if ((data.getAsJsonArray("questions")?.size() ?: 0) > 0) QuestionScreen::class.java else PaymentOverviewScreen::class.java
                    startActivity(Intent(this, next).putExtra("action", intent.getStringExtra("action")))
                }
            }
        }
    }

    private fun setupPersons() {
        // Goes back to the first person, since the list may just have been shortened. A new
        // PersonAdapter is built over the same persons list.
        currentGuest = 0
        binding.personCount.setValue(registration.persons.size.toString())
        binding.personsList.adapter = PersonAdapter(registration.persons, this)
        showGuest()
    }

    /**
     * Called by PersonAdapter: keeps what was typed for the shown guest and shows guest [index].
     */
    fun setupGuest(index: Int) {
        saveGuest()
        currentGuest = index
        showGuest()
    }

    private fun showGuest() {
        registration.persons[currentGuest].let {
            binding.firstName.setValue(it.first_name)
            binding.lastName.setValue(it.last_name)
        }
    }

    private fun saveGuest() {
        registration.persons[currentGuest].let {
            it.first_name = binding.firstName.value
            it.last_name = binding.lastName.value
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProgramHelper.wizard.remove(this)
    }
}
