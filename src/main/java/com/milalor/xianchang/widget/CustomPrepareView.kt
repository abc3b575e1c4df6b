package com.milalor.xianchang.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.milalor.xianchang.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 准备播放界面: covers the player with the thumbnail and a start button before playing, shows the
 * loading circle while preparing, and hides once the video plays.
 */
class CustomPrepareView(context: Context) : FrameLayout(context), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    private val thumb: View
    private val startPlay: View
    private val loading: View
    private val netWarningLayout: View
    private var netWarning = false

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_dkplayer_layout_prepare_view, this, true)
        thumb = findViewById(R.id.thumb)
        startPlay = findViewById(R.id.start_play)
        loading = findViewById(R.id.loading)
        netWarningLayout = findViewById(R.id.net_warning_layout)
        startPlay.setOnClickListener { controlWrapper?.start() }
        // 继续播放: mobile data is allowed from now on and playback starts.
        findViewById<View>(R.id.status_btn).setOnClickListener {
            netWarningLayout.visibility = View.GONE
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            controlWrapper?.start()
        }
    }

    /**
     * Turns on the mobile-data warning: when the player declines to start on mobile data, the
     * warning with its continue button shows instead of the start button.
     */
    fun setNetWarning() {
        netWarning = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                bringToFront()
                visibility = View.VISIBLE
                thumb.visibility = View.VISIBLE
                startPlay.visibility = View.VISIBLE
                loading.visibility = View.GONE
                netWarningLayout.visibility = View.GONE
            }
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = View.VISIBLE
                startPlay.visibility = View.GONE
                loading.visibility = View.VISIBLE
                netWarningLayout.visibility = View.GONE
            }
            VideoView.STATE_START_ABORT -> {
                visibility = View.VISIBLE
                loading.visibility = View.GONE
                startPlay.visibility = if (netWarning) View.GONE else View.VISIBLE
                netWarningLayout.visibility = if (netWarning) View.VISIBLE else View.GONE
                netWarningLayout.bringToFront()
            }
            else -> visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
