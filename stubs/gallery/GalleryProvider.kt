package gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Stand-in for the phone's media store (MediaStore.Images.Media.EXTERNAL_CONTENT_URI): answers
 * image queries from the image files under a folder. DATA is a file's path, BUCKET_DISPLAY_NAME
 * its folder's name and DATE_TAKEN its modification time; sortOrder is "COLUMN [ASC|DESC]".
 */
class GalleryProvider(private val root: File) : ContentProvider() {

    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Unlike MediaStore, which applies them in SQL, this code ignores uri, selection and
     * selectionArgs and reads only a sort column and direction, so every query returns every image
     * under root.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN)
        val files = root.walk().filter { it.isFile && it.extension.lowercase() in imageExtensions }.toList()
        var rows = files.mapIndexed { id, file ->
            mapOf<String, Any>(MediaStore.Images.Media._ID to id.toLong(),
                    MediaStore.Images.Media.DATA to file.absolutePath,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME to file.parentFile!!.name,
                    MediaStore.Images.Media.DATE_TAKEN to file.lastModified())
        }
        if (sortOrder != null) {
            val order = sortOrder.trim().split(Regex("\\s+"))
            @Suppress("UNCHECKED_CAST")
            rows = rows.sortedBy { it[order[0]] as Comparable<Any> }
            if (order.getOrNull(1).equals("DESC", ignoreCase = true)) {
                rows = rows.reversed()
            }
        }
        val cursor = MatrixCursor(columns)
        for (row in rows) {
            cursor.addRow(columns.map { row[it] })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * Writes are dropped here, unlike MediaStore.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
