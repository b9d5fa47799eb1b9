// Stands in for the TapKey SDK's BLE classes (com.tapkey.mobile.ble): a lock counts as nearby once scanning when its key data gives a bluetooth address.
package com.tapkey.mobile.ble

import com.tapkey.mobile.TapkeyServiceFactory
import com.tapkey.mobile.concurrent.CancellationToken
import com.tapkey.mobile.concurrent.Func1
import com.tapkey.mobile.concurrent.Promise
import java.io.IOException
import org.json.JSONObject

class TapkeyBleAdvertisingFormatBuilder {
    /**
     * The Tapkey SDK uses the formats added here to recognise advertising locks, but this stub
     * ignores both the service UUID and the domain id, and build gives an empty format.
     */
    fun addV1Format(serviceUuid: String) = this
    fun addV2Format(domainId: Int?) = this
    fun build() = BleAdvertisingFormat()
}

class BleAdvertisingFormat

class BleLock(val bluetoothAddress: String)

class BleLockScanner internal constructor(private val factory: TapkeyServiceFactory) {
    private var scanning = false

    fun startForegroundScan() {
        // Unlike the Tapkey SDK, no Bluetooth scan starts here; the flag only lets getLock answer
        // from stored key data.
        scanning = true
    }

    fun getLock(physicalLockId: String?): BleLock? =
        factory.lock(physicalLockId)?.optString("bluetooth_address")?.takeIf { scanning && it.isNotEmpty() }?.let { BleLock(it) }

    fun isLockNearby(physicalLockId: String) = getLock(physicalLockId) != null
}

class TlcpConnection internal constructor(internal val lock: JSONObject)

class BleLockCommunicator internal constructor(private val factory: TapkeyServiceFactory) {
    fun <T> executeCommandAsync(
        bluetoothAddress: String, physicalLockId: String?,
        commandFunc: Func1<TlcpConnection, Promise<T>?, Exception>, ct: CancellationToken
    ): Promise<T> {
        val lock = factory.lock(physicalLockId)?.takeIf { bluetoothAddress.isNotEmpty() && it.optString("bluetooth_address") == bluetoothAddress }
            ?: return Promise.failed(IOException("Lock $physicalLockId not reachable at '$bluetoothAddress'"))
        return commandFunc.invoke(TlcpConnection(lock)) ?: Promise.failed(IllegalStateException("No command for $physicalLockId"))
    }
}
