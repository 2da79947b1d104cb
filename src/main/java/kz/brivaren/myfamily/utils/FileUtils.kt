package kz.brivaren.myfamily.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.util.Locale

/**
 * Turns picked Uris into files that can be uploaded.
 */
object FileUtils {

    /**
     * The file behind a file:// (or plain path) Uri; for a content:// Uri, a copy of its stream
     * in the cache folder named after its display name. Null when the Uri or the context is
     * missing or the content cannot be read.
     */
    fun getFile(context: Context?, uri: Uri?): File? {
        uri ?: return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }
            ContentResolver.SCHEME_CONTENT -> copyToCache(context ?: return null, uri)
            else -> null
        }
    }

    /**
     * The MIME type for the file's extension, e.g. "image/jpeg" for "photo.jpg"; null when the
     * extension is unknown.
     */
    fun getMimeType(file: File): String? {
        val extension = file.extension.lowercase(Locale.ROOT)
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: URLConnection.guessContentTypeFromName(file.name)
    }

    private fun copyToCache(context: Context, uri: Uri): File? {
        val resolver = context.contentResolver
        var name: String? = null
        try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
            }
        } catch (ignored: Exception) {
        }
        // A name never leads out of the cache folder.
        val fileName = (name ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
            .ifEmpty { "file" }
        val file = File(context.cacheDir, fileName)
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }
}
