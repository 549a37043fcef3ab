package unnamed

import android.view.View
import android.widget.FrameLayout
import co.solvaza.firestick.R
import co.solvaza.firestick.adapter.GalleryAdapter
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView
import co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryView

/**
 * Leaves cast mode: hides the cast panel, lets the gallery grid take taps again and removes the
 * cast detail from the gallery, so that a later load or back press finds none.
 */
class CastUnavailableCallback(
    private val galleryView: GalleryView,
    private val mediaAdapter: GalleryAdapter,
    private val castDetail: CastDetailView
) : () -> Unit {
    override fun invoke() {
        galleryView.view?.findViewById<FrameLayout>(R.id.castContainerView)?.visibility = View.GONE
        mediaAdapter.isDisabled = false
        if (castDetail.isAdded) {
            galleryView.childFragmentManager.beginTransaction().remove(castDetail).commit()
        }
        galleryView.maintainFragmentList[CastDetailView::class.java.simpleName]?.fragment = null
    }
}
