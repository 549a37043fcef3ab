/*
 * Handles ripple-completion clicks for the app tab by dispatching on an integer action code. Code
 * 0 opens the store through AppUtils, passing the owner's class name. Code 1 asks the view model's
 * remote manager to connect over ADB on the saved port.
 */
package co.solvaza.firestick.view.mainView.appTab

import com.andexert.library.RippleView
import unnamed.AppUtils
import unnamed.Log2

/**
 * For codes 0 and 1 the owner must be an AppTabView, or the cast throws ClassCastException.
 */
class ActionClickListener(private val action: Int, private val owner: Any) :
    RippleView.OnRippleCompleteListener {
    override fun onComplete(view: RippleView?) {
        when (action) {
            0 -> {
                Log2.performFragmentClickFeedback(owner as AppTabView, null, 1)
                AppUtils.openDirectStore(
                    owner.requireContext(),
                    false,
                    null,
                    false,
                    owner::class.java.simpleName,
                    false,
                    "Click to open",
                )
            }

            1 -> {
                (owner as AppTabView).viewModel.run {
                    // If remoteManager is null, the safe call skips the connection without any
                    // error.
                    remoteManager?.connectAdb(preferences.getRemoteControlConnectedPort(), null)
                }
            }

            else -> throw NullPointerException()
        }
    }

}
