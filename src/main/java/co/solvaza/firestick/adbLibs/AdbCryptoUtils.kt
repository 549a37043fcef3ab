package co.solvaza.firestick.adbLibs

import android.app.Application
import android.util.Base64
import com.tananaev.adblib.AdbBase64
import com.tananaev.adblib.AdbCrypto
import java.io.Closeable
import java.io.File

object AdbCryptoUtils {
    private val base64 = AdbBase64 { Base64.encodeToString(it, Base64.NO_WRAP) }

    /**
     * The app's ADB key pair, which the TV remembers once its user allowed it: loaded from the
     * app's files, or made and saved there the first time.
     */
    fun readCryptoConfig(app: Application): AdbCrypto {
        val privateKey = File(app.filesDir, "adb_private.key")
        val publicKey = File(app.filesDir, "adb_public.key")
        return try {
            AdbCrypto.loadAdbKeyPair(base64, privateKey, publicKey)
        } catch (e: Exception) {
            AdbCrypto.generateAdbKeyPair(base64).also { it.saveAdbKeyPair(privateKey, publicKey) }
        }
    }

    /** Closes it quietly; false when there was nothing to close or closing failed. */
    fun safeClose(closeable: Closeable?): Boolean {
        if (closeable == null) return false
        return try {
            closeable.close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
