/*
 * Base activity that plays slide transitions on entry and exit, keeps fragments in a keyed map
 * that creates them lazily and carries them across state saves, and routes result and permission
 * callbacks through lambdas keyed by request code. onCreate registers LoadingView, restores saved
 * fragments, then calls setupView.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import co.solvaza.firestick.objects.FragmentMaintain
import co.solvaza.library.R
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.LoadingView

abstract class BaseActivity : AppCompatActivity(), IView, LifecycleOwner {
    val permissionRequestCallBack = hashMapOf<Int, ((Boolean) -> Unit)?>()
    var activityRequestCode = 1
    val activityResult = hashMapOf<Int, ((Int, Intent?) -> Unit)?>()
    var maintainFragmentList: HashMap<String, FragmentMaintain> = hashMapOf()

    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        maintainFragmentList[key] = FragmentMaintain(fragment, creator)
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Fragment> getMaintainFragment(key: String? = null): T? {
        // With no key, the lookup uses the simple class name of T, which is the key LoadingView is
        // registered under.
        val fullKey = key ?: T::class.java.simpleName
        return maintainFragmentList[fullKey]?.run {
            // Creates the fragment on first access and caches it, so later calls return the same
            // instance; a wrong T gives null.
            this.fragment ?: creator.invoke().apply { this@run.fragment = this }
        } as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionEnter()
        setContentView(getLayoutId())

        // Add LoadingView
        addMaintainFragment(LoadingView::class.java.simpleName, null, { LoadingView() })

        // Restore maintain fragment
        maintainFragmentList.keys.toList().forEach { key ->
            maintainFragmentList[key]?.fragment = supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
        }

        try { setupView(null, savedInstanceState) } catch (e: Exception) { e.printStackTrace() }
    }

    open fun startActivityViewForResult(intent: Intent, callback: (Int, Intent?) -> Unit) {
        // Cycles through 1 to 1001: starting from 1 the first launch uses 2, and after 1001 it
        // wraps to 1001 % 1001 + 1 = 1.
        activityRequestCode = activityRequestCode % 1001 + 1
        startActivityForResult(intent, activityRequestCode)
        activityResult[activityRequestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unknown request codes are ignored; the callback fires once and is removed so a reused
        // code cannot reach it.
        activityResult[requestCode]?.invoke(resultCode, data)
        activityResult.remove(requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        maintainFragmentList.keys.toList().filter {
            // Only fragments attached to the manager are saved, since putFragment needs an added
            // fragment.
            maintainFragmentList[it]?.fragment?.isAdded ?: false
        }.forEach { key ->
            supportFragmentManager.putFragment(outState, key, maintainFragmentList[key]?.fragment!!)
        }
    }

    override fun showLoading(loadingInfo: String?, onDismissClicked: (() -> Unit)?) {
        getMaintainFragment<LoadingView>(LoadingView::class.java.simpleName)?.run {
            // Dismisses a visible instance first so the same instance can be shown again with the
            // new title and dismiss callback.
            if (this.isAdded) { dismiss() }
            this.title = loadingInfo
            this.onDismissCallback = onDismissClicked
            this.show(supportFragmentManager, this::class.java.simpleName)
        }
    }

    /**
     * Goes through getMaintainFragment, so it creates a LoadingView if none exists yet before
     * dismissing it.
     */
    override fun hideLoading() { getMaintainFragment<LoadingView>(LoadingView::class.java.simpleName)?.dismiss() }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reports true only if every result is granted; an empty grantResults array also yields
        // true.
        permissionRequestCallBack[requestCode]?.invoke(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        permissionRequestCallBack.remove(requestCode)
    }

    override fun finish() {
        super.finish()
        overridePendingTransitionExit()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    private fun overridePendingTransitionEnter() {
        if (isBottomUpActivity()) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    private fun overridePendingTransitionExit() {
        if (isBottomUpActivity()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    protected open fun isBottomUpActivity(): Boolean {
        return false
    }
}
