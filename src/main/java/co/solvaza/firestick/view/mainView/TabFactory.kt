/*
 * Builds a new tab fragment on each call, chosen by a fixed index from 0 to 3. The four companion
 * instances are the factories MainActivity registers, and any other index throws
 * NullPointerException.
 */
package co.solvaza.firestick.view.mainView

import androidx.fragment.app.Fragment
import co.solvaza.firestick.view.mainView.appTab.AppTabView
import co.solvaza.firestick.view.mainView.castTab.CastTabView
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment
import co.solvaza.firestick.view.mainView.settingTabView.SettingTabView

class TabFactory(private val index: Int) : () -> Fragment {
    companion object {
        val REMOTE_CONTROL = TabFactory(0)
        val CAST = TabFactory(1)
        val APPS = TabFactory(2)
        val SETTINGS = TabFactory(3)
    }

    /**
     * Each call returns a new instance; reusing fragments is up to the caller.
     */
    override fun invoke(): Fragment = when(index){
        0 -> RemoteControlFragment()
        1 -> CastTabView()
        2 -> AppTabView()
        3 -> SettingTabView()
        else -> throw NullPointerException()
    }
}
