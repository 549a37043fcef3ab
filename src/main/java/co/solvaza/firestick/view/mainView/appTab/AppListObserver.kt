/*
 * Splits each emitted app list into installed and not-installed parts. Each part goes to its own
 * AppListView, setting both the view's apps field and its adapter.
 */
package co.solvaza.firestick.view.mainView.appTab

import androidx.lifecycle.Observer
import co.solvaza.firestick.database.AppInfo
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView

class AppListObserver<T>(
    private val myAppView: AppListView,
    private val notInstalledView: AppListView,
) : Observer<T> {
    override fun onChanged(newValue: T) {
        // The unchecked cast assumes a List<AppInfo>. Filtering twice keeps each app's order: [A
        // installed, B not, C installed] gives [A, C] and [B].
        val newMyAppList = (newValue as List<AppInfo>).asSequence()
            .filter { it.isInstalled }
            .toList()
        myAppView.apps = newMyAppList
        myAppView.adapter.updateList(newMyAppList)

        val notInstalledApps = newValue.asSequence()
            .filter { !it.isInstalled }
            .toList()

        notInstalledView.apps = notInstalledApps
        notInstalledView.adapter.updateList(notInstalledApps)
    }

}
