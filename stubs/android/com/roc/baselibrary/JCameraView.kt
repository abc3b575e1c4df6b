// Stand-in for the camera and watermark library com.roc.baselibrary (the app maker's own, not served):
// JCameraView is the camera screen: capture button (a tap takes a photo, a long press records), tip text,
// album thumbnail, the left / location / watermark / withdraw buttons and the puzzle state.
// The camera device under it is a plain stand-in: the picture it takes is decoded from the image file
// named by the system property `camera.picture`; a recording is the video file named by `camera.video`,
// copied into the save folder, with its first frame. With no such file it reports ErrorListener.onError().
package com.roc.baselibrary

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.roc.baselibrary.listener.ErrorListener
import com.roc.baselibrary.listener.JCameraListener
import com.roc.baselibrary.listener.OpenAlbumListener
import com.roc.baselibrary.util.DisplayUtils
import com.roc.baselibrary.util.FileUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

class JCameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        /** Features: a tap takes a photo. */
        private const val BUTTON_STATE_ONLY_CAPTURE = 257
        /** Features: a long press records. Any other value allows both. */
        private const val BUTTON_STATE_ONLY_RECORDER = 258
    }

    private var features = 0
    private var saveVideoPath = ""
    private var cameraWanted = false
    private var cameraOpen = false

    private var errorListener: ErrorListener? = null
    private var openAlbumListener: OpenAlbumListener? = null
    private var jCameraListener: JCameraListener? = null
    private var leftClickListener: (() -> Unit)? = null
    private var locationClickListener: (() -> Unit)? = null
    private var watermarkClickListener: (() -> Unit)? = null
    private var withdrawClickListener: (() -> Unit)? = null

    private val captureButton = View(context)
    private val tipView = TextView(context)
    private val albumView = ImageView(context)
    private val leftButton = TextView(context)
    private val locationButton = TextView(context)
    private val watermarkButton = TextView(context)
    private val withdrawButton = TextView(context)

    init {
        setBackgroundColor(Color.BLACK)
        val dp = { v: Float -> DisplayUtils.dip2px(context, v) }

        captureButton.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
            setStroke(dp(4f), Color.LTGRAY)
        }
        captureButton.contentDescription = "拍摄"
        captureButton.setOnClickListener { if (features != BUTTON_STATE_ONLY_RECORDER) takePicture() }
        captureButton.setOnLongClickListener {
            if (features != BUTTON_STATE_ONLY_CAPTURE) {
                record()
                true
            } else {
                false
            }
        }
        addView(captureButton, LayoutParams(dp(72f), dp(72f), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .apply { bottomMargin = dp(40f) })

        tipView.setTextColor(Color.WHITE)
        tipView.textSize = 14f
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp(120f) })

        albumView.scaleType = ImageView.ScaleType.CENTER_CROP
        albumView.setBackgroundColor(Color.DKGRAY)
        albumView.contentDescription = "相册"
        albumView.setOnClickListener { openAlbumListener?.onOpenImage() }
        addView(albumView, LayoutParams(dp(48f), dp(48f), Gravity.BOTTOM or Gravity.START)
            .apply { leftMargin = dp(36f); bottomMargin = dp(52f) })

        addButton(leftButton, "‹", Gravity.TOP or Gravity.START, dp(16f)) { leftClickListener?.invoke() }
        addButton(locationButton, "位置", Gravity.TOP or Gravity.END, dp(16f)) { locationClickListener?.invoke() }
        addButton(watermarkButton, "水印", Gravity.BOTTOM or Gravity.END, dp(60f)) { watermarkClickListener?.invoke() }
        addButton(withdrawButton, "撤回", Gravity.BOTTOM or Gravity.END, dp(110f)) { withdrawClickListener?.invoke() }
        withdrawButton.visibility = View.GONE
    }

    private fun addButton(button: TextView, text: String, gravity: Int, verticalMargin: Int, onClick: () -> Unit) {
        button.text = text
        button.contentDescription = text
        button.setTextColor(Color.WHITE)
        button.textSize = 16f
        val margin = DisplayUtils.dip2px(context, 16f)
        button.setPadding(margin / 2, margin / 2, margin / 2, margin / 2)
        button.setOnClickListener { onClick() }
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity).apply {
            leftMargin = margin
            rightMargin = margin
            if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) topMargin = verticalMargin else bottomMargin = verticalMargin
        })
    }

    fun setFeatures(state: Int) { features = state }

    /** Folder recordings are saved to (created if missing). */
    fun setSaveVideoPath(path: String) {
        saveVideoPath = path
        File(path).mkdirs()
    }

    /** Recording bit rate; the stand-in device copies a finished clip, so it is not used. */
    fun setMediaQuality(quality: Int) {}

    fun setTip(tip: String) { tipView.text = tip }

    /** Puzzle state: the withdraw button shows while shots are being collected. */
    fun setPuzzle(puzzle: Boolean) {
        withdrawButton.visibility = if (puzzle) View.VISIBLE else View.GONE
    }

    /** The album thumbnail. */
    fun setImageView(bitmap: Bitmap?) { albumView.setImageBitmap(bitmap) }

    fun setErrorLisenter(listener: ErrorListener) { errorListener = listener }
    fun setOpenAlbumListener(listener: OpenAlbumListener) { openAlbumListener = listener }
    fun setJCameraLisenter(listener: JCameraListener) { jCameraListener = listener }
    fun setLeftClickListener(listener: () -> Unit) { leftClickListener = listener }
    fun setLocationClickListener(listener: () -> Unit) { locationClickListener = listener }
    fun setWatermarkClickListener(listener: () -> Unit) { watermarkClickListener = listener }
    fun setWithdrawClickListener(listener: () -> Unit) { withdrawClickListener = listener }

    /** Opens the camera device; it stays open except between onPause and onResume. */
    fun setOpenCamera() {
        cameraWanted = true
        cameraOpen = true
    }

    fun onResume() { cameraOpen = cameraWanted }

    fun onPause() { cameraOpen = false }

    private fun granted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** The set file named by [property], or null when it is not set or not a file. */
    private fun sourceFile(property: String): File? {
        val name = System.getProperty(property)
        if (name.isNullOrBlank()) return null
        val file = File(name)
        return if (file.isFile) file else null
    }

    private fun takePicture() {
        val file = if (cameraOpen && granted(Manifest.permission.CAMERA)) sourceFile("camera.picture") else null
        val bitmap = file?.let { BitmapFactory.decodeFile(it.absolutePath) }
        if (bitmap == null) {
            errorListener?.onError()
            return
        }
        jCameraListener?.captureSuccess(bitmap)
    }

    private fun record() {
        if (!cameraOpen || !granted(Manifest.permission.CAMERA)) {
            errorListener?.onError()
            return
        }
        if (!granted(Manifest.permission.RECORD_AUDIO)) {
            errorListener?.AudioPermissionError()
            return
        }
        val source = sourceFile("camera.video")
        if (source == null) {
            errorListener?.onError()
            return
        }
        try {
            val dir = File(if (saveVideoPath.isEmpty()) FileUtils.getFilePath(context) else saveVideoPath)
            dir.mkdirs()
            val ext = source.extension.ifEmpty { "mp4" }
            val video = source.copyTo(File(dir, "VID_" + System.currentTimeMillis() + "." + ext), true)
            val frame = firstFrame(video)
            if (frame == null) {
                errorListener?.onError()
                return
            }
            jCameraListener?.recordSuccess(video.absolutePath, frame)
        } catch (e: Exception) {
            errorListener?.onError()
        }
    }

    /** The clip's first frame: from the platform's retriever, or (where it gives none, as on the JVM) from ffmpeg. */
    private fun firstFrame(video: File): Bitmap? {
        try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(video.absolutePath)
                retriever.getFrameAtTime(0)?.let { return it }
            } finally {
                retriever.release()
            }
        } catch (e: Throwable) {
        }
        val png = File.createTempFile("frame_", ".png", context.cacheDir)
        try {
            val process = ProcessBuilder(RxFFmpegInvoke.FFMPEG, "-nostdin", "-y", "-loglevel", "error",
                "-i", video.absolutePath, "-frames:v", "1", png.absolutePath)
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start()
            if (process.waitFor() == 0) return BitmapFactory.decodeFile(png.absolutePath)
        } catch (e: Exception) {
        } finally {
            png.delete()
        }
        return null
    }
}
