/*
 * Holds one app's listing details, its categories and whether it is installed on a device; every
 * field has a default, so it can be built with no arguments.
 */
package co.solvaza.firestick.database

import androidx.annotation.Keep

@Keep
data class AppInfo(
        var appInfoId: Int = 0,
        var packageName: String = "",
        var asin: String? = null,
        var categories: List<Category>? = null,
        var imgUrl: String? = null,
        var name: String? = null,
        var rating: Int? = null,

        var deviceUUID: String? = null,
        var isInstalled: Boolean = false
)
