/*
 * Wraps one Fire TV receiver's remote media player and device record so the app can cast a local
 * file, control playback and watch its status. Casting points the receiver at an HTTP URL built
 * from this phone's IP address, LOCAL_OUTPUT_PORT and the URL-encoded file name. Each async
 * command reports through a listener from handleError, which logs success or failure instead of
 * throwing. Status changes reach the swappable mediaPlayerStatusListener through
 * mainStatusListener, which is registered only once startStatusListener runs and is removed by
 * stopStatusListener.
 */
package co.solvaza.firestick.management.FireTV

import android.app.Application

import androidx.lifecycle.MutableLiveData

import co.solvaza.firestick.appConfig.LOCAL_OUTPUT_PORT
import co.solvaza.firestick.objects.MediaInfo
import co.solvaza.library.extension.getIpAddress
import co.solvaza.library.extension.showLog
import co.solvaza.library.extension.toJson

import com.amazon.whisperlink.service.Device
import com.amazon.whisperlink.service.Route
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer.AsyncFuture
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer.FutureListener
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer.StatusListener
import com.amazon.whisperplay.install.RemoteInstallService

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.Future

/**
 * As a data class, equality and hashCode use only remoteMediaPlayer and device, not the listener
 * or state fields below.
 */
data class FireTVDevice(
    var remoteMediaPlayer: RemoteMediaPlayer, var device: Device
) {
    var mediaPlayerStatusListener: StatusListener? = null

    var isAddedStatusListener = false
    var remoteInstallService: RemoteInstallService? = null

    /**
     * The same instance is passed to both add and remove, so removal matches what was registered.
     */
    var mainStatusListener = StatusListener { status, duration ->
        mediaPlayerStatusListener?.onStatusChange(status, duration)
        // This flag turns true on the first status callback, not when registration completes.
        isAddedStatusListener = true
    }

    var isAdbOpened = MutableLiveData<Boolean>()

    fun startStatusListener() {
        remoteMediaPlayer.addStatusListener(mainStatusListener).getAsync(handleError("Status listener"))
        // Asks the receiver for position updates every 1000 ms.
        remoteMediaPlayer.setPositionUpdateInterval(1000L).getAsync(handleError("Set update interval"))
    }

    fun getIpAddress(): String? {
        // Yields null when the device has no "inet" route.
        val route = device.routes["inet"] as Route?
        return route?.ipv4
    }

    /**
     * Calling future.get() rethrows any failure of the command, which is then only logged.
     */
    fun handleError(msg: String): FutureListener<Void> {
        return FutureListener<Void> { future ->
            try {
                future.get()
                showLog("Done: $msg")
            } catch (e: Exception) {
                e.printStackTrace()
                showLog("Error: $msg")
            }
        }
    }

    /**
     * Returns true once the request is sent, not when the receiver accepts it; false only on a
     * synchronous exception. For example, "my video.mp4" is encoded as "my+video.mp4".
     */
    fun setMediaSource(file: File, application: Application): Boolean {
        return try {
            val mediaInfo = MediaInfo(file.name, file.name, file.name)
            val encodedName = URLEncoder.encode(file.name, "utf-8")
            showLog(
                "http://" + application.getIpAddress() + ":" + LOCAL_OUTPUT_PORT + "/" + encodedName
            )
            remoteMediaPlayer.setMediaSource(
                "http://" + application.getIpAddress() + ":" + LOCAL_OUTPUT_PORT + "/" + encodedName,
                mediaInfo.toJson(), true, false
            ).getAsync(object : FutureListener<Void> {
                override fun futureIsNow(future: Future<Void>) {
                    handleError("Set media source").futureIsNow(future)
                }
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun pauseMedia() {
        try {
            remoteMediaPlayer.pause().getAsync(object : FutureListener<Void> {
                override fun futureIsNow(future: Future<Void>) {
                    handleError("Pause media").futureIsNow(future)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playMedia() {
        try {
            remoteMediaPlayer.play().getAsync(object : FutureListener<Void> {
                override fun futureIsNow(future: Future<Void>) {
                    handleError("Play media").futureIsNow(future)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the future back so the caller can wait for the stop; returns null if stop() throws.
     */
    fun stopMedia(): AsyncFuture<Void>? {
        try {
            return remoteMediaPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun seek(position: Long) {
        // Seeks to an absolute position; the returned future is not observed, so failures go
        // unreported.
        remoteMediaPlayer.seek(CustomMediaPlayer.PlayerSeekMode.Absolute, position)
    }

    fun stopStatusListener(): AsyncFuture<Void> {
        return remoteMediaPlayer.removeStatusListener(mainStatusListener)
    }
}
