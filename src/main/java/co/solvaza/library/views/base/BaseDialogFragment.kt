/*
 * Dialog counterpart of the activity base: it shows a translucent dialog, keeps the same lazily
 * created fragment map but saves and restores it through the child fragment manager, and reports
 * the end of setupView through onFinishLoading.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.solvaza.firestick.objects.FragmentMaintain
import co.solvaza.library.views.customs.LoadingView

abstract class BaseDialogFragment : DialogFragment(), IView {
    /**
     * Invoked only after setupView returns in onViewCreated; an exception in setupView skips it,
     * and exceptions from either are printed, not rethrown.
     */
    var onFinishLoading: (() -> Unit)? = null
    var maintainFragmentList: HashMap<String, FragmentMaintain> = hashMapOf()

    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        maintainFragmentList[key] = FragmentMaintain(fragment, creator)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Fragment> getMaintainFragment(key: String? = null): T? {
        val fullKey = key ?: T::class.java.simpleName
        return maintainFragmentList[fullKey]?.run {
            this.fragment ?: creator.invoke().apply { this@run.fragment = this }
        } as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a translucent, title-less theme; setStyle has to run before the dialog is
        // created to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)

        // Add LoadingView
        addMaintainFragment(LoadingView::class.java.simpleName, null, { LoadingView() })

        // Restore maintain fragment
        maintainFragmentList.keys.toList().forEach { key ->
            maintainFragmentList[key]?.fragment = childFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null root, so the root element's layout attributes have no parent to
        // apply to.
        return View.inflate(context, getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try { setupView(null, savedInstanceState); onFinishLoading?.invoke() } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        maintainFragmentList.keys.toList().filter {
            maintainFragmentList[it]?.fragment?.isAdded ?: false
        }.forEach { key ->
            childFragmentManager.putFragment(outState, key, maintainFragmentList[key]?.fragment!!)
        }
    }

    override fun showLoading(loadingInfo: String?, onDismissClicked: (() -> Unit)?) {
        getMaintainFragment<LoadingView>(LoadingView::class.java.simpleName)?.run {
            if (this.isAdded) { dismiss() }
            this.title = loadingInfo
            this.onDismissCallback = onDismissClicked
            // Shown through the child manager, so the loading dialog belongs to this dialog
            // fragment.
            this.show(childFragmentManager, this::class.java.simpleName)
        }
    }

    /**
     * Reads the entry directly instead of through getMaintainFragment, so it never creates a
     * LoadingView just to dismiss it.
     */
    override fun hideLoading() { (maintainFragmentList[LoadingView::class.java.simpleName]?.fragment as? LoadingView)?.dismiss() }
}
