// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// JCameraView hands a taken picture or a finished recording here.
package com.roc.baselibrary.listener

import android.graphics.Bitmap

interface JCameraListener {
    fun captureSuccess(bitmap: Bitmap?)

    /** [url]: the saved clip's path; [firstFrame]: its first frame. */
    fun recordSuccess(url: String, firstFrame: Bitmap?)
}
