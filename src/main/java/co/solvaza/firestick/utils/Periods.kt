package co.solvaza.firestick.utils

/**
 * A billing period in ISO 8601 form ("P3D", "P1W", "P1M", "P1Y") as text: "3 Days", "1 Week", ...
 * Anything else gives "".
 */
fun String?.parsePeriod(): String {
    val match = Regex("P(\\d+)([DWMY])").matchEntire(this ?: return "") ?: return ""
    val count = match.groupValues[1].toInt()
    val unit = when (match.groupValues[2]) {
        "D" -> "Day"
        "W" -> "Week"
        "M" -> "Month"
        else -> "Year"
    }
    return if (count == 1) "$count $unit" else "$count ${unit}s"
}
