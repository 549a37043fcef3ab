/*
 * Pairs a Fling media player status with a playback position.
 */
package co.solvaza.firestick.objects

import androidx.annotation.Keep
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus

@Keep
data class MediaPlayingStatus(var status: MediaPlayerStatus, var position: Long)
