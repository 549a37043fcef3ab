/*
 * Holds a pair of text lines; @Keep stops code shrinking from removing or renaming the class.
 */
package co.solvaza.firestick.view.directStoreView

import androidx.annotation.Keep

@Keep
data class DirectStoreTrialText(
    val firstLine: String,
    val secondLine: String,
)
