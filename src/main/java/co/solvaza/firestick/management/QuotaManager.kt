package co.solvaza.firestick.management

import android.app.Application
import android.content.Context
import android.content.Intent

import co.solvaza.firestick.database.MySharePreference
import co.solvaza.firestick.view.directStoreView.DirectStoreView
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BaseEventTrackingManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuotaManager @Inject constructor(
    val app: Application,
    val eventTrackingManager: BaseEventTrackingManager,
    val mySharePreference: MySharePreference,
) {
    /**
     * The counters resume from the values saved in preferences. They are only written back while
     * isLimited is true.
     */
    var remoteControlTab = mySharePreference.remoteControlQuota
    var appClickCount = mySharePreference.appClickQuota
    var castCount = mySharePreference.castClickQuota
    /**
     * Starts false. Until it is set, clicks still increase the counters in memory, but nothing is
     * saved and the store never opens.
     */
    var isLimited = false

    fun onRemoteControlClick(context: Context): Boolean {
        // The count rises even when unlimited, so clicks made before isLimited turns on also count
        // toward the limit.
        remoteControlTab += 1
        if (isLimited) {
            mySharePreference.remoteControlQuota = remoteControlTab
        }
        showLog("Limit: $isLimited, Remote control count: $remoteControlTab - limit: ${RemoteConfigValues.PROMOTE_IAP_PREMIUM_LIMIT_CONTROL.second}")
        // The remote value must be an Int; the cast throws otherwise. With the default of 15, the
        // 16th counted click opens the store. Every later click opens it again, because the
        // counter is never reset.
        if (remoteControlTab > RemoteConfigValues.PROMOTE_IAP_PREMIUM_LIMIT_CONTROL.second as Int && isLimited) {
            eventTrackingManager.logEvent(
                DirectStoreControl()
            )
            // A failed launch is only printed, and the method still returns true.
            try {
                val intent = Intent(context, DirectStoreView::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    fun onAppClick(context: Context): Boolean {
        appClickCount += 1
        if (isLimited) {
            mySharePreference.appClickQuota = appClickCount
        }
        showLog("Limit: $isLimited, App click count: $appClickCount - limit: ${RemoteConfigValues.PROMOTE_IAP_PREMIUM_APPS.second}")
        // With the default of 3, the 4th app click opens the store once limited.
        if (appClickCount > RemoteConfigValues.PROMOTE_IAP_PREMIUM_APPS.second as Int && isLimited) {
            eventTrackingManager.logEvent(
                DirectStoreApp()
            )
            try {
                val intent = Intent(context, DirectStoreView::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        } else {
            return false
        }
    }

    fun onCastClick(context: Context): Boolean {
        castCount += 1
        if (isLimited) {
            mySharePreference.castClickQuota = castCount
        }
        showLog("Limit: $isLimited, Cast count: $castCount - limit: ${RemoteConfigValues.PROMOTE_IAP_PREMIUM_CAST.second}")
        // Same rule as the other clicks: the default of 3 means the 4th cast click opens the
        // store.
        if (castCount > RemoteConfigValues.PROMOTE_IAP_PREMIUM_CAST.second as Int && isLimited) {
            eventTrackingManager.logEvent(
                DirectStoreCast()
            )
            try {
                val intent = Intent(context, DirectStoreView::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        } else {
            return false
        }
    }

}
