/*
 * Opens an ADB link to one device over TCP and keeps a pool of shell streams for sending commands.
 * startConnect connects the socket, builds the ADB connection from the stored crypto config, opens
 * the shell streams and reports progress. It must succeed before sendCommand or readCommand are
 * used. sendCommand writes each command to the next stream in turn, while readCommand opens a
 * fresh stream and collects everything the command prints. close releases the streams and the
 * connection once and then tells adbStatusListener.
 */
package co.solvaza.firestick.adbLibs

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.extension.runOnNewThread
import com.tananaev.adblib.AdbConnection
import com.tananaev.adblib.AdbStream
import io.reactivex.rxjava3.core.Observable
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class ADBDeviceConnection(
    val app: Application,
    val host: String,
    val port: Int,
) : Closeable {
    /**
     * Null until startConnect creates it; readCommand asserts it is set and throws otherwise.
     */
    private var connection: AdbConnection? = null

    val MAX_SHELL_STREAM = 15

    var shellStreamList = ArrayList<AdbStream>()
    /**
     * Grows by one on every sendCommand call that finds streams and is never reset; only its
     * remainder modulo the pool size picks a stream.
     */
    var currentStreamIndex = 0

    var isClosed = false
        private set

    /** Told false once this connection is closed. */
    @JvmField
    var adbStatusListener: ((Boolean) -> Unit)? = null

    /** Opening the shell streams in percent; then 101 once connected, or -1 when connecting failed. */
    @JvmField
    val progress = MutableLiveData<Int>()

    fun startConnect(): Observable<Boolean> {
        // Emits one value and then completes: true once every stream open was attempted, false on
        // any failure after the socket connected. Only a failed socket connect ends in onError
        // instead, which the chain below turns into progress -1.
        return Observable.create<Boolean> {
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(host, port), CONN_TIMEOUT)
            } catch (e: IOException) {
                it.onError(e)
                return@create
            }
            try {
                // Construct the connection
                connection = AdbConnection.create(socket, AdbCryptoUtils.readCryptoConfig(app))

                connection?.connect()
                val listStream = ArrayList<AdbStream?>()
                for (i in 0 until MAX_SHELL_STREAM) {
                    listStream.add(connection?.open("shell:"))
                    // Integer percent of stream opens done: with 15 streams the first posts
                    // 1*100/15 = 6 and the last posts 15*100/15 = 100.
                    progress.postValue((i + 1) * 100 / MAX_SHELL_STREAM)
                }
                // Streams that came back null are dropped, so the pool may hold fewer than
                // MAX_SHELL_STREAM entries.
                for (i in listStream.filterNotNull()) {
                    shellStreamList.add(i)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                for (stream in shellStreamList) {
                    AdbCryptoUtils.safeClose(stream)
                }

                // When safeClose returns false, the raw socket is closed here instead.
                if (!AdbCryptoUtils.safeClose(connection)) {
                    try {
                        socket.close()
                    } catch (ignored: IOException) {
                    }
                }

                it.onNext(false)
                it.onComplete()
                return@create
            } catch (e: InterruptedException) {
                e.printStackTrace()
                for (stream in shellStreamList) {
                    AdbCryptoUtils.safeClose(stream)
                }
                if (!AdbCryptoUtils.safeClose(connection)) {
                    try {
                        socket.close()
                    } catch (ignored: IOException) {
                    }
                }

                it.onNext(false)
                it.onComplete()
                return@create
            } catch (e: Throwable) {
                for (stream in shellStreamList) {
                    AdbCryptoUtils.safeClose(stream)
                }
                if (!AdbCryptoUtils.safeClose(connection)) {
                    try {
                        socket.close()
                    } catch (ignored: IOException) {
                    }
                }

                // The throwable is only printed: the subscriber has already been told false.
                e.printStackTrace()
                it.onNext(false)
                it.onComplete()
                return@create
            }

            it.onNext(true)
            it.onComplete()
        }.doOnNext { progress.postValue(if (it) 101 else -1) }.doOnError { progress.postValue(-1) }.runOnNewThread()
    }

    fun sendCommand(command: String): Boolean {
        // Locking on this keeps the counter increment and the stream pick consistent when several
        // threads send at once.
        synchronized(this) {
            // Calls rotate through the open streams. For example, with 15 streams counter 15 maps
            // to index 0 and counter 16 to index 1; with none open the command is not sent.
            if (shellStreamList.isEmpty()) return false
            val index = currentStreamIndex++ % shellStreamList.size
            val stream = shellStreamList[index]

            // A closed stream is not skipped: the call returns false, but the counter has already
            // moved, so the next call tries the next stream.
            if (!stream.isClosed) {
                try {
                    shellStreamList[index].write("$command\n")
                    return true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return false
    }

    override fun close() {
        if (isClosed) return
        // Set before anything is released, so repeat calls return at once and the listener hears
        // false only once.
        isClosed = true
        for (stream in shellStreamList) {
            AdbCryptoUtils.safeClose(stream)
        }
        AdbCryptoUtils.safeClose(connection)
        adbStatusListener?.invoke(false)
    }

    /** Closes the connection, then calls back. */
    fun stop(callback: () -> Unit) {
        close()
        callback()
    }

    /** Runs one shell command on a stream of its own and returns all that it printed (screencap -p: a PNG). */
    fun readCommand(command: String): ByteArray {
        val stream = connection!!.open("shell:$command")
        val output = ByteArrayOutputStream()
        try {
            // Copies bytes until read throws, which is how the end of the command's output is
            // detected.
            while (true) output.write(stream.read())
        } catch (done: IOException) {
            // the TV closes the stream once the command has ended
        }
        return output.toByteArray()
    }

    companion object {
        private const val CONN_TIMEOUT = 5000 // ms
    }
}
