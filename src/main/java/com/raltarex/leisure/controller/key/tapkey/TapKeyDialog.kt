/*
 * Shows a dialog listing the locks bound to the user's keys, with a refresh, a close and a no-keys
 * action button. The list is TapKeyHelper.physicalLocks, shared state that the dialog fills and
 * that each KeyDialogAdapter is handed as the same object. The constructor inflates and colours
 * the layout, wires listeners that differ on whether globalContext is the SplashScreen, fills the
 * list for the current network and availability state, then sets the content view. Refreshing
 * queries local keys asynchronously, clears and refills the shared list, and switches between the
 * list and a message with the no-keys button.
 */
package com.raltarex.leisure.controller.key.tapkey

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tapkey.mobile.concurrent.CancellationTokens
import com.tapkey.mobile.model.KeyDetails
import com.raltarex.leisure.R
import com.raltarex.leisure.controller.SplashScreen
import com.raltarex.leisure.databinding.KeyDialogBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.TapKeyHelper
import com.raltarex.leisure.helper.TranslationHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNetworkAvailable

/**
 * The passed keys are read only when the shared lock list is empty at construction, so locks left
 * by an earlier query take precedence over them.
 */
class TapKeyDialog(keys: List<KeyDetails>):
    Dialog(
        globalContext, R.style.CustomDialog
    ) {
    /**
     * Assigned first in init, because setupDesign and every listener read it.
     */
    var binding: KeyDialogBinding

    init {
        binding = KeyDialogBinding.bind(View.inflate(globalContext, R.layout.key_dialog, null))
        setupDesign()

        binding.noKeyBtn.setOnClickListener {
            NavigationHelper.openAction(DataHelper.config.access_system.no_keys_found_action)
            dismiss()
        }

        // On the splash screen, an online refresh needs the service to be available, while an
        // offline refresh queries without that check; with the service unavailable and no booking,
        // a tap changes nothing.
        if(globalContext is SplashScreen) {
            binding.refresh.setOnClickListener {
                if(isNetworkAvailable()) {
                    if(TapKeyHelper.isTapkeyAvailable()) {
                        doKeyLogics()
                    } else if(TapKeyHelper.hasBooking()) {
                        binding.desc.text = TapKeyHelper.getTapkeyUnavailableMessage()
                    }
                } else {
                    doKeyLogics()
                }
            }
            binding.cross.setOnClickListener {
                dismiss()
            }
        } else {
            // Outside the splash screen, an unavailable service shows its message and the no-keys
            // action at once, before any refresh.
            if(!TapKeyHelper.isTapkeyAvailable()) {
                binding.desc.text = TapKeyHelper.getTapkeyUnavailableMessage()
                binding.noKeyBtn.visibility = View.VISIBLE
            }
            binding.refresh.setOnClickListener {
                if(TapKeyHelper.isTapkeyAvailable()) {
                    DialogHelper.showProgressDialog()
                    // This query passes DataHelper.tabKeyUserId, whereas doKeyLogics reads the id
                    // from preferences; the !! throws if the factory is null.
                    TapKeyHelper.tapkeyServiceFactory!!.keyManager.queryLocalKeysAsync(DataHelper.tabKeyUserId, CancellationTokens.None).continueOnUi {
                        DialogHelper.hideProgressDialog()
                        // Clearing before refilling keeps repeated refreshes from stacking the
                        // same locks twice.
                        TapKeyHelper.physicalLocks.clear()
                        for(key in it) {
                            TapKeyHelper.physicalLocks.add(key.grant.boundLock)
                        }
                        if(TapKeyHelper.physicalLocks.isNotEmpty()) {
                            binding.desc.text = TranslationHelper.tapkey_dialog_description
                            binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                            binding.keyList.adapter = KeyDialogAdapter(TapKeyHelper.physicalLocks)
                            binding.desc.text = TranslationHelper.tapkey_dialog_description
                            binding.noKeyBtn.visibility = View.GONE
                        } else {
                            binding.desc.text = TapKeyHelper.getNoKeysAvailableMessage()
                            binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                            // An adapter is set even for an empty list, so rows from an earlier
                            // result disappear.
                            binding.keyList.adapter = KeyDialogAdapter(TapKeyHelper.physicalLocks)
                            binding.noKeyBtn.visibility = View.VISIBLE
                        }
                        // The continuation's result value is null; nothing here reads it.
                        null
                    }.catchOnUi { TapKeyHelper.keyQueryFailed() }
                } else if(TapKeyHelper.hasBooking()) {
                    binding.desc.text = TapKeyHelper.getTapkeyUnavailableMessage()
                    binding.noKeyBtn.visibility = View.VISIBLE
                }
            }
            binding.cross.setOnClickListener {
                dismiss()
            }
        }

        // This is a default that the branches below overwrite, except where the no-keys
        // placeholder path leaves it.
        binding.desc.text = TranslationHelper.tapkey_dialog_description
        // Example: online, service available, shared list empty, two keys passed: two bound locks
        // are added, the list is shown and the no-keys button is hidden.
        if(isNetworkAvailable()) {
            if (TapKeyHelper.isTapkeyAvailable()) {
                if (TapKeyHelper.physicalLocks.isEmpty()) {
                    for (key in keys) {
                        TapKeyHelper.physicalLocks.add(key.grant.boundLock)
                    }
                }
                if (TapKeyHelper.physicalLocks.isNotEmpty()) {
                    binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                    binding.keyList.adapter = KeyDialogAdapter(TapKeyHelper.physicalLocks)
                    binding.desc.text = TranslationHelper.tapkey_dialog_description
                    binding.noKeyBtn.visibility = View.GONE
                } else {
                    binding.desc.text = TapKeyHelper.getNoKeysAvailableMessage()
                    // On KeyScreen the no-keys button keeps the visibility the layout gives it.
                    if (globalContext !is KeyScreen) {
                        binding.noKeyBtn.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.desc.text = TapKeyHelper.getTapkeyUnavailableMessage()
            }
        } else {
            // Offline, no availability check is made, and an empty result uses the placeholder
            // translation instead of getNoKeysAvailableMessage.
            if (TapKeyHelper.physicalLocks.isEmpty()) {
                for (key in keys) {
                    TapKeyHelper.physicalLocks.add(key.grant.boundLock)
                }
            }
            if (TapKeyHelper.physicalLocks.isNotEmpty()) {
                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                binding.keyList.adapter = KeyDialogAdapter(TapKeyHelper.physicalLocks)
                binding.desc.text = TranslationHelper.tapkey_dialog_description
                binding.noKeyBtn.visibility = View.GONE
            } else {
                binding.desc.text = TranslationHelper.key_dialog_no_keys_placeholder
                if (globalContext !is KeyScreen) {
                    binding.noKeyBtn.visibility = View.VISIBLE
                }
            }
        }

        // The content view is set only after every view has been configured.
        setContentView(binding.root)
    }

    /**
     * Used only by the splash-screen refresh; it queries with the preference value under
     * "TABKEY_USER_ID", or an empty id if none is stored, and refills the shared list on the UI
     * thread.
     */
    private fun doKeyLogics() {
        DialogHelper.showProgressDialog()
        TapKeyHelper.tapkeyServiceFactory!!.keyManager.queryLocalKeysAsync(SharedPreferenceHelper.getPreferenceString("TABKEY_USER_ID", ""), CancellationTokens.None).continueOnUi {
            DialogHelper.hideProgressDialog()
            TapKeyHelper.physicalLocks.clear()
            for(key in it) {
                TapKeyHelper.physicalLocks.add(key.grant.boundLock)
            }
            if(TapKeyHelper.physicalLocks.isNotEmpty()) {
                binding.desc.text = TranslationHelper.tapkey_dialog_description
                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                binding.keyList.adapter = KeyDialogAdapter(TapKeyHelper.physicalLocks)
                binding.noKeyBtn.visibility = View.GONE
            } else {
                binding.desc.text = TapKeyHelper.getNoKeysAvailableMessage()
                binding.keyList.layoutManager = LinearLayoutManager(globalContext)
                binding.keyList.adapter = KeyDialogAdapter(TapKeyHelper.physicalLocks)
                binding.noKeyBtn.visibility = View.VISIBLE
            }
            null
        }.catchOnUi { TapKeyHelper.keyQueryFailed() }
    }

    /**
     * Colours the toolbar background and title text from the default colours; it needs binding to
     * be assigned already.
     */
    fun setupDesign() {
        DesignHelper.setBackgroundColor(binding.toolbarView, DataHelper.defaultColors.primary_color)
        DesignHelper.setTextColor(binding.title, DataHelper.defaultColors.primary_foreground_color.color_1)
    }
}
