package unnamed

import android.app.Application
import android.database.Cursor
import android.net.Uri

/**
 * Queries a media-store collection for the columns and maps every row; the cursor is closed
 * afterwards. No cursor (no provider) gives an empty list.
 */
fun <T> Application.queryMedia(columns: Array<String>, collection: Uri, mapper: (Cursor) -> T): List<T> {
    val items = mutableListOf<T>()
    contentResolver.query(collection, columns, null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            items.add(mapper(cursor))
        }
    }
    return items
}
