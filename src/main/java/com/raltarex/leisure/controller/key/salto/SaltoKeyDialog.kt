/*
 * Shows a dialog listing the Salto keys of an AccessSystem, with a description that says whether
 * access is allowed right now. setupDialog picks the text: online it trusts access.available,
 * offline it checks the current time against the stored available_from/available_till window. The
 * refresh button reloads keys through Api.doKeyCall, takes the updated access_system from
 * DataHelper.config and rebuilds the list. The close button dismisses and, when the context is the
 * SplashScreen, hands back to its showKeyDialog.
 */
package com.raltarex.leisure.controller.key.salto

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.SplashScreen
import com.raltarex.leisure.databinding.KeyDialogBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.AccessSystem
import java.util.Date
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNetworkAvailable

class SaltoKeyDialog (var access: AccessSystem) : Dialog(globalContext, R.style.CustomDialog) {

    /**
     * Inflated without a parent; the root only becomes the dialog's content at the end of init.
     */
    var binding : KeyDialogBinding = KeyDialogBinding.bind(View.inflate(globalContext, R.layout.key_dialog, null))

    init {
        setupDesign()
        setupDialog()

        binding.refresh.setOnClickListener {
            DialogHelper.showProgressDialog()
            Api.doKeyCall {
                DialogHelper.hideProgressDialog()
                // The field is replaced because setupDialog reads access, so the refreshed keys
                // and flags are what get shown.
                access = DataHelper.config.access_system
                setupDialog()
            }
        }

        binding.cross.setOnClickListener {
            dismiss()
            if (globalContext is SplashScreen)
                (globalContext as SplashScreen).showKeyDialog()
        }

        setContentView(binding.root)
    }

    fun setupDialog() {
        if (isNetworkAvailable()) {
            if (access.available) {
                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                // Every branch fills the list with access.keys; only the description differs, so
                // keys stay listed even when access is unavailable.
                binding.keyList.adapter = KeyDialogAdapter(access.keys)

                binding.desc.text = TranslationHelper.salto_dialog_description

                // An empty key list overrides the description with the no-keys placeholder.
                if (access.keys.isEmpty())
                    binding.desc.text = TranslationHelper.key_dialog_no_keys_placeholder
            } else {
                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                binding.keyList.adapter = KeyDialogAdapter(access.keys)

                binding.desc.text = access.unavailable_error
            }
        } else {
            // now.time is in milliseconds and is divided by 1000 to match the stored seconds; with
            // from 1000 and till 2000, a time of 1500000 ms gives 1500 and falls inside, while
            // exactly 1000 is outside because both comparisons are strict.
            val now = Date()

            // Offline: rely on the stored availability window (in seconds)
            if (access.available_from < now.time / 1000 && access.available_till > now.time / 1000) {
                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                binding.keyList.adapter = KeyDialogAdapter(access.keys)

                // Inside the window with keys present, desc is not set here and keeps whatever
                // text it already had.
                if (access.keys.isEmpty())
                    binding.desc.text = TranslationHelper.key_dialog_no_keys_placeholder
            } else {
                binding.desc.text = access.unavailable_error

                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                binding.keyList.adapter = KeyDialogAdapter(access.keys)
            }
        }
    }

    fun setupDesign() {
        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)
    }
}
