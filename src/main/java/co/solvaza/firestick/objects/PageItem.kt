/*
 * Describes one page: its fragment, whether it supports navigation, and an optional title and
 * icon.
 */
package co.solvaza.firestick.objects

import androidx.annotation.Keep
import androidx.fragment.app.Fragment as PageFragment

@Keep
data class PageItem(
        var fragment: PageFragment,
        val isSupportNavigation: Boolean = false,
        val title: String? = null,
        val icon: Int? = null
)
