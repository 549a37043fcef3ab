/*
 * Holds a touch point's coordinates, stamped by default with creation time in milliseconds.
 */
package co.solvaza.firestick.view.mainView.remoteControlView

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class Position(
    val x: Float,
    val y: Float,
    val time: Long = Calendar.getInstance().timeInMillis
)
