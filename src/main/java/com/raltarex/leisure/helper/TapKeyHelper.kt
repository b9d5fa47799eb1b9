/*
 * Wraps the Tapkey SDK in one process-wide object that sets up Bluetooth lock access, lists the
 * user's keys in a dialog and opens locks. initialiseKeyListener fetches an access token and saves
 * it, and initTabKey later logs in with that saved token, so the token fetch has to finish first
 * for an online login to work. triggerAndShowKeys checks permissions and Bluetooth, then
 * findKeysForTapKey runs an init path and queries local keys, which go to TapKeyDialog. The init
 * methods fill the shared factory, scanner, communicator and command facade that triggerLock uses.
 * The latest key dialog is kept in alertDialog so triggerLock can close it when a command ends.
 */
package com.raltarex.leisure.helper

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Handler
import android.util.Log
import android.widget.Toast

import com.tapkey.mobile.TapkeyServiceFactory
import com.tapkey.mobile.TapkeyServiceFactoryBuilder
import com.tapkey.mobile.ble.BleLockCommunicator
import com.tapkey.mobile.ble.BleLockScanner
import com.tapkey.mobile.ble.TapkeyBleAdvertisingFormatBuilder
import com.tapkey.mobile.concurrent.CancellationToken
import com.tapkey.mobile.concurrent.CancellationTokens
import com.tapkey.mobile.concurrent.Promise
import com.tapkey.mobile.manager.CommandExecutionFacade
import com.tapkey.mobile.model.CommandResult
import com.tapkey.mobile.model.KeyDetails
import com.raltarex.leisure.App
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.key.tapkey.TapKeyDialog
import com.raltarex.leisure.databinding.KeyDialogBinding

import net.tpky.mc.model.Lock

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.isNetworkAvailable

/**
 * The object holds a dialog and a view binding in static fields, which is what this lint warning
 * is about.
 */
@SuppressLint("StaticFieldLeak")
object TapKeyHelper {

    /**
     * Set only after a successful online login in initTabKey; initTabKeyNoInternet leaves it
     * false and builds its factory and scanner only once.
     */
    var isInitialised: Boolean = false

    var physicalLocks : MutableList<Lock> = arrayListOf()

    /**
     * Stays null until initTabKey or initTabKeyNoInternet builds it, and the three fields below
     * are read from it. Each `!!` in findKeysForTapKey runs only after one of those init calls.
     */
    var tapkeyServiceFactory: TapkeyServiceFactory? = null
    var bleLockScanner : BleLockScanner? =null
    var bleLockCommunicator: BleLockCommunicator? = null
    var commandExecutionFacade : CommandExecutionFacade? = null

    var binding: KeyDialogBinding? = null

    /**
     * Starts as an empty dialog that is never shown. showKeyDialog replaces it, and triggerLock
     * dismisses whichever dialog is current.
     */
    var alertDialog = TapKeyDialog(listOf())

    /**
     * Returns true on every call, so any caller that checks it always goes on.
     */
    fun hasBooking(): Boolean {
        return true
    }

