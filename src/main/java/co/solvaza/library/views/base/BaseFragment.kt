/*
 * Gives fragments a shared base that keeps child fragments in a keyed table of current instance
 * plus creator, builds them on demand, and carries them across view recreation and saved state.
 * onViewCreated registers the LoadingView entry, restores instances from the bundle, then calls
 * setupView and the finish-loading listener. onSaveInstanceState writes back only attached
 * instances. showLoading and hideLoading work on the LoadingView entry, so they act only after
 * onViewCreated has run.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.solvaza.firestick.base.OnFinishLoadingListener
import co.solvaza.firestick.objects.FragmentMaintain
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.LoadingView

abstract class BaseFragment : Fragment(), IView, OnFinishLoadingListener {
    /**
     * Maps a key to its live instance and its creator; a null instance means the creator builds a
     * fresh one on the next lookup.
     */
    var maintainFragmentList = hashMapOf<String, FragmentMaintain>()

    /**
     * Replaces any entry under the same key, so a second call drops the instance held before
     * unless it is passed back in.
     */
    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        maintainFragmentList[key] = FragmentMaintain(fragment, creator)
    }

    /**
     * Keeps the creator, so a later getMaintainFragment with createNew set rebuilds the fragment.
     */
    fun removeFragment(key: String) {
        maintainFragmentList[key]?.fragment = null
    }

    /**
     * The key defaults to T's simple class name. An unregistered key, createNew false with no
     * instance, or an instance not of type T each give null.
     */
    inline fun <reified T : Fragment> getMaintainFragment(createNew: Boolean = true, key: String? = null): T? {
        val keyFragment = key ?: T::class.java.simpleName
        val mFragment = maintainFragmentList[keyFragment]?.let {
            if (it.fragment == null && createNew) {
                it.fragment = it.creator.invoke()
            }
            it.fragment
        }
        return mFragment as? T
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-registered on every view creation, keeping a LoadingView that an earlier view showed.
        addMaintainFragment(
            key = LoadingView::class.java.simpleName,
            fragment = maintainFragmentList[LoadingView::class.java.simpleName]?.fragment,
            creator = { LoadingView() },
        )
        // Restore maintained child fragments saved in onSaveInstanceState
        maintainFragmentList.keys.forEach {
            // An entry whose key is absent from the bundle keeps its instance, so a view made again
            // without saved state still reaches the child fragments that live on.
            maintainFragmentList[it]?.fragment = childFragmentManager.getFragment(savedInstanceState ?: Bundle(), it)
                ?: maintainFragmentList[it]?.fragment
        }
        // If setupView throws, the trace is printed and onFinishLoading is not called.
        try {
            setupView(null, savedInstanceState)
            onFinishLoading?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var onFinishLoading: (() -> Unit)? = null

    override fun setOnFinishLoadingListener(listener: () -> Unit) {
        this.onFinishLoading = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only instances added to a fragment manager are written, under their table key, so
        // onViewCreated can read them back by the same key.
        maintainFragmentList.keys
            .filter { maintainFragmentList[it]?.fragment?.isAdded == true }
            .forEach {
                maintainFragmentList[it]?.fragment?.let { f ->
                    childFragmentManager.putFragment(outState, it, f)
                }
            }
    }

    /**
     * A dialog that is already showing is dismissed first, so it can be shown again with the new
     * title and callback.
     */
    override fun showLoading(loadingInfo: String?, onDismissClicked: (() -> Unit)?) {
        ((
            maintainFragmentList[LoadingView::class.java.simpleName]?.let {
                if (it.fragment == null) {
                    it.fragment = it.creator.invoke()
                }
                it.fragment
            }
            ) as? LoadingView)
            ?.let { dialog ->
                if (dialog.isAdded) {
                    dialog.dismiss()
                }
                dialog.title = loadingInfo
                dialog.onDismissCallback = onDismissClicked
                dialog.show(childFragmentManager, dialog.javaClass.simpleName)
            }
    }

    override fun hideLoading() {
        // Only a LoadingView that showLoading made is dismissed; none is made here.
        ((
            maintainFragmentList[LoadingView::class.java.simpleName]?.fragment
            ) as? LoadingView)
            ?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    open fun shouldCacheFragment(): Boolean = false
}
