/*
 * Links one app to one category on one device, all three as String ids.
 */
package co.solvaza.firestick.database

import androidx.annotation.Keep

@Keep
data class AppAndCategory(
    var appInfoId: String,
    var categoryId: String,
    var deviceUUID: String,
)
