// Stands in for the TapKey SDK's managers (com.tapkey.mobile.manager): login by token, the user's keys, notification polling and the lock trigger.
package com.tapkey.mobile.manager

import com.tapkey.mobile.TapkeyServiceFactory
import com.tapkey.mobile.ble.TlcpConnection
import com.tapkey.mobile.concurrent.CancellationToken
import com.tapkey.mobile.concurrent.Promise
import com.tapkey.mobile.model.CommandResult
import com.tapkey.mobile.model.KeyDetails
import net.tpky.mc.model.Lock
import org.json.JSONObject

/** The token is a JSON object {"user_id": "...", "keys": [{"physical_lock_id", "title", "bluetooth_address", "trigger_result"}]}. */
class UserManager internal constructor(private val factory: TapkeyServiceFactory) {
    fun logInAsync(accessToken: String?, ct: CancellationToken): Promise<String> = Promise.of {
        val token = JSONObject(accessToken ?: "")
        val userId = token.getString("user_id")
        factory.store.edit().putString(userId, token.getJSONArray("keys").toString()).apply()
        userId
    }
}

class KeyManager internal constructor(private val factory: TapkeyServiceFactory) {
    fun queryLocalKeysAsync(userId: String?, ct: CancellationToken): Promise<List<KeyDetails>> = Promise.of {
        factory.keysOf(userId).map { KeyDetails(KeyDetails.Grant(Lock(it.getString("physical_lock_id"), it.optString("title")))) }
    }
}

class NotificationManager internal constructor() {
    fun pollForNotificationsAsync(ct: CancellationToken): Promise<Unit> = Promise.of {}
}

class CommandExecutionFacade internal constructor() {
    /** The lock answers with the code its key data names in "trigger_result" (Ok when absent). */
    fun triggerLockAsync(connection: TlcpConnection, ct: CancellationToken): Promise<CommandResult> = Promise.of {
        CommandResult(CommandResult.CommandResultCode.valueOf(connection.lock.optString("trigger_result", "Ok")))
    }
}
