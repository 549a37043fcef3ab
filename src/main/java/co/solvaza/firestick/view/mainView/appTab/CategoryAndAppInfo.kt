/*
 * Pairs a list of apps with a list of categories, so both travel as one value.
 */
package co.solvaza.firestick.view.mainView.appTab

import co.solvaza.firestick.database.AppInfo
import co.solvaza.firestick.database.Category

data class CategoryAndAppInfo(
    var appList: List<AppInfo>,
    var category: List<Category>
)
