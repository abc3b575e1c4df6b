// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// JCameraView calls it when the album thumbnail is tapped.
package com.roc.baselibrary.listener

interface OpenAlbumListener {
    fun onOpenImage()
}
