package co.solvaza.library.extension

import android.util.Log

fun showLog(message: String) {
    Log.d("co.solvaza", message)
}

/** An unchecked cast, for values whose type the caller knows. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.convert(): T = this as T
