package nl.alverex.wemalibrary

import nl.alverex.api.ApiHelper

/** The push profile of this install: its id is stored under DEVICE_TOKEN_ID once the backend registered it. */
object DeviceProfileHelper {
    fun getProfileId(): String = SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, "")

    fun registerDevice(completionHandler: () -> Unit) = ApiHelper.registerDeviceProfile(completionHandler)
}