    /**
     * On Android 12 (API S) and later, the Bluetooth scan and connect runtime permissions are
     * asked for along with location; older versions ask only for location. If permission is
     * denied, nothing happens. If Bluetooth is off, an OK dialog is shown instead of the key
     * search.
     */
    fun triggerAndShowKeys() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
            globalContext.checkPersmissions(mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT)) {
                if(it) {
                    if (isBluetoothAvailable()) {
                        findKeysForTapKey()
                    } else {
                        CustomDialogHelper.showOkDialog(
                            TranslationHelper.dialog_bluetooth_title,
                            TranslationHelper.dialog_bluetooth_desc
                        )
                    }
                }
            }
        } else {
            globalContext.checkPersmissions(mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if(it) {
                    if(isBluetoothAvailable()) {
                        findKeysForTapKey()
                    } else {
                        CustomDialogHelper.showOkDialog(
                            TranslationHelper.dialog_bluetooth_title,
                            TranslationHelper.dialog_bluetooth_desc
                        )
                    }

                }
            }
        }
    }

    internal fun isBluetoothAvailable(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // getDefaultAdapter gives null on a device without Bluetooth, and that case counts as
        // unavailable here.
        return adapter?.isEnabled ?: false
    }

    fun initialiseKeyListener(completionHandler : () -> Unit) {

        // When the config turns Tapkey off, an empty key dialog is shown, and neither the token
        // fetch nor completionHandler runs.
        if(!isTapkeyAvailable()) {
            showKeyDialog(listOf())
            return
        }


        if(!isInitialised) {


            // completionHandler runs only when a token comes back. On a null token the callback
            // ends silently.
            Api.getAccessTokenForTabKey(DataHelper.config.access_system.access_token) {
                if (it != null) {


                    // initTabKey reads this key as the login token.
                    SharedPreferenceHelper.savePreferenceString("TABKEY_ACCESS_TOKEN", it)
                    completionHandler()
                }
            }

            }  else {
            // Once logged in, the saved token is not fetched again.
            completionHandler()
        }


    }

    /**
     * Both the system type and the availability flag from the config must match.
     */
    fun isTapkeyAvailable() : Boolean{
        return DataHelper.config.access_system.type == "tapkey" && DataHelper.config.access_system.available
    }

    fun getNoKeysAvailableMessage() : String {
        return  TranslationHelper.key_dialog_no_keys_desc
    }

    fun getTapkeyUnavailableMessage() : String {
        return  DataHelper.config.access_system.unavailable_error
    }


    /**
     * There are three paths. When online and not initialised, it logs in and then queries. When
     * offline, it builds the SDK without logging in and queries with the user id saved earlier.
     * When already initialised, it queries directly. With showDialog false, the keys are queried
     * and the spinner hidden, but no dialog appears.
     */
    fun findKeysForTapKey(showDialog : Boolean = true) {

        if(!isInitialised) {
            if(isNetworkAvailable()) {
                initTabKey {
                    // The no-argument Handler binds to the current thread's Looper. This callback
                    // comes from continueOnUi, so the query is posted on the main thread 2000 ms
                    // after login.
                    Handler().postDelayed({
                        tapkeyServiceFactory!!.keyManager
                            .queryLocalKeysAsync(DataHelper.tabKeyUserId, CancellationTokens.None)
                            .continueOnUi { keys ->

                                DialogHelper.hideProgressDialog()
                                if (showDialog)
                                    showKeyDialog(keys);

                                null
                            }.catchOnUi { keyQueryFailed() }
                    }, 2000) // delay in milliseconds
                }
            } else {
                // Offline there is no login, so isInitialised stays false. Each later call takes
                // this path again, or the online path once a network is back.
                initTabKeyNoInternet {
                    // Uses the user id saved by the last successful online login in initTabKey.
                    tapkeyServiceFactory!!.keyManager
                        .queryLocalKeysAsync(
                            SharedPreferenceHelper.getPreferenceString("TABKEY_USER_ID",""),
                            CancellationTokens.None
                        )
                        .continueOnUi { keys ->

                            DialogHelper.hideProgressDialog()

                            if (showDialog)
                                showKeyDialog(keys);

                            null
                        }.catchOnUi { keyQueryFailed() }
                }
            }
        }
        else {
            tapkeyServiceFactory!!.keyManager
                .queryLocalKeysAsync(DataHelper.tabKeyUserId, CancellationTokens.None)
                .continueOnUi { keys ->

                    DialogHelper.hideProgressDialog()

                    if (showDialog)
                        showKeyDialog(keys);

                    null
                }.catchOnUi { keyQueryFailed() }
        }
    }

    /** A failed local key query drops the spinner and shows the generic error dialog. */
    fun keyQueryFailed(): Nothing? {
        DialogHelper.hideProgressDialog()
        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_default_error_title, TranslationHelper.dialog_default_error_desc)
        // Returns null so the method can stand as the value of the catchOnUi handlers in
        // findKeysForTapKey.
        return null
    }

    fun showKeyDialog(keys: List<KeyDetails>) {
        // Keeps the new dialog in alertDialog so triggerLock can dismiss it later.
        alertDialog = TapKeyDialog(keys)
        alertDialog.show()
    }

    /**
     * Builds the SDK objects, starts scanning and logs in. The progress dialog it shows is hidden
     * by the caller's key query callbacks, or here on failure. If isInitialised is still false
     * from an offline start, the factory built by initTabKeyNoInternet is replaced.
     */
    private fun initTabKey(completionHandler : () -> Unit) {
        if(!isInitialised) {
            val app = globalContext.application as App

            // Same advertising format as in initTabKeyNoInternet, so both paths scan for the same
            // lock adverts.
            val advertisingFormat = TapkeyBleAdvertisingFormatBuilder()
                .addV1Format("6e65742e-7470-6b79-2ea0-000006060101")
                .addV2Format(null)
                .build()

            tapkeyServiceFactory = TapkeyServiceFactoryBuilder(app)
                .setBluetoothAdvertisingFormat(advertisingFormat)
                .build()


            bleLockScanner = tapkeyServiceFactory?.bleLockScanner
            bleLockCommunicator = tapkeyServiceFactory?.bleLockCommunicator
            commandExecutionFacade = tapkeyServiceFactory?.commandExecutionFacade

            // Scanning starts before login finishes. triggerLock looks up locks from this scanner.
            bleLockScanner?.startForegroundScan()

            // The login uses the user manager of the factory held by App, not the one built above.
            val userManager = app.tapkeyServiceFactory.userManager

            DialogHelper.showProgressDialog()
                // Logs in with the token saved by initialiseKeyListener. If none was saved, it
                // falls back to an empty default.
                userManager.logInAsync(SharedPreferenceHelper.getPreferenceString("TABKEY_ACCESS_TOKEN", ""), CancellationTokens.None)
                    .continueOnUi { userId ->
                        SharedPreferenceHelper.savePreferenceString("TABKEY_USER_ID", userId)
                        DataHelper.tabKeyUserId = userId

                        tapkeyServiceFactory?.let {
                            it.notificationManager?.pollForNotificationsAsync(CancellationTokens.None);
                        }

                        Log.e("UserID",userId)
                        // This is the only place the flag is set to true, so every later call to
                        // findKeysForTapKey skips init.
                        isInitialised = true
                        completionHandler()
                        null
                    }
                    .catchOnUi {
                        // On a failed login, isInitialised stays false and completionHandler never
                        // runs, so no key query follows. The next call tries the whole setup
                        // again.
                        Toast.makeText(
                            globalContext,
                            "Reservering niet gevonden",
                            Toast.LENGTH_SHORT
                        ).show()
                        DialogHelper.hideProgressDialog()
                        false;
                    }
        } else {
            completionHandler()
        }
    }

    fun initTabKeyNoInternet(completionHandler : () -> Unit) {
        // Builds the objects only once. After that, the else branch just runs completionHandler
        // with the existing factory.
        if(!isInitialised && tapkeyServiceFactory == null) {
            val app = globalContext.application as App

            val advertisingFormat = TapkeyBleAdvertisingFormatBuilder()
                .addV1Format("6e65742e-7470-6b79-2ea0-000006060101")
                .addV2Format(null)
                .build()

            tapkeyServiceFactory = TapkeyServiceFactoryBuilder(app)
                .setBluetoothAdvertisingFormat(advertisingFormat)
                .build()


            bleLockScanner = tapkeyServiceFactory?.bleLockScanner
            bleLockCommunicator = tapkeyServiceFactory?.bleLockCommunicator
            commandExecutionFacade = tapkeyServiceFactory?.commandExecutionFacade

            bleLockScanner?.startForegroundScan()
            completionHandler()
        } else {
            completionHandler()
        }
    }

    /*
   * Trigger lock
   */
    fun triggerLock(
        physicalLockId: String?,
        ct: CancellationToken
    ) :Promise<Boolean>?
    {
        // The spinner shown here is hidden in the result or error callback below.
        DialogHelper.showProgressDialog()
        Log.e("Action", "Trigger lock")

        // Takes the address of the lock the scanner has found with this id. If the scanner has not
        // found it, an empty address is passed on.
        val bluetoothAddress = if((bleLockScanner?.getLock(physicalLockId)) != null) {
            bleLockScanner?.getLock(physicalLockId)!!.bluetoothAddress
        }
        else {
            ""
        }

        // Returns null when no communicator has been set up, which means no init method has run.
        // Otherwise the promise resolves to false on both the result and the error path, so the
        // outcome reaches the user only through dialogs.
        return bleLockCommunicator?.executeCommandAsync(
            bluetoothAddress, physicalLockId,
            {
                    connection -> commandExecutionFacade?.triggerLockAsync(connection, ct)
        }, ct)
            ?.continueOnUi { commandResult ->
                DialogHelper.hideProgressDialog()
                // Every result code closes the key dialog. Only Ok closes it without showing the
                // generic error dialog.
                when(commandResult.commandResultCode) {

                    CommandResult.CommandResultCode.Ok -> {
                        alertDialog.dismiss();
                    }
                    CommandResult.CommandResultCode.Unauthorized -> {
                        alertDialog.dismiss();
                        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_default_error_title, TranslationHelper.dialog_default_error_desc)
                    }
                    else -> {
                        alertDialog.dismiss();
                        CustomDialogHelper.showOkDialog(TranslationHelper.dialog_default_error_title, TranslationHelper.dialog_default_error_desc)
                    }
                }

                false
            }?.catchOnUi {
                ct.isCancellationRequested
                DialogHelper.hideProgressDialog()
                // A failed command is told as a failed code is.
                alertDialog.dismiss()
                CustomDialogHelper.showOkDialog(TranslationHelper.dialog_default_error_title, TranslationHelper.dialog_default_error_desc)
                false
            }
    }

    fun logout(){
        val app = globalContext.application as App
        val userManager = app.tapkeyServiceFactory
            .userManager

    }

}
