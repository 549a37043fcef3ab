package unnamed

import androidx.fragment.app.Fragment
import co.solvaza.library.extension.showLog

/** Closes the soft keyboard over the fragment (Log2's hideKeyboard as an extension). */
fun Fragment.hideKeyboard() = Log2.hideKeyboard(this)

/** Writes a message to the app's log. */
fun log(message: String) = showLog(message)
