/*
 * Supplies the fragment creators that AppTabView registers for its two child lists. Codes 0 and 1
 * both build a new AppListView, and any other code throws.
 */
package co.solvaza.firestick.view.mainView.appTab

import androidx.fragment.app.Fragment
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView

class AppListFactory(private val type: Int) : () -> Fragment {
    override fun invoke(): Fragment {
        return when (type) {
            0 -> AppListView()
            1 -> AppListView()
            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * These are shared instances, but each invoke returns a new fragment, so a holder can
         * recreate its child.
         */
        val myAppFactory = AppListFactory(0)
        val notInstalledFactory = AppListFactory(1)
    }
}
