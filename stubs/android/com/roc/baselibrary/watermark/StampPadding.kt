// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// where Stamper puts the stamp on the master bitmap, in pixels from its top-left corner.
package com.roc.baselibrary.watermark

/**
 * [left]: x of the stamp's left edge; [bottom]: y of the stamp's bottom edge (counted from the top).
 */
class StampPadding(val left: Float, val bottom: Float)
