// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// Stamper draws a watermark bitmap and two text labels onto a copy of a master bitmap and hands the
// result to a StampWatcher. It works on the calling thread; the watcher is called before build() returns.
package com.roc.baselibrary.watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class Stamper private constructor() {
    private var label: String = ""
    private var label2: String = ""
    private var labelColor: Int = Color.WHITE
    private var labelSize: Float = 0f
    private var masterBitmap: Bitmap? = null
    private var watermark: Bitmap? = null
    private var stampType: StampType = StampType.IMAGE
    private var stampPadding: StampPadding = StampPadding(0f, 0f)
    private var stampWatcher: StampWatcher? = null
    private var requestId: Int = 0

    companion object {
        fun with(context: Context): Stamper = Stamper()
    }

    fun setLabel(label: String): Stamper { this.label = label; return this }
    fun setLabel2(label2: String): Stamper { this.label2 = label2; return this }
    fun setLabelColor(color: Int): Stamper { labelColor = color; return this }
    /** Text size of the labels in pixels (callers pass DisplayUtils.sp2px). */
    fun setLabelSize(size: Int): Stamper { labelSize = size.toFloat(); return this }
    fun setMasterBitmap(bitmap: Bitmap?): Stamper { masterBitmap = bitmap; return this }
    fun setWatermark(bitmap: Bitmap): Stamper { watermark = bitmap; return this }
    fun setStampType(type: StampType): Stamper { stampType = type; return this }
    fun setStampPadding(padding: StampPadding): Stamper { stampPadding = padding; return this }
    fun setStampWatcher(watcher: StampWatcher): Stamper { stampWatcher = watcher; return this }
    fun setRequestId(id: Int): Stamper { requestId = id; return this }

    /**
     * The watermark goes with its left edge at padding.left and its bottom edge at padding.bottom;
     * the labels (label, then label2) are written in the set colour and size on the lines just above it.
     */
    fun build() {
        val watcher = stampWatcher
        val master = masterBitmap
        if (master == null) {
            watcher?.onError("no master bitmap", requestId)
            return
        }
        val result: Bitmap
        try {
            result = master.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(result)
            val left = stampPadding.left
            var top = stampPadding.bottom
            val mark = watermark
            if (stampType == StampType.IMAGE && mark != null) {
                top -= mark.height
                canvas.drawBitmap(mark, left, top, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            }
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = labelColor
            if (labelSize > 0f) paint.textSize = labelSize
            val lineHeight = paint.fontSpacing
            val labels = listOf(label, label2).filter { it.isNotEmpty() }
            // The last label sits right above the watermark, the one before it a line higher.
            var baseline = top - paint.descent()
            for (text in labels.reversed()) {
                canvas.drawText(text, left, baseline, paint)
                baseline -= lineHeight
            }
        } catch (e: Throwable) {
            watcher?.onError(e.toString(), requestId)
            return
        }
        watcher?.onSuccess(result, requestId)
    }
}
