// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// the kind of stamp Stamper puts on a picture. Only IMAGE (a watermark bitmap) is used by the app.
package com.roc.baselibrary.watermark

enum class StampType {
    IMAGE
}
