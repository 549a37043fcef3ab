/*
 * Describes a purchasable item parsed from JSON, with a price template and a lifetime flag.
 */
package co.solvaza.library.objects

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import co.solvaza.library.extension.getGsonInstance
import java.util.Locale

@Keep
data class IAPItem(val item: String, val title: String, val format: String, val isPromoted: Boolean, val type: String?, private var isLifetime: Boolean?, val extraInfo: Map<String, String>?) {

    /**
     * Through the constructor, a null flag is set by a case-sensitive search of item.
     */
    init {
        if (isLifetime == null) {
            isLifetime = item.contains("lifetime")
        }
    }

    fun isLifetime(): Boolean {
        isLifetime?.let {
            return it
        }

        // Fallback for a still-null flag, and unlike init it ignores case.
        return this.item.lowercase(Locale.ROOT).contains("lifetime")
    }

    fun parseFormat(price: String): String {
        // Format "%@ / month" with price "4.99" gives "4.99 / month".
        return format.replace("%@", price)
    }

    companion object {
        fun parseItemList(json: String): List<IAPItem> {
            return getGsonInstance().fromJson(
                json, object : TypeToken<List<IAPItem>>() {}.type
            )
        }

        /** The name the store screens use for parseItemList. */
        fun getConfigList(json: String?): List<IAPItem> = json?.let { parseItemList(it) }.orEmpty()
    }
}
