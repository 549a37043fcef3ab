/*
 * Mutable holder that groups app entries with categories, and both lists can be reassigned after
 * construction.
 */
package co.solvaza.firestick.objects

import androidx.annotation.Keep
import co.solvaza.firestick.database.AppInfo
import co.solvaza.firestick.database.Category

@Keep
data class CategoryAndAppInfo(
    var appList: List<AppInfo>,
    var category: List<Category>,
)
