/*
 * Mutable pair turned into a Kotlin Pair by unchecked casts to caller-chosen types.
 */
package co.solvaza.library.objects

import androidx.annotation.Keep

@Keep
data class MyPair<T, R>(var first: T, var second: R) {
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> toPair(): Pair<X, Y> {
        return Pair(first as X, second as Y)
    }
}
