/*
 * Describes one category by id, with optional name and priority.
 */
package co.solvaza.firestick.database

import androidx.annotation.Keep

@Keep
data class Category(
        var categoryId: String = "",
        var name: String? = null,
        var priority: Int? = null
)
