/*
 * Immutable event carrying the list position of a selected category.
 */
package co.solvaza.firestick.management

import androidx.annotation.Keep

@Keep
data class OnCategorySelected(val position: Int)
