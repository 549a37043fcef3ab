package unnamed

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import co.solvaza.library.extension.showLog

/** Closes the soft keyboard over the fragment's activity, if it is open. */
fun Fragment.hideKeyboard() {
    val activity = activity ?: return
    val view = activity.currentFocus ?: view ?: return
    (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Writes a message to the app's log. */
fun log(message: String) = showLog(message)
