package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.solvaza.library.managers.RxBus
import unnamed.ListenerHolder

/**
 * The activity base of the app's screens: BaseActivity (layout and set-up hooks, kept fragments,
 * loading view, activity and permission results, transitions) with an RxBus listener id, fragment
 * registration, permission requests and links opened for a result.
 */
abstract class CommonBaseActivity : BaseActivity(), ListenerHolder {
    private val busId by lazy { RxBus.generateId() }

    override fun getListenerId(): Int = busId

    /**
     * Keeps a fragment under the key: it is restored after recreation and built by the factory
     * when missing. Register before super.onCreate so the restore finds the key.
     */
    fun registerChildFragment(key: String, preloadFragment: Fragment?, fragmentFactory: () -> Fragment) {
        addMaintainFragment(key, preloadFragment, fragmentFactory)
    }

    /**
     * Asks for the permissions that are not granted yet; the callback gets true when all are.
     */
    fun checkPermissions(permissions: List<String>, callback: (Boolean) -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        activityRequestCode = activityRequestCode % 1001 + 1
        permissionRequestCallBack[activityRequestCode] = callback
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), activityRequestCode)
    }

    /**
     * Opens the link in the browser; the callback runs when the user comes back.
     */
    fun openLink(url: String, callback: (Int, Intent?) -> Unit) {
        startActivityViewForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), callback)
    }
}
