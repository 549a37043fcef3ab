/*
 * Counts successful remote control, app click and cast uses in memory. When one type's count
 * reaches its threshold, it calls startReview once and then pushes every counter past its
 * threshold, so no type asks again while the thresholds stay the same. Thresholds arrive through
 * setThresholds; until then each stays 0, which a counter that starts at 1 never matches.
 */
package co.solvaza.firestick.management

import android.app.Activity
import android.app.Application

import co.solvaza.library.managers.ClientRatingManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingManager @Inject constructor(
    app: Application
) : ClientRatingManager(app) {

    /**
     * These counters are kept only in memory, so they restart at zero with each new instance.
     */
    private var remoteControlCount = 0
    private var appClickCount = 0
    private var castSuccessCount = 0

    var remoteControlThreshold = 0
    var appClickThreshold = 0
    var castThreshold = 0
    var isDisabled = false

    /** Takes the thresholds per type ("remote_control", "media_cast", "app_click") from the remote config. */
    fun setThresholds(thresholds: Map<String, Any>) {
        // A missing key keeps the old threshold, and a value that is not an Int throws
        // ClassCastException.
        thresholds["remote_control"]?.let { remoteControlThreshold = it as Int }
        thresholds["media_cast"]?.let { castThreshold = it as Int }
        thresholds["app_click"]?.let { appClickThreshold = it as Int }
    }

    /** Counts a successful use of a type; its threshold-th use asks for a review. */
    fun showRating(type: String, activity: Activity) {
        when (type) {
            "remote_control" -> remoteControlClick(activity)
            "media_cast" -> onCastSuccess(activity)
            "app_click" -> appClickCount(activity)
        }
    }

    fun onCastSuccess(activity: Activity) {
        if (isDisabled) return

        // With castThreshold 2, the first success makes the count 1 and the second makes it 2,
        // which calls startReview.
        castSuccessCount++
        if (castSuccessCount == castThreshold) {
            startReview(activity)
            disableShowRating()
        }
    }

    fun remoteControlClick(activity: Activity) {
        if (isDisabled) return

        remoteControlCount++
        if (remoteControlCount == remoteControlThreshold) {
            startReview(activity)
            disableShowRating()
        }
    }

    fun appClickCount(activity: Activity) {
        if (isDisabled) return

        appClickCount++
        if (appClickCount == appClickThreshold) {
            startReview(activity)
            disableShowRating()
        }
    }

    fun disableShowRating() {
        // Counters only ever increase, so setting each one to threshold + 1 means equality can no
        // longer hold; for example, threshold 90 leaves 91, then 92.
        remoteControlCount = remoteControlThreshold + 1
        appClickCount = appClickThreshold + 1
        castSuccessCount = castThreshold + 1
    }
}
