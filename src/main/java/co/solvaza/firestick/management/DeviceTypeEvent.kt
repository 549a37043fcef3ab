/*
 * Tracking event named device_type, reporting "tablet" or "phone" as its value.
 */
package co.solvaza.firestick.management

import co.solvaza.library.managers.EventInfo

class DeviceTypeEvent(isTablet: Boolean) : EventInfo(
    "device_type", mapOf("device_type" to if (isTablet) "tablet" else "phone")
)
