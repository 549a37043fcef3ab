package co.solvaza.library.extension

import android.content.Context
import android.widget.Toast
import java.math.BigInteger
import java.security.MessageDigest

/** The MD5 digest of a text, as 32 lower-case hex digits. */
fun md5(text: String): String =
    String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

fun showToast(message: String, context: Context, isLong: Boolean = false) {
    Toast.makeText(context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
