// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// receives the result of Stamper.build(). Subclasses override what they need.
package com.roc.baselibrary.watermark

import android.graphics.Bitmap

open class StampWatcher {
    /** The stamped copy of the master bitmap, with the request id given to the Stamper. */
    open fun onSuccess(bitmap: Bitmap?, requestId: Int) {}

    /** Stamping failed; [error] says why. */
    open fun onError(error: String?, requestId: Int) {}
}
