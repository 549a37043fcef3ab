/*
 * Holds a reassignable integer count paired with a string date.
 */
package co.solvaza.library.managers

data class QuotaInfo(
    var count: Int,
    var date: String,
)
