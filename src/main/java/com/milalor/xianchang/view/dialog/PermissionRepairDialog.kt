/*
 * Full-screen dialog that closes either at once or with a shrink-and-fly animation, chosen by
 * isStartAnimator at construction. The window is stretched to match the screen under a translucent
 * status bar. The back key and the one clickable view both route to close(). With the animation
 * on, the dialog registers itself as the animator listener and dismisses only once the animation
 * ends.
 */
package com.milalor.xianchang.view.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import com.milalor.xianchang.R
import com.milalor.xianchang.base.BaseDialog
import com.milalor.xianchang.utils.DisplayUtil
import com.milalor.xianchang.utils.db2px

class PermissionRepairDialog(context: Context, private val isStartAnimator: Boolean) : BaseDialog(context, R.style.Dialog_Fullscreen), View.OnClickListener, Animator.AnimatorListener {
    lateinit var mRoot: RelativeLayout

    override fun getLayoutId(): Int
        = R.layout.dialog_permission_repair_qlj

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全屏设置
        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // mRoot has to be set here before close() can run, because the animation targets it.
        mRoot = findViewById(R.id.a8c)
        findViewById<View>(R.id.a8f).setOnClickListener(this)
    }

    override fun onBackPressed() {
        close()
    }

    override fun onClick(v: View) {
        close()
    }

    fun close() {
        if (isStartAnimator) {
            // The root moves up toward the top and right toward the right edge while scaling from
            // 1 to 0, so it shrinks into the top-right corner. On a 1080x1920 window where db2px
            // gives 72 for 24f and 75 for 25f, it ends at translationY -960 + 72 = -888 and
            // translationX 540 - 75 = 465.
            val windowHeight = DisplayUtil.getWindowHeight(context)
            val windowWidth = DisplayUtil.getWindowWidth(context)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(ObjectAnimator.ofFloat(mRoot, "TranslationY", 0f, (-windowHeight / 2 + db2px(getContext(), 24f)).toFloat()), ObjectAnimator.ofFloat(mRoot, "TranslationX", 0f, (windowWidth / 2 - db2px(getContext(), 25f)).toFloat()), ObjectAnimator.ofFloat(mRoot, "scaleX", 1f, 0f), ObjectAnimator.ofFloat(mRoot, "scaleY", 1f, 0f))
            animatorSet.interpolator = LinearInterpolator()
            // All four properties run together for 300 ms at a constant rate.
            animatorSet.duration = 300
            animatorSet.addListener(this)
            animatorSet.start()
        } else {
            dismiss()
        }
    }

    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * Dismissing waits for the end, so the view stays visible for the whole animation. A cancelled
     * animator also reaches onAnimationEnd, so the dialog still closes.
     */
    override fun onAnimationEnd(animation: Animator) {
        dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
