/*
 * Caches a WhisperLink Device as its uuid plus a JSON copy, so the device can be stored and
 * rebuilt later.
 */
package co.solvaza.firestick.database

import androidx.annotation.Keep
import com.amazon.whisperlink.service.Device
import co.solvaza.library.extension.getGsonInstance as jsonConverter
import co.solvaza.library.extension.toJson

@Keep
data class CachedRemoteDevice(
    var uuid: String,
    var deviceAsJson: String,
) {

    /**
     * Takes the uuid from the device and serializes the whole device to JSON.
     */
    constructor(device: Device) : this(device.uuid, device.toJson())

    // Parses the cached JSON back into a Device
    fun getDevice(): Device = jsonConverter().fromJson(deviceAsJson, Device::class.java)
}
