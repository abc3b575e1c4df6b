/*
 * Screen that stacks two or three image files, passed as paths, into one vertical bitmap and shows
 * it. The save button writes that bitmap to a file and returns its path. show() packs the list
 * under "list_puzzle" and starts the screen for request code 1024. initView() decodes the files,
 * builds splitVertical, and wires the close icon to a confirmation popup and the save text to the
 * result. When AppConst.is_show_ad is set, the content stays invisible until the ad helper's
 * callback reveals it.
 */
package com.milalor.xianchang.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.milalor.xianchang.R
import com.milalor.xianchang.base.BaseActivity
import com.milalor.xianchang.csjinit.lzy.LZYADSUtils
import com.milalor.xianchang.csjinit.lzy.LoadingDiaLog
import com.milalor.xianchang.utils.AppConst
import com.milalor.xianchang.utils.IntentUtil
import com.milalor.xianchang.view.dialog.PromptPopup
import com.roc.baselibrary.util.FileUtil

/**
 * @des 图片拼接界面
 */
class PuzzleActivity : BaseActivity() {

    companion object {
        /**
         * Callers must pass two or three paths, because initView treats any size other than 3 as
         * two and reads only the first two.
         */
        fun show(context: Context?, listString: ArrayList<String>) {
            val b = Bundle()
            b.putStringArrayList("list_puzzle", listString)
            IntentUtil.redirectForResult(context, PuzzleActivity::class.java, false, b, 1024)
        }
    }


    override fun contentViewId(): Int {
        return R.layout.activity_puzzle
    }

    private val TAG = "PuzzleActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Lollipop and above, translucent bars are replaced by transparent bars the window
        // draws itself; on M and above, status icons are switched to the dark variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun initView() {
        val extras = intent.extras
        val list = extras?.getStringArrayList("list_puzzle")
        // Requires the extra to be present with at least two paths, each of which must decode to a
        // bitmap, since the join functions take non-null bitmaps.
        if (list!!.size == 3) {
            val bitmap1 = BitmapFactory.decodeFile(list[0])
            val bitmap2 = BitmapFactory.decodeFile(list[1])
            val bitmap3 = BitmapFactory.decodeFile(list[2])
            splitVertical = splitVertical3(bitmap1, bitmap2, bitmap3)
        } else {
            val bitmap1 = BitmapFactory.decodeFile(list[0])
            val bitmap2 = BitmapFactory.decodeFile(list[1])
            splitVertical = splitVertical2(bitmap1, bitmap2)
        }
        Glide.with(this).load(splitVertical).into(findViewById<ImageView>(R.id.iv_one))
        findViewById<ImageView>(R.id.toolbar_close_iv)
            .setOnClickListener { showCommonDialog() }
        findViewById<TextView>(R.id.delete_image_tv)
            .setOnClickListener {
                // Only a non-empty saved path sets RESULT_OK with "image_path" and closes the
                // screen; otherwise the screen stays open.
                val path = FileUtil.saveBitmap2(this, splitVertical)
                if (!TextUtils.isEmpty(path)) {
                    val intent = Intent()
                    intent.putExtra("image_path", path)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

        if (AppConst.is_show_ad) {
            findViewById<LinearLayout>(R.id.puzzle_ll_all)!!.visibility =
                View.INVISIBLE
            showJl()
        } else {
            findViewById<LinearLayout>(R.id.puzzle_ll_all)!!.visibility =
                View.VISIBLE
        }
    }

    /**
     * Sets the title for the ad screen and hands a loading dialog to the ad helper. The completion
     * lambda makes the hidden content visible again.
     */
    private fun showJl() {
        AppConst.showAdHeadTitle = "正在拼接并保存图片，看个视频休息下"
        val loadingDiaLog = LoadingDiaLog(this, "请稍后...")
        loadingDiaLog.show()
        val mLZYADSUtils = LZYADSUtils(TAG, this@PuzzleActivity)
        mLZYADSUtils.showAdJLTurn(loadingDiaLog) {
            findViewById<LinearLayout>(R.id.puzzle_ll_all)!!.visibility =
                View.VISIBLE
        }
    }


    /**
     * Kept so repeated taps on close don't stack popups: a new popup is built only when none
     * exists or the last one is no longer showing.
     */
    var cutomPopupView: BasePopupView? = null

    private fun showCommonDialog() {
        if (cutomPopupView == null || !cutomPopupView!!.isShow()) {
            val promptPopup = PromptPopup(this, "")
            promptPopup.listener = object : PromptPopup.PromptListener {
                // Confirming finishes the screen without setting a result, so the caller receives
                // no image path.
                override fun ok() {
                    finish()
                }

                override fun cancal() {

                }
            }
            cutomPopupView = XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .autoDismiss(false)
                .enableDrag(false)
                .autoFocusEditText(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(promptPopup)

                .show()
        }
    }

    /**
     * Holds the joined image built in initView, which the save button reads again.
     */
    var splitVertical: Bitmap? = null
    /**
     * The gap appears only between the first and second images; the third is drawn directly below
     * the second.
     */
    fun splitVertical3(first: Bitmap, second: Bitmap, bitmap: Bitmap): Bitmap {
        // Canvas is as wide as the widest image and as tall as all three heights summed plus the
        // 5 px gap; narrower images are left-aligned at x=0.
        val result = Bitmap.createBitmap(
            Math.max(
                Math.max(
                    first.width,
                    second.width
                ), bitmap.width
            ),  // 取最大的宽
            first.height + second.height + bitmap.height + 5, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(result)
        canvas.drawBitmap(first, 0f, 0f, null)
        // With heights 100, 100 and 100 the canvas is 305 tall; second is drawn at y=105 and the
        // third at y=205.
        canvas.drawBitmap(
            second, 0f, first.height.toFloat() + 5,  // 5是first到second之间的间距
            null
        )
        canvas.drawBitmap(
            bitmap, 0f,
            first.height + second.height + 5f, null
        )

        return result
    }

    fun splitVertical2(first: Bitmap, second: Bitmap): Bitmap {
        // Height is the sum of both plus the 5 px gap; e.g. heights 400 and 300 give 705, with
        // second drawn from y=405.
        val result = Bitmap.createBitmap(
            Math.max(
                first.width, second.width
            ),  // 取最大的宽
            first.height + second.height + 5,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(result)
        canvas.drawBitmap(first, 0f, 0f, null)
        canvas.drawBitmap(second, 0f, first.height.toFloat() + 5, null) // 5是first到second之间的间距
        return result
    }
}
