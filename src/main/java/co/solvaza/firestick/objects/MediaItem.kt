/*
 * Lists the device's images and videos from MediaStore as MediaItem values and hands back a usable
 * file for each one. The two companion queries pass queryMedia a column set, a collection URI and
 * a mapper that builds an item from a cursor row. Videos also get their duration read with
 * MediaMetadataRetriever. For images, getMediaFile reads the EXIF orientation into a Matrix and,
 * when the image is not upright, writes a rotated JPEG copy into the app's files directory; videos
 * and upright images keep their original path.
 */
package co.solvaza.firestick.objects

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.Keep
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import androidx.exifinterface.media.ExifInterface as ExifReader
import co.solvaza.library.extension.showLog
import unnamed.Log2
import unnamed.queryMedia

@Keep
data class MediaItem(
    var id: Int,
    var name: String,
    var path: String,
    var isImage: Boolean = true,
    var videoDuration: Long = 0
) {
    companion object {
        fun queryImages(application: Application): MutableList<MediaItem> {
            val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Images take their name from DISPLAY_NAME, and the id column is read as a string and
            // then parsed with toInt.
            return application.queryMedia(columns, collection) { cur ->
                return@queryMedia MediaItem(
                        id = cur.getString(cur.getColumnIndex(MediaStore.Images.Media._ID)).toInt(),
                        name = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)),
                        path = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA))
                )
            }.toMutableList()
        }

        fun queryVideos(application: Application): MutableList<MediaItem> {
            val columns = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.TITLE)
            val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Videos take their name from the last part of the DATA path rather than from a
            // MediaStore name column, and isImage is set to false.
            return application.queryMedia(columns, collection) { cur ->
                val dataPath = cur.getString(cur.getColumnIndex(MediaStore.Video.Media.DATA))
                val file = File(dataPath)
                val mediaMetadataRetriever = MediaMetadataRetriever()
                // Duration is in milliseconds. A missing value, or a file that cannot be read,
                // becomes "0", so toLong never sees null and the other videos are still listed.
                val duration = try {
                    mediaMetadataRetriever.setDataSource(application, Uri.fromFile(file))
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
                } catch (e: RuntimeException) {
                    Log2.logException(e)
                    "0"
                } finally {
                    // Releasing in finally frees the retriever on every row, whether the metadata
                    // read succeeded or threw.
                    mediaMetadataRetriever.release()
                }
                return@queryMedia MediaItem(
                        id = cur.getInt(cur.getColumnIndex(MediaStore.Video.Media._ID)),
                        name = file.name,
                        path = dataPath,
                        isImage = false,
                        videoDuration = duration.toLong()
                )
            }.toMutableList()
        }
    }

    /**
     * Fills matrix in place from the EXIF Orientation tag of path and returns true only when it
     * set a flip or rotation. A missing or non-numeric tag counts as 1 (upright), as does any
     * value outside 1..8, so those return false and leave matrix untouched; an IOException while
     * reading also returns false.
     */
    private fun getImageOrientationMatrix(matrix: Matrix): Boolean {
        return try {
            var rotate = true
            val exif = ExifReader(path)
            val attribute = exif.getAttribute("Orientation")
            val orientation = if (attribute != null) {
                try {
                    attribute.toInt()
                } catch (ex: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // EXIF orientation: 1 is upright, 2..8 are flips and rotations
            when (orientation) {
                1 -> {
                    rotate = false
                }
                2 -> matrix.setScale(-1f, 1f)
                3 -> matrix.setRotate(180f)
                4 -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                5 -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                // For example, tag 6 sets a 90 degree clockwise rotation, so a 3000x4000 stored
                // frame comes out as 4000x3000 once the matrix is applied.
                6 -> matrix.setRotate(90f)
                7 -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.setRotate(-90f)
                else -> rotate = false
            }
            rotate
        } catch (ex: IOException) {
            Log2.logException(ex)
            false
        }
    }

    /**
     * Returns a File for path itself when no rotation is needed or when any step throws. Otherwise
     * it returns a new file with the same name in filesDir, holding a full-size copy re-encoded as
     * JPEG at quality 100.
     */
    private fun getCorrectDirectionImage(app: Application): File {
        try {
            val matrix = Matrix()
            val needProcessing: Boolean = getImageOrientationMatrix(matrix)
            if (!needProcessing) {
                showLog("No need to rotate")
                return File(path)
            }
            val bitmap = BitmapFactory.decodeFile(path)
            showLog("Byte count =" + bitmap.byteCount)
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The source bitmap is recycled only after createBitmap has built the rotated copy,
            // which frees its memory before compression.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            val file = File(app.filesDir, File(path).name)
            val out = FileOutputStream(file)
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            if (!rotatedBitmap.isRecycled) {
                rotatedBitmap.recycle()
            }
            out.close()
            return file
        } catch (ex: Exception) {
            Log2.logException(ex)
            return File(path)
        }
    }

    /**
     * An image may come back as the rotated copy, so callers get the file to use from here and not
     * from path.
     */
    fun getMediaFile(context: Application): File {
        return if (isImage) {
            getCorrectDirectionImage(context)
        } else
            File(path)
    }
}
