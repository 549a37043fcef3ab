package co.solvaza.firestick.objects

import androidx.annotation.Keep
import co.solvaza.library.extension.getGsonInstance
import com.google.gson.reflect.TypeToken

/**
 * One entry of the "storeConfigs" remote config: a store screen, its tracking name, the SKUs it
 * offers in order, and its type ("direct" for the direct store, TYPE_STORE for the settings store).
 */
@Keep
data class StoreConfigItem(
    val name: String,
    val trackingName: String,
    val items: List<String>,
    val type: String,
    val enabled: Boolean,
) {
    companion object {
        const val TYPE_STORE = "store"

        fun parseList(json: String): List<StoreConfigItem> {
            return getGsonInstance().fromJson(
                json, object : TypeToken<List<StoreConfigItem>>() {}.type
            )
        }

        /** The direct store's entry (type "direct") of a storeConfigs list, if any. */
        @JvmStatic
        fun getDirectStoreConfig(json: String): StoreConfigItem? = parseList(json).firstOrNull { it.type == "direct" }

        /** The settings store's entry (type TYPE_STORE) of a storeConfigs list, if any. */
        @JvmStatic
        fun getStoreConfig(storeString: String?): StoreConfigItem? = storeString?.let { parseList(it) }?.firstOrNull { it.type == TYPE_STORE }
    }
}
