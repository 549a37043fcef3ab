/*
 * Shows photos and videos in a grid and opens a cast detail child fragment when an item is tapped.
 * The view model repository's image and video flows are combined on the IO dispatcher into a
 * two-entry category list. Each emission builds a new adapter, posts the category titles on RxBus
 * and replaces the category-selection subscription stored under listenerId. galleryType holds the
 * selected category index and is passed to the detail view along with the tapped position. A
 * CastDetailView creator is registered in onCreate, and its entry in maintainFragmentList is
 * rebuilt through that creator whenever the held instance is being removed.
 */
package co.solvaza.firestick.view.mainView.castTab.galleryView

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.firestick.R
import co.solvaza.firestick.management.CastEventMediaType
import co.solvaza.firestick.management.OnCategoryLoaded
import co.solvaza.firestick.management.OnCategorySelected
import co.solvaza.firestick.objects.MediaItem
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import co.solvaza.library.managers.AdsManager
import unnamed.CastUnavailableCallback
import unnamed.Log2
import co.solvaza.firestick.adapter.GalleryAdapter as MediaAdapter
import co.solvaza.firestick.management.QuotaManager
import co.solvaza.library.managers.RxBus

@AndroidEntryPoint
class GalleryView : Hilt_GalleryView() {
    /**
     * Index into the combined category list, where 0 is Photos and 1 is Videos; it is reset on
     * every load and set from OnCategorySelected events.
     */
    var galleryType = 0

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var quotaManager: QuotaManager
    val viewModel : GalleryViewModel by viewModels()

