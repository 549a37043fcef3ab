/*
 * Hosts a nested navigation host inside a tab, wires its back and store buttons, and fills a
 * category spinner from bus events. onCreate registers a factory for the host under its class
 * simple name, and setupView then takes it from maintainFragmentList, recreating it when it is
 * absent or being removed, and puts it in the container. Back presses go through
 * shouldCacheFragment, which lets the nested child handle them before popping the nav stack.
 * OnCategoryLoaded events populate the spinner on the main thread, and each selection is posted
 * back on the bus as OnCategorySelected.
 */
package co.solvaza.firestick.view.mainView.castTab

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseFragment
import co.solvaza.firestick.base.BaseNavHostFragment
import co.solvaza.firestick.management.OnCategoryLoaded
import co.solvaza.firestick.management.OnCategorySelected
import com.andexert.library.RippleView
import com.jaredrummler.materialspinner.MaterialSpinner
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import unnamed.AppUtils
import unnamed.DestinationListener
import co.solvaza.library.managers.RxBus
import unnamed.hideKeyboard
import unnamed.log

@AndroidEntryPoint
class CastTabView : Hilt_CastTabView() {

    override fun getLayoutId(): Int {
        return 2131427363
    }

    companion object {
        /**
         * Each call builds a new, unattached BaseNavHostFragment whose arguments carry the graph
         * id under the key the navigation library reads.
         */
        private val NavHostFactory = {
            val fragment = BaseNavHostFragment()
            val arg = Bundle().apply {
                putInt(
                    "android-support-nav:fragment:graphId",
                    2131492864
                )
            }
            fragment.arguments = arg

            fragment
        }
    }

    lateinit var navHostFragment: BaseNavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must come before setupView looks up the holder by this same key; otherwise
        // the lookup there finds no holder.
        registerChildFragment(
            BaseNavHostFragment::class.java.simpleName, null, NavHostFactory
        )
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val holder = maintainFragmentList[BaseNavHostFragment::class.java.simpleName]
        val fragment = if (holder != null) {
            // Recreate the child fragment when it is missing or no longer usable
            if (holder.fragment == null || holder.fragment?.isRemoving == true) {
                holder.fragment = holder.creator()
            }
            holder.fragment as? BaseNavHostFragment
        } else {
            null
        }
        navHostFragment = fragment!!

        // Replace removes whatever is already in the container, so repeated setups leave a single
        // nav host there.
        childFragmentManager.beginTransaction().replace(R.id.container, navHostFragment).commit()

        getView()!!.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener {
            // The back button reuses the back-press logic, and its Boolean result is ignored.
            shouldCacheFragment()
        }

        getView()!!.findViewById<RippleView>(R.id.coronaButton).setOnRippleCompleteListener {
            hideKeyboard()
            AppUtils.openDirectStore(
                requireContext(), false, null, false, this::class.java.simpleName, false, "Click to open"
            )
        }

        // The destination listener is attached when the host invokes this callback, not during
        // setupView.
        navHostFragment.callback = {
            navHostFragment.findNavController().apply {
                addOnDestinationChangedListener(DestinationListener(this@CastTabView))
            }
        }

        // One CompositeDisposable per listenerId is created lazily, so repeated setups add to the
        // same container.
        if (RxBus.disposables[listenerId] == null) {
            RxBus.disposables[listenerId] = CompositeDisposable()
        }

        log("Rxbus, New event listener: $listenerId")

        // The ofType filter passes only OnCategoryLoaded events, and observeOn delivers them on
        // the main thread so the consumer can touch views.
        RxBus.disposables[listenerId]?.add(
            RxBus.publisher.ofType(OnCategoryLoaded::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoriesConsumer())
        )
    }

    /**
     * Returns true when the press was consumed because the nested stack had a previous entry. It
     * returns false when the host is not added or has no previous entry.
     */
    override fun shouldCacheFragment(): Boolean {
        if (navHostFragment.isAdded) {
            if (navHostFragment.findNavController().previousBackStackEntry != null) {
                hideKeyboard()

                // The first child of the host's manager is treated as the current destination, and
                // it must extend BaseFragment.
                val currentNavHost = navHostFragment.childFragmentManager.fragments[0] as BaseFragment

                // Let the current child handle the back press first, otherwise pop it
                if (!currentNavHost.shouldCacheFragment()) {
                    navHostFragment.findNavController().popBackStack()
                }
                return true
            }
        }

        return false
    }

    private inner class CategoriesConsumer<T : Any> : Consumer<T> {
        private inner class CategorySelectionListener(
            categories: OnCategoryLoaded
        ) : MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
                hideKeyboard()
                // Only the position is posted, so receivers must index into the same categories
                // list.
                RxBus.post(OnCategorySelected(position))
            }

        }

        override fun accept(t: T) {
            t as OnCategoryLoaded
            // When the view is gone this finds nothing, and the event is dropped.
            val catList = getView()?.findViewById<MaterialSpinner>(R.id.categoriesList)

            catList?.apply {
                setItems(t.categories)
                selectedIndex = 0
                setOnItemSelectedListener(CategorySelectionListener(t))
            }
        }
    }
}
