// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// View extension used by the preview screen.
package com.roc.baselibrary.kt.extend

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}
