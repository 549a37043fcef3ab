/*
 * Mutable media description in which poster and tracks default to null and noreplay to true when
 * omitted.
 */
package co.solvaza.firestick.objects

import androidx.annotation.Keep

@Keep
data class MediaInfo(
    var title: String,
    var description: String,
    var type: String,
    var poster: String? = null,
    var noreplay: Boolean = true,
    var tracks: List<SubtitleInfo>? = null,
)
