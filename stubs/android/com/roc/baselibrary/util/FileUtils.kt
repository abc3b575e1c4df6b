// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// the folder the camera library keeps its files under (the app's own external files folder).
package com.roc.baselibrary.util

import android.content.Context

object FileUtils {
    /** The app-specific external files folder, or the internal files folder when there is none. */
    fun getFilePath(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
