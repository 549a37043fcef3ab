/*
 * Immutable event carrying the category names once they are loaded.
 */
package co.solvaza.firestick.management

import androidx.annotation.Keep

@Keep
data class OnCategoryLoaded(val categories: List<String>)
