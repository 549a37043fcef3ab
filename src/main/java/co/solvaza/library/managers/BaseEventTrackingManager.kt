package co.solvaza.library.managers

import android.os.Bundle
import co.solvaza.library.extension.showLog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends analytics events to Firebase Analytics, each parameter as a string; with logEnabled they
 * also go to the log.
 */
open class BaseEventTrackingManager(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logEnabled: Boolean
) {
    fun logEvent(event: EventInfo) {
        val params = Bundle()
        event.params.forEach { (key, value) -> params.putString(key, value) }
        if (logEnabled) {
            showLog("Event: ${event.name} ${event.params}")
        }
        firebaseAnalytics.logEvent(event.name, params)
    }
}
