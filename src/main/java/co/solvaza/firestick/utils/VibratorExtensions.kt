package co.solvaza.firestick.utils

import android.app.Application
import android.content.Context
import android.os.Vibrator
import androidx.lifecycle.AndroidViewModel
import co.solvaza.firestick.appConfig.VIBRATION_DURATION

/** The feedback of a remote key: a short vibration. */
@Suppress("DEPRECATION")
fun AndroidViewModel.vibrator(duration: Long = VIBRATION_DURATION) {
    (getApplication<Application>().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(duration)
}
