package co.solvaza.library.extension

import android.content.Context
import android.view.View
import unnamed.AppUtils

/** Opens a link in the browser; the user picks the app under the given title. */
fun openUrlBrowser(context: Context, url: String, title: String) = AppUtils.openUrlBrowser(context, url, title)

/** The same, called on the context. */
@JvmName("openUrlBrowserFrom")
fun Context.openUrlBrowser(url: String, title: String) = AppUtils.openUrlBrowser(this, url, title)

/** Hides a view (it keeps its space and is disabled) or shows it again. */
fun isHide(view: View, hide: Boolean) = AppUtils.isHide(view, hide)
