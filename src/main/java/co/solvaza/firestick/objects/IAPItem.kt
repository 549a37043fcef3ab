/*
 * Describes an in-app purchase item whose display text parseFormat builds from a template.
 */
package co.solvaza.firestick.objects

import androidx.annotation.Keep

@Keep
data class IAPItem(
    val item: String,
    val title: String,
    val format: String,
    val type: String,
    val isPromoted: Boolean,
) {
    fun parseFormat(price: String): String {
        // Every "%@" in format becomes the price, so "Only %@" with "2.99" gives "Only 2.99".
        return format.replace("%@", price)
    }

    companion object
}
