package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import co.solvaza.firestick.R
import co.solvaza.firestick.view.mainView.castTab.CastTabView

/**
 * Fits the cast tab's bar to the destination: the back button and the category list show only in
 * the gallery, not on the cast tab's first screen.
 */
class DestinationListener(private val castTabView: CastTabView) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val visibility = if (destination.id == R.id.galleryView) View.VISIBLE else View.INVISIBLE
        castTabView.view?.findViewById<View>(R.id.backButton)?.visibility = visibility
        castTabView.view?.findViewById<View>(R.id.categoriesList)?.visibility = visibility
    }
}
