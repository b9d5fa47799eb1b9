// Stands in for the Salto JustIN Mobile SDK's BLE entry point (com.saltosystems.justinmobile.sdk.ble): the outcome of an opening comes from the mobile key's data.
package com.saltosystems.justinmobile.sdk.ble

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.saltosystems.justinmobile.sdk.exceptions.JustinException
import com.saltosystems.justinmobile.sdk.model.MobileKey
import com.saltosystems.justinmobile.sdk.model.Result
import org.json.JSONException
import org.json.JSONObject

interface IJustinBleResultAndDiscoverCallbacks {
    fun onPeripheralFound()
    fun onSuccess(result: Result)
    fun onFailure(e: JustinException)
}

/**
 * The key data is a JSON object: {"op_result": 2} finds the lock and answers with that result;
 * {"error_code": 5, "error": "..."} fails without finding a lock. Callbacks arrive on the main thread.
 */
class JustinBle private constructor() {
    private val ui = Handler(Looper.getMainLooper())

    fun startOpening(key: MobileKey, callbacks: IJustinBleResultAndDiscoverCallbacks) {
        val data = try { JSONObject(key.data) } catch (e: JSONException) { null }
        when {
            data == null -> ui.post { callbacks.onFailure(JustinException(INVALID_KEY, "Invalid mobile key")) }
            data.has("op_result") -> {
                ui.post { callbacks.onPeripheralFound() }
                ui.post { callbacks.onSuccess(Result(data.getInt("op_result"))) }
            }
            else -> ui.post { callbacks.onFailure(JustinException(data.optInt("error_code", INVALID_KEY), data.optString("error"))) }
        }
    }

    companion object {
        private const val INVALID_KEY = 401
        private val instance by lazy { JustinBle() }
        fun getInstance(context: Context) = instance
    }
}
