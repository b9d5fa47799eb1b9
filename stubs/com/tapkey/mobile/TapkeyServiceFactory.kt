// Stands in for the TapKey mobile SDK's service factory (com.tapkey.mobile): locks and keys come from the login token, kept in one shared store.
package com.tapkey.mobile

import android.app.Application
import android.content.Context
import com.tapkey.mobile.ble.BleAdvertisingFormat
import com.tapkey.mobile.ble.BleLockCommunicator
import com.tapkey.mobile.ble.BleLockScanner
import com.tapkey.mobile.manager.CommandExecutionFacade
import com.tapkey.mobile.manager.KeyManager
import com.tapkey.mobile.manager.NotificationManager
import com.tapkey.mobile.manager.UserManager
import org.json.JSONArray
import org.json.JSONObject

class TapkeyServiceFactoryBuilder(private val app: Application) {
    fun setBluetoothAdvertisingFormat(format: BleAdvertisingFormat) = this
    fun build() = TapkeyServiceFactory(app)
}

/**
 * Every factory reads the same preferences file, which maps a user id to the keys (JSON array) its
 * token carried, so keys survive restarts and stay queryable offline by the stored user id.
 */
class TapkeyServiceFactory internal constructor(app: Application) {
    internal val store = app.getSharedPreferences("tapkey_stand_in", Context.MODE_PRIVATE)
    val userManager = UserManager(this)
    val keyManager = KeyManager(this)
    val notificationManager = NotificationManager()
    val bleLockScanner = BleLockScanner(this)
    val bleLockCommunicator = BleLockCommunicator(this)
    val commandExecutionFacade = CommandExecutionFacade()

    internal fun keysOf(userId: String?): List<JSONObject> =
        JSONArray(store.getString(userId ?: "", null) ?: "[]").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    internal fun lock(physicalLockId: String?): JSONObject? =
        store.all.keys.flatMap { keysOf(it) }.firstOrNull { it.optString("physical_lock_id") == physicalLockId }
}
