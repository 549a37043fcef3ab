/*
 * Sends keyboard commands to the Fire TV and vibrates first as feedback.
 */
package co.solvaza.firestick.view.mainView.keyboardInputView

import android.app.Application
import co.solvaza.firestick.base.BaseViewModel
import co.solvaza.firestick.management.FireTV.FireTVManager
import co.solvaza.firestick.utils.vibrator

class KeyboardInputViewModel(app: Application) : BaseViewModel(app) {

    /**
     * May be null; runCommand then only vibrates.
     */
    val fireTVManager: FireTVManager? = FireTVManager.getInstance(app)

    /**
     * type defaults to "keyevent"; both strings pass to the manager unchanged.
     */
    fun runCommand(command: String, type: String = "keyevent") {
        vibrator()
        fireTVManager?.runCommand(command, type)
    }
}
