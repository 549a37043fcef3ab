/*
 * One pager page: its fragment, with an optional navigation flag, title and icon resource.
 */
package co.solvaza.firestick.adapter

import androidx.fragment.app.Fragment

data class PageItem(
    var fragment: Fragment,
    val isSupportNavigation: Boolean = false,
    val title: String? = null,
    val icon: Int? = null
)
