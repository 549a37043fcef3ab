/*
 * Fills a caller's list of key/default pairs with Firebase Remote Config values, overwriting each
 * pair's second in place so the list itself holds the app's current config. reloadConfig registers
 * the defaults, applies the already activated values when the last fetch succeeded, sets the fetch
 * interval and then starts fetchConfigs. fetchConfigs calls fetchAndActivate and tries again once
 * on failure. Both paths finish through loadConfig, which reads each key with the getter that
 * matches the pair's current value type.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.MyPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * A manager that the remote config drives: the app starts it with load() and hands it the item
 * ids that its configs list with setUserProperties.
 */
abstract class RemoteConfigManager {
    abstract fun load()

    abstract fun setUserProperties(items: Set<String>)

    companion object {
        /**
         * Applies cached values first when the last fetch succeeded, then fetches again, so result
         * can fire twice: false, then the fetch outcome. Its arguments are (firstTime, fromCache,
         * that outcome); firstTime means no fetch had succeeded before.
         */
        fun reloadConfig(
            firebaseRemoteConfig: FirebaseRemoteConfig,
            configList: List<MyPair<String, Any>>,
            result: ((Boolean, Boolean, Boolean) -> Unit)? = null,
        ) {
            // Keys that the server lacks answer the app's defaults, not zero or "".
            firebaseRemoteConfig.setDefaultsAsync(configList.associate { it.first to it.second })
            // Read before fetching, so its status describes the previous fetch, not the one
            // started below.
            val stat = firebaseRemoteConfig.info
            if (stat.lastFetchStatus == 
                FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS
            ) {
                loadConfig(configList, firebaseRemoteConfig)

                result?.invoke(false, true, false)
            }

            // Fetch at most once per hour
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600L
            })

            // Passing true allows exactly one retry; firstTime is true whenever the previous fetch
            // had not succeeded.
            fetchConfigs(
                firebaseRemoteConfig, configList, result, true, stat.lastFetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS
            )
        }

        // On success, loads values and reports (firstTime, false, it.result), where it.result is
        // true when fetchAndActivate activated new values. On the final failure, result is never
        // called.
        private fun fetchConfigs(
            firebaseRemoteConfig: FirebaseRemoteConfig,
            configList: List<MyPair<String, Any>>,
            result: ((Boolean, Boolean, Boolean) -> Unit)? = null,
            isShouldRetry: Boolean,
            firstTime: Boolean
        ) {
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    showLog("Config params updated: ${it.result}")
                    loadConfig(configList, firebaseRemoteConfig)

                    // isSuccessful is always true in this branch, so the third argument equals
                    // it.result.
                    result?.invoke(firstTime, false, it.isSuccessful && it.result)
                } else {
                    showLog("Fetch failed")

                    // The retry passes false, so a first call with true makes at most two attempts
                    // before it stops.
                    if (isShouldRetry)
                        fetchConfigs(
                            firebaseRemoteConfig, configList, result, false, firstTime
                        )
                }
            }
        }

        // The runtime type of each current value picks the getter: a default of 5 (an Int) is read
        // with getLong and narrowed to Int. Byte, Short and Float are parsed from the string
        // value. Any other type is replaced by a String, so later loads read that key as a String.
        fun loadConfig(
            configList: List<MyPair<String, Any>>,
            firebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            for (config in configList) {
                try {
                    when (config.second) {
                        is Int -> config.second = firebaseRemoteConfig.getLong(
                            config.first
                        ).toInt()
                        is Long -> config.second = firebaseRemoteConfig.getLong(
                            config.first
                        )
                        is Double -> config.second = firebaseRemoteConfig.getDouble(
                            config.first
                        )
                        is Byte -> config.second = java.lang.Byte.parseByte(
                            firebaseRemoteConfig.getString(config.first)
                        )
                        is Short -> config.second = java.lang.Short.parseShort(
                            firebaseRemoteConfig.getString(config.first)
                        )
                        is Float -> config.second = java.lang.Float.parseFloat(
                            firebaseRemoteConfig.getString(config.first)
                        )
                        is Boolean -> config.second = firebaseRemoteConfig.getBoolean(
                            config.first
                        )
                        is String -> config.second = firebaseRemoteConfig.getString(
                            config.first
                        )

                        else -> config.second = firebaseRemoteConfig.getString(
                            config.first
                        )
                    }
                } catch (e: Exception) {
                    // A failed parse skips only this entry, which keeps its previous value, and
                    // the loop goes on to the rest of the list.
                    e.printStackTrace()
                }
            }
        }
    }
}
