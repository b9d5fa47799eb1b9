/*
 * Fragment that reads its Action from the "action" argument and turns action.data into the week
 * and age option maps. It restores the last chosen ids from the PROGRAM_FILTER preference. Each
 * filter field shows the label of its stored id and opens a choice dialog that writes the picked
 * id into selected. Saving persists selected and reloads the program with it. Removing the filters
 * stores an empty object and reloads with an empty filter. After either reload, NavigationHelper
 * pops the back stack and navigates to a dynamic page built from the response.
 */
package com.raltarex.leisure.controller.more.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.ProgramFilterScreenBinding
import com.raltarex.leisure.helper.CustomDialogHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper

/**
 * Week and age filter of the program. action.data holds the choices as {"week": {id: label},
 * "age": {id: label}}; action.call is the program page, reloaded with the chosen ids (as JSON in
 * the call's id) once saved, or without them once the filters are cancelled.
 */
class ProgramFilterScreen : ApplicationFragment() {

    lateinit var binding: ProgramFilterScreenBinding
    var action = Action()
    /**
     * Option id to label for each filter key. The keys read here are "week" and "age".
     */
    var options: Map<String, Map<String, String>> = mapOf()
    /**
     * Filter key to chosen option id, for example {"week": "3"}. A key that is absent means no
     * choice was made for that filter.
     */
    var selected = hashMapOf<String, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgramFilterScreenBinding.bind(layoutInflater.inflate(R.layout.program_filter_screen, null))
        DesignHelper.setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        DesignHelper.setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.program_filter_title, true)
        defaultOnCreate()
        return binding.root
    }

    fun defaultOnCreate() {
        arguments?.getString("action")?.let { action = Gson().fromJson(it, Action::class.java) }
        action.data?.let { options = Gson().fromJson(Gson().toJson(it), object : TypeToken<Map<String, Map<String, String>>>() {}.type) }
        // The default "{}" lets the first run parse an empty map. Later values are the JSON
        // written by the save or remove buttons.
        selected = Gson().fromJson(SharedPreferenceHelper.getPreferenceString(PROGRAM_FILTER, "{}"), object : TypeToken<HashMap<String, String>>() {}.type)

        binding.firstFilter.setLabel(TranslationHelper.program_week_filter_label)
        binding.secondFilter.setLabel(TranslationHelper.program_age_filter_label)
        setupFilter(binding.firstFilter, "week")
        setupFilter(binding.secondFilter, "age")

        binding.sendBtn.setOnClickListener {
            SharedPreferenceHelper.savePreferenceString(PROGRAM_FILTER, Gson().toJson(selected))
            // The request receives the same JSON that was just saved.
            reloadProgram(Gson().toJson(selected))
        }
        binding.removeFilterBtn.setOnClickListener {
            SharedPreferenceHelper.savePreferenceString(PROGRAM_FILTER, "{}")
            // The preference is reset to "{}", but the reload is sent an empty string.
            reloadProgram("")
        }
    }

    private fun setupFilter(field: com.raltarex.leisure.view.edittext.LabelInputLayout, key: String) {
        val choices = options[key] ?: mapOf()
        // A stored id that is missing from the current choices, or no stored id at all, shows an
        // empty field.
        field.setValue(choices[selected[key]] ?: "")
        field.setupCustomClickListener {
            CustomDialogHelper.showChoiceDialog(choices.values.toList()) { index ->
                selected[key] = choices.keys.elementAt(index)
                field.setValue(choices.values.elementAt(index))
            }
        }
    }

    private fun reloadProgram(filter: String) {
        DialogHelper.showProgressDialog()
        Api.doDetailedCall(action.call.action, action.call.module, filter) {
            DialogHelper.hideProgressDialog()
            // The pop runs before the navigate call, so the back stack is popped before the
            // refreshed page is pushed.
            NavigationHelper.customPopBackStack()
            // The response is serialised back to JSON and handed over as the dataObject argument
            // of a new Action of type open_dynamic_page.
            NavigationHelper.navigate(Action().also { page -> page.type = "open_dynamic_page" }, bundle = bundleOf("dataObject" to Gson().toJson(it)))
        }
    }

    companion object {
        const val PROGRAM_FILTER = "PROGRAM_FILTER"
    }
}
