// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// saves pictures to new PNG files and tells the media store about new pictures and videos.
package com.roc.baselibrary.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

object FileUtil {
    private val counter = AtomicInteger()

    /** Writes [bitmap] to a new file in the camera folder (FileUtils.getFilePath + "/Peace"); its path, or "" on failure. */
    fun saveBitmap(context: Context, bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        return try {
            val dir = File(FileUtils.getFilePath(context), "Peace")
            dir.mkdirs()
            // Time plus a running number: two saves in the same millisecond still get two files.
            val file = File(dir, "IMG_" + System.currentTimeMillis() + "_" + counter.incrementAndGet() + ".png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /** Like [saveBitmap] for a finished picture: the new file is also handed to the media store. */
    fun saveBitmap2(context: Context, bitmap: Bitmap?): String {
        val path = saveBitmap(context, bitmap)
        if (path.isNotEmpty()) {
            MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), arrayOf("image/png"), null)
        }
        return path
    }

    /** Tells the media store about a saved video so that galleries list it. */
    fun videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(context: Context, file: File) {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), arrayOf("video/mp4"), null)
    }
}
