/*
 * Wraps media-store queries in cold flows. Each collection of imageObserver or videoObserver
 * registers its own content observer, emits one query result, then queries again on every change
 * notification until the collector is cancelled.
 */
package unnamed

import android.app.Application
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import co.solvaza.firestick.objects.MediaItem
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The phone's photos and videos: each flow emits the current list, then the list again whenever
 * the media store changes, until its collector stops.
 */
class MediaRepository(private val app: Application) {
    val imageObserver: Flow<List<MediaItem>> = observe(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
        MediaItem.queryImages(app)
    }

    val videoObserver: Flow<List<MediaItem>> = observe(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
        MediaItem.queryVideos(app)
    }

    private fun observe(uri: Uri, query: () -> List<MediaItem>): Flow<List<MediaItem>> = callbackFlow {
        // The observer's handler is on the main looper, so onChange and the query inside it run on
        // the main thread.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(query())
            }
        }
        // Registered before the first query so that a change landing during that query still
        // triggers another emission; passing true also covers changes to child URIs.
        app.contentResolver.registerContentObserver(uri, true, observer)
        send(query())
        awaitClose { app.contentResolver.unregisterContentObserver(observer) }
    }
}
