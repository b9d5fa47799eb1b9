/*
 * Opens a Salto door with a mobile key over Bluetooth. startSaltoProcess checks permissions and
 * that Bluetooth exists and is on. It then shows a SaltoKeyDialog built from the live access
 * system when online, or from the copy cached in shared preferences when offline. openDoor hands a
 * key to the JustinBle SDK and reacts to its callbacks, and on failure it dismisses the dialog
 * that startSaltoProcess stored in the shared dialog field.
 */
package com.raltarex.leisure.helper

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.saltosystems.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.saltosystems.justinmobile.sdk.ble.JustinBle
import com.saltosystems.justinmobile.sdk.exceptions.JustinException
import com.saltosystems.justinmobile.sdk.model.MobileKey
import com.saltosystems.justinmobile.sdk.model.Result
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.key.salto.SaltoKeyDialog
import com.raltarex.leisure.model.AccessSystem
import com.raltarex.leisure.model.SaltoKey
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNetworkAvailable

object SaltoHelper {
    /**
     * Placeholder until startSaltoProcess replaces it with a SaltoKeyDialog; openDoor's failure
     * path dismisses whatever is held here.
     */
    var dialog: Dialog = Dialog(globalContext)

    fun startSaltoProcess() {

        // From Android 12 (API 31), scanning and connecting need the runtime permissions
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT, while older versions use BLUETOOTH; fine location
        // is requested on both.
        var permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH
            )
        }
        globalContext.checkPersmissions(permissionList) {
            // When the permissions are refused, the flag is false and nothing is shown.
            if (it) {
                val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                when {
                    bluetoothAdapter == null -> // Device doesn't support Bluetooth
                        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_bluetooth_title, TranslationHelper.dialog_bluetooth_desc)

                    !bluetoothAdapter.isEnabled -> // Device doesn't have Bluetooth turned on
                        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_bluetooth_title, TranslationHelper.dialog_bluetooth_desc)

                    else -> {
                        if (isNetworkAvailable()) {
                            val mainSystem = DataHelper.config.access_system
                            dialog = SaltoKeyDialog(mainSystem)
                            dialog.show()
                        } else {
                            // With nothing cached, the default "{}" still parses to an
                            // AccessSystem, so the dialog gets an object with unset fields rather
                            // than null.
                            val cachedSystem: AccessSystem = Gson().fromJson(SharedPreferenceHelper.getPreferenceString(KEY_ACCESS, "{}"), AccessSystem::class.java)
                            dialog = SaltoKeyDialog(cachedSystem)
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    fun openDoor(key: SaltoKey) {
        // The progress dialog is hidden when a lock is found, on result codes 2 and 3, or on
        // failure; other result codes leave it as it is.
        DialogHelper.showProgressDialog()
        val justinBle = JustinBle.getInstance(globalContext)
        val mobileKey = MobileKey(key.mobile_key)
        justinBle.startOpening(mobileKey, object : IJustinBleResultAndDiscoverCallbacks {
            override fun onPeripheralFound() {
                DialogHelper.hideProgressDialog()
                Log.e("onPeripheralFound", "onPeripheralFound")
            }

            override fun onSuccess(result: Result) {
                if (result.opResult == 3) {
                    Log.e("REJECTED", "REJECTED")
                    DialogHelper.hideProgressDialog()
                    // DOOR REJECTED
                    CustomDialogHelper.showOkDialog(TranslationHelper.dialog_key_rejected_title, TranslationHelper.dialog_key_rejected_desc)
                } else if (result.opResult == 2) {
                    Log.e("ACCEPTED", "ACCEPTED")
                    DialogHelper.hideProgressDialog()
                }
            }

            override fun onFailure(e: JustinException) {
                Log.e("FAILURE", "FAILURE")
                DialogHelper.hideProgressDialog()

                // Sends the message and code to the API; the empty callback ignores the reply.
                Api.doLogAccessControlError(e.message.toString(), e.errorCode.toString()) {}

                val system = DataHelper.config.access_system
                val action = system.salto_error_occured_action
                // The SDK error code goes into the action's dataIndex before the configured error
                // action opens. That action is read from the live config, as on the online path,
                // even when the dialog was built from the cached system.
                action.dataIndex = e.errorCode.toString()
                NavigationHelper.openAction(action)
                dialog.dismiss()
            }
        })
    }
}
