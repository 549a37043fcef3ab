/*
 * Describes one subtitle track: its source, a kind defaulting to "subtitles", a label and a
 * language.
 */
package co.solvaza.firestick.objects

import androidx.annotation.Keep

@Keep
data class SubtitleInfo(var src: String, var kind: String = "subtitles", var label: String = "", var srclang: String = "")
