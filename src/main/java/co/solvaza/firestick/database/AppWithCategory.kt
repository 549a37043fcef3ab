/*
 * Pairs one app with its list of categories, which cannot be null.
 */
package co.solvaza.firestick.database

import androidx.annotation.Keep

@Keep
data class AppWithCategory(
    var appInfo: AppInfo,
    var categoryList: List<Category>
)
