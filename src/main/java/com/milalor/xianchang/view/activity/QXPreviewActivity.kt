/*
 * Shows one picked image or video full screen, chosen by the integer "preview_type" extra: 257
 * loads "image_path" into the image view with Glide, and 258 reveals the video player. Whenever a
 * "video_path" extra is present, the player gets a standard controller with prepare, complete,
 * error, on-demand and gesture components and starts at once. In video mode the player's resume,
 * pause and release follow the activity lifecycle. The back key goes to the player before the
 * screen. The delete button reopens the EasyPhotos album with request code 2000, limited to videos
 * in video mode.
 */
package com.milalor.xianchang.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView
import com.huantansheng.easyphotos.EasyPhotos
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.milalor.xianchang.R
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.utils.GlideEngine
import com.milalor.xianchang.view.dialog.PromptPopup
import com.milalor.xianchang.widget.CustomPrepareView
import com.roc.baselibrary.kt.extend.setVisible

class QXPreviewActivity: BaseActivity() {
    private val TAG = "PuzzleActivity"
    // 257 图片预览，258 视频预览
    private var previewType = 0
    /**
     * Keeps the confirmation popup so a second one is not opened while the first is still showing.
     */
    var cutomPopupView : BasePopupView? = null
    var splitVertical: Bitmap? = null
    private var VIDRO_REQUEST_CODE = 123
    private var IMAGE_REQUEST_CODE = 1234
    private val iv_photo by lazy { findViewById<ImageView>(R.id.iv_photo) }
    private val player by lazy { findViewById<VideoView>(R.id.player) }
    private val delete_image_iv by lazy { findViewById<View>(R.id.delete_image_iv) }
    private val toolbar_close_iv by lazy { findViewById<View>(R.id.toolbar_close_iv) }


    override fun contentViewId(): Int {
        return R.layout.activity_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is missing, and then neither the image nor the player is
        // made visible.
        previewType = intent.getIntExtra("preview_type", 0)
        if (previewType == 257) {
            iv_photo.setVisible()
            Glide.with(this).load(intent.getStringExtra("image_path")).into(iv_photo)
        }
        if (previewType == 258) {
            player.setVisible()
        }

        // Keyed only on the extra, not on previewType, so a video path sent with type 257 still
        // starts playback in the hidden player.
        if (intent.hasExtra("video_path")) {
            val context = this
            val controller = StandardVideoController(context)
            controller.setEnableOrientation(true)
            val prepareView = CustomPrepareView(context)
            prepareView.setNetWarning()
            controller.addControlComponent(prepareView) //准备播放界面 就是有视频缩略图的那种
            controller.addControlComponent(CompleteView(context)) //自动完成播放界面
            controller.addControlComponent(ErrorView(context)) //错误界面
            controller.addControlComponent(VodControlView(context)) //点播控制条
            controller.addControlComponent(GestureView(context)) //滑动控制视图

            player.setVideoController(controller)
            player.setUrl(intent.getStringExtra("video_path"))
            player.start()
        }

        // The button re-picks media rather than deleting anything here; the album's result comes
        // back under request code 2000.
        delete_image_iv.setOnClickListener {
            if (previewType == 257) {
                openGalleryToViewImagesOnly(this)
            } else if (previewType == 258) {
                openGalleryToViewVideosOnly(this)
            }
        }
    }

    /**
     * Starts the EasyPhotos album with video enabled and restricted to videos only, using
     * GlideEngine to load thumbnails.
     */
    fun openGalleryToViewVideosOnly(activity: Activity) {
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
            .setVideo(true).onlyVideo().start(2000);
    }
    /**
     * Same album call without the video options, used for the image preview mode.
     */
    fun openGalleryToViewImagesOnly(activity: Activity) {
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
            .start(2000);
    }



    /**
     * Only wires the toolbar close button to finish the screen.
     */
    override fun initView() {
        toolbar_close_iv.setOnClickListener { finish() }
    }

    /**
     * Confirm closes this screen and cancel does nothing. Auto-dismiss is off, but PromptPopup
     * dismisses itself on either button, and back or an outside touch also closes it.
     */
    private fun showCommonDialog() {
        if (cutomPopupView !=null && cutomPopupView!!.isShow()) return
        val popup = PromptPopup(this,"")
        popup.listener = object :PromptPopup.PromptListener {
            override fun cancal() {
            }

            override fun ok() {
                this@QXPreviewActivity.finish()
            }

        }
        cutomPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Gated on video mode, matching the visibility choice made in onCreate.
        if (player != null && previewType == 258) {
            player.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null && previewType == 258) {
            player.pause();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the video screen goes away.
        if (player != null && previewType == 258) {
            player.release();
        }
    }

    override fun onBackPressed() {
        // The player gets back first (it leaves fullscreen with it); the screen closes only when
        // the player declines the press.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
