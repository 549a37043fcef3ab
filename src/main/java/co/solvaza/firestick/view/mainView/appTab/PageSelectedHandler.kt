package co.solvaza.firestick.view.mainView.appTab

/**
 * Holds no state, so one shared instance serves; the indicator follows the scroll callback
 * instead.
 */
object PageSelectedHandler : (Int) -> Unit {
    override fun invoke(position: Int) {
        // nothing to do on page selection
    }
}
