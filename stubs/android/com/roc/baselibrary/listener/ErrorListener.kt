// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// JCameraView reports camera device failures here.
package com.roc.baselibrary.listener

interface ErrorListener {
    /** The camera could not take the picture or the recording. */
    fun onError()

    /** A recording needs the RECORD_AUDIO permission, which is not granted. */
    fun AudioPermissionError()
}
