package kz.brivaren.myfamily.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picked image off the main thread: execute(path) decodes it scaled down so its longer
 * side is at most MAX_SIDE pixels and writes it as a JPEG into the cache folder. onPostExecute,
 * which callers override, gets the new file's path, or null when the image could not be read or
 * written (or there is no context).
 */
open class ImageCompression(context: Context?) : AsyncTask<String, Void, String>() {

    private val cacheDir: File? = context?.cacheDir

    override fun doInBackground(vararg params: String?): String? {
        val path = params.firstOrNull() ?: return null
        val dir = cacheDir ?: return null
        if (!File(path).isFile) return null

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val longerSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longerSide <= 0) return null
        // Powers of two, as BitmapFactory rounds inSampleSize down to one anyway.
        var sampleSize = 1
        while (longerSide / sampleSize > MAX_SIDE) sampleSize *= 2

        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return null
        return try {
            dir.mkdirs()
            val file = File.createTempFile("IMG_", ".jpg", dir)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            bitmap.recycle()
        }
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