    override fun getLayoutId(): Int {
        return 2131427390
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView's handlers and shouldCacheFragment look this entry up under the same
        // simple-name key, so it has to exist before they run.
        registerChildFragment(CastDetailView::class.java.simpleName, null) {
            CastDetailView()
        }
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        adsManager.showInterstitialAd()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.gridView)
        // Six columns when the boolean resource is true, otherwise four.
        val cols = if (resources.getBoolean(2130968582)) 6 else 4
        recyclerView.layoutManager = GridLayoutManager(componentContext, cols)
        lifecycleScope.launchWhenCreated {

            // combine emits only after both flows have emitted once, then again whenever either
            // one emits, so any change to either list rebuilds the adapter; the pair order fixes
            // which index means which category.
            combine(viewModel.mediaRepository.imageObserver, viewModel.mediaRepository.videoObserver){images, videos ->
                return@combine arrayListOf("Photos" to images, "Videos" to videos)
            }.flowOn(Dispatchers.IO).collect(object : FlowCollector<ArrayList<Pair<String, List<MediaItem>>>> {
                override suspend fun emit(value: ArrayList<Pair<String, List<MediaItem>>>) {
                    val titles = value.map { it.first }
                    // A new adapter always starts on Photos (index 0), even if galleryType was set
                    // to another category before.
                    // galleryType follows it, as the category list goes back to its first item.
                    galleryType = 0
                    // This is the Photos list, matching galleryType having just been reset to 0.
                    val medias = value[0].second
                    val mediaAdapter = MediaAdapter(medias.toMutableList())
                    requireView().findViewById<RecyclerView>(R.id.gridView).adapter = mediaAdapter
                    // If a detail fragment is already held, the container is shown, the new
                    // adapter is disabled and the callback is rebuilt so it refers to this adapter
                    // rather than the one it replaced.
                    maintainFragmentList[CastDetailView::class.java.simpleName]?.let {
                        val childFragment = it.fragment
                        if (childFragment != null && childFragment.isRemoving) {
                            // recreate the fragment as was registered as child fragment
                            it.fragment = it.creator()
                        }
                        val castDetail = it.fragment as? CastDetailView
                        castDetail?.let {
                            val cameView =
                                requireView().findViewById<FrameLayout>(R.id.castContainerView)
                            cameView.visibility = View.VISIBLE
                            mediaAdapter.isDisabled = true
                            castDetail.onCastUnavailable = CastUnavailableCallback(
                                this@GalleryView,
                                mediaAdapter,
                                castDetail
                            )
                        }
                    }

                    // pos indexes mediaAdapter.listItem, which updateList switches between
                    // categories, so pos only has meaning together with galleryType; both are put
                    // in the detail arguments.
                    mediaAdapter.onItemClick = itemClick@{ pos, _ ->
                        if (!quotaManager.checkQuota("media_cast")) {
                            return@itemClick
                        }
                        Log2.prepareCast(this@GalleryView)
                        if (mediaAdapter.listItem[pos].isImage) {
                            Log2.logEvent(CastEventMediaType("Cast Photo"))
                        } else {
                            Log2.logEvent(CastEventMediaType("Cast Video"))
                        }
                        val castContainer =
                            requireView().findViewById<FrameLayout>(R.id.castContainerView)
                        castContainer.visibility = View.VISIBLE
                        mediaAdapter.isDisabled = true
                        // Slides the container up over 500 ms and plays once.
                        YoYo.with(Techniques.SlideInUp)
                            .duration(500)
                            .repeat(0)
                            .playOn(
                                castContainer
                            )

                        // add a detail view as fragment child
                        val castDetail = maintainFragmentList[CastDetailView::class.java.simpleName]?.let {
                            val childFragment = it.fragment
                            // Unlike the load path, a null fragment is also created here, so the
                            // first tap builds the detail view.
                            if (childFragment == null || childFragment.isRemoving) {
                                // recreate the fragment as was registered as child fragment
                                it.fragment = it.creator()
                            }
                            it.fragment as? CastDetailView
                        }
                        castDetail?.let {
                            val arg = bundleOf(
                                "SELECTED_POSITION" to pos,
                                "SELECTED_GALLERY_TYPE" to galleryType
                            )
                            // Arguments are set on every tap before the transaction below attaches
                            // the fragment, so the detail view reads the current position and
                            // category.
                            castDetail.arguments = arg
                            castDetail.onCastUnavailable = CastUnavailableCallback(
                                this@GalleryView,
                                mediaAdapter,
                                castDetail
                            )
                        }

                        // replace swaps out whatever is in the container for this instance, and
                        // commit runs asynchronously.
                        childFragmentManager.beginTransaction().apply {
                            replace(R.id.castContainerView, castDetail!!)
                            commit()
                        }
                    }

                    // Titles are in list order, so a selected position maps straight to an index
                    // of value.
                    RxBus.post(OnCategoryLoaded(titles))
                    // register a disposable container for this listener on first use
                    if (RxBus.disposables[listenerId] == null) {
                        RxBus.disposables[listenerId] = CompositeDisposable()
                    }
                    Log2.logDebug("Rxbus, New event listener: " + listenerId)
                    // A new load replaces the category subscription of the previous one.
                    RxBus.disposables[listenerId]?.clear()
                    RxBus.disposables[listenerId]?.add(
                        RxBus.publisher.ofType(OnCategorySelected::class.java)
                            .observeOn(
                                AndroidSchedulers.mainThread()
                            ).subscribe {
                                // For example, position 1 stores 1 and swaps the grid to the
                                // Videos list; later taps then send SELECTED_GALLERY_TYPE 1.
                                this@GalleryView.galleryType = it.position
                                mediaAdapter.updateList(value[this@GalleryView.galleryType].second)
                            })
                }
            })
        }

    }

    /**
     * Returns true only when a CastDetailView instance is held; before that it fires the
     * instance's onCastUnavailable if the fragment is attached and then drops the callback, so the
     * instance no longer refers to this view and its adapter.
     */
    override fun shouldCacheFragment(): Boolean {
        maintainFragmentList[CastDetailView::class.java.simpleName]?.let {

            val childFragment = it.fragment
            if (childFragment != null && childFragment.isRemoving) {
                // recreate the fragment as was registered as child fragment
                it.fragment = it.creator()
            }
            val castDetail = it.fragment as? CastDetailView
            castDetail?.let {
                if (it.isAdded) {
                    // Runs only while the fragment is added, so an instance that was created but
                    // never shown does not trigger it.
                    castDetail.onCastUnavailable?.invoke()
                }
                castDetail.onCastUnavailable = null

                return true
            }
        }
        return false
    }
}
