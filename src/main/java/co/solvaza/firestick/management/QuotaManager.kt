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

    /** Each quota type's limit: the remote config's once it is handed on, else the default. */
    private val limits = hashMapOf(
        "remote_control" to RemoteConfigValues.PROMOTE_IAP_PREMIUM_LIMIT_CONTROL.second,
        "app_click" to RemoteConfigValues.PROMOTE_IAP_PREMIUM_APPS.second,
        "media_cast" to RemoteConfigValues.PROMOTE_IAP_PREMIUM_CAST.second,
    )

    private fun limitOf(type: String) = limits.getValue(type) as Int

    fun setLimits(limits: Map<String, Any>) {
        this.limits.putAll(limits)
        // The mirror's limit comes with the others, from the remote config as last fetched.
        val mirror = quotas.getValue("mirror_click")
        quotas["mirror_click"] = unnamed.QuotaUsage(mirror.usedCount, unnamed.QuotaUsage.Quota((limits["mirror_click"] ?: unnamed.RemoteConfigDefaults.mirrorScreenTapQuotaLimitation.second) as Int))
    }

    /**
     * The check that the screens make before a use of a quota type: true while it is allowed,
     * false once the use opened the store. Types without a quota are always allowed.
     */
    fun checkQuota(type: String): Boolean = when (type) {
        "remote_control" -> !onRemoteControlClick(app)
        "app_click" -> !onAppClick(app)
        "media_cast" -> !onCastClick(app)
        else -> true
    }

    /**
     * Gives a quota type, or every type when none is named, its free uses again, as a watched
     * rewarded ad does. A given quota becomes that type's limit.
     */
    fun resetQuota(type: String? = null, quota: Int? = null) {
        if (type != null && quota != null) limits[type] = quota
        if (type == null || type == "remote_control") remoteControlTab = 0
        if (type == null || type == "app_click") appClickCount = 0
        if (type == null || type == "media_cast") castCount = 0
        if (type == null || type == "mirror_click") quotas["mirror_click"] = unnamed.QuotaUsage(0, unnamed.QuotaUsage.Quota(quota ?: quotas.getValue("mirror_click").quota.limit))
        if (isLimited) {
            mySharePreference.remoteControlQuota = remoteControlTab
            mySharePreference.appClickQuota = appClickCount
            mySharePreference.castClickQuota = castCount
        }
    }

    fun onRemoteControlClick(context: Context): Boolean {
        // The count rises even when unlimited, so clicks made before isLimited turns on also count
        // toward the limit.
        remoteControlTab += 1
        if (isLimited) {
            mySharePreference.remoteControlQuota = remoteControlTab
        }
        showLog("Limit: $isLimited, Remote control count: $remoteControlTab - limit: ${limitOf("remote_control")}")
        // The remote value must be an Int; the cast throws otherwise. With the default of 15, the
        // 16th counted click opens the store. Every later click opens it again, because the
        // counter is never reset.
        if (remoteControlTab > limitOf("remote_control") && isLimited) {
            eventTrackingManager.logEvent(
                DirectStoreControl()
            )
            // A failed launch is only printed, and the method still returns true.
            try {
                val intent = Intent(context, DirectStoreView::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
        showLog("Limit: $isLimited, App click count: $appClickCount - limit: ${limitOf("app_click")}")
        // With the default of 3, the 4th app click opens the store once limited.
        if (appClickCount > limitOf("app_click") && isLimited) {
            eventTrackingManager.logEvent(
                DirectStoreApp()
            )
            try {
                val intent = Intent(context, DirectStoreView::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
        showLog("Limit: $isLimited, Cast count: $castCount - limit: ${limitOf("media_cast")}")
        // Same rule as the other clicks: the default of 3 means the 4th cast click opens the
        // store.
        if (castCount > limitOf("media_cast") && isLimited) {
            eventTrackingManager.logEvent(
                DirectStoreCast()
            )
            try {
                val intent = Intent(context, DirectStoreView::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        } else {
            return false
        }
    }

    /** Uses that the screens count themselves, per quota type: the mirror screen's taps ("mirror_click"). */
    @JvmField
    val quotas = hashMapOf("mirror_click" to unnamed.QuotaUsage(0, unnamed.QuotaUsage.Quota(unnamed.RemoteConfigDefaults.mirrorScreenTapQuotaLimitation.second as Int)))
}
