package co.solvaza.firestick.utils

import android.app.Application
import unnamed.RemoteDeviceManager

/**
 * Disconnects from the TV (ADB, media discovery, install discovery), then runs the callback.
 * Without a device manager there is nothing to stop and the callback runs at once.
 */
fun Application.stopAllConnections(callback: () -> Unit) {
    val manager = RemoteDeviceManager.instance
    if (manager == null) {
        callback()
        return
    }
    manager.disconnect { callback() }
}
