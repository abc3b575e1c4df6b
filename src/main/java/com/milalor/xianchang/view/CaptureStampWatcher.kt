/*
 * Handles the stamped-bitmap callback for request 1001 and writes the result into the given
 * MainNewActivity's fields. With isPuzzle off, one shot is saved to imagePath. In puzzle mode,
 * each shot is appended to listPuzzle until the list already holds two paths. The next shot then
 * opens PuzzleActivity with the whole list and clears it. In both modes the camera view then shows
 * the bitmap, and errors and other request ids are ignored.
 */
package com.milalor.xianchang.view

import android.graphics.Bitmap
import com.milalor.xianchang.view.activity.PuzzleActivity
import com.roc.baselibrary.util.FileUtil
import com.roc.baselibrary.watermark.StampWatcher

class CaptureStampWatcher constructor(
    private val activity: MainNewActivity,
    private val bitmap: Bitmap?
) :
    StampWatcher() {
    override fun onSuccess(t: Bitmap?, requestId: Int) {
        when (requestId) {
            1001 -> {
                //拍照
                if (!activity.isPuzzle) {
                    // If the callback delivers no bitmap, the one passed to the constructor is
                    // saved instead.
                    t?.let {
                        activity.imagePath = FileUtil.saveBitmap2(activity, it)
                    } ?: let {
                        activity.imagePath = FileUtil.saveBitmap2(activity, bitmap)
                    }
                } else {
                    // This needs listPuzzle to be non-null. With two paths already stored, this
                    // shot becomes the third: it is saved and appended, and the list is handed on
                    // before it is cleared for the next set.
                    if (activity.listPuzzle!!.size >= 2) {
                        activity.filePath1 = FileUtil.saveBitmap(activity, t)
                        activity.listPuzzle?.add(activity.filePath1)
                        PuzzleActivity.show(activity, activity.listPuzzle!!)
                        activity.listPuzzle?.clear()
                        activity.setViewBg()
                    } else {
                        activity.filePath2 = FileUtil.saveBitmap(activity, t)
                        activity.listPuzzle?.add(activity.filePath2)
                        if (activity.listPuzzle?.size == 2) {
                            activity.filePath3 = FileUtil.saveBitmap(activity, t)
                        }
                        activity.setViewBg()
                    }
                }
                activity.jCameraView?.setImageView(t)
                activity.jCameraView?.setFeatures(257)
            }

            else -> {}
        }
    }


    override fun onError(error: String?, requestId: Int) {

    }
}
