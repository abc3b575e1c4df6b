/*
 * Gives dialog fragments a shared setup: onCreateView inflates the subclass layout and calls
 * initView and then initData, and onStart applies the window size, dim, gravity, animation and
 * outside-touch setting from overridable hooks. Showing goes through showDialogFragment, which
 * uses static maps keyed by the FragmentManager's hash code. Each manager has one cached dialog,
 * and any later dialogs are put in a LinkedList queue. When a dialog is dismissed, onDismiss
 * removes it from the cache and shows the next queued dialog with caching turned off, so that
 * dialog is added right away.
 */
package com.milalor.xianchang.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.HashMap
import java.util.LinkedList

/**
 * Description: 所有对话框Fragment的基类
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * The fragment tag is the simple class name, so two instances of the same subclass share a
     * tag.
     */
    private val name: String by lazy { this.javaClass.simpleName }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val rootView = layoutInflater.inflate(contentViewId(), container, false)
        initView(rootView)
        initData()
        // The key listener is only installed when a subclass returns true from isBackKey.
        if (isBackKey()) {
            dialog?.run {
                setOnKeyListener(SelfOnKeyListener())
            }
        }
        return rootView
    }

    protected open fun isBackKey(): Boolean {
        return false
    }

    /**
     * 按键监听器，监听返回键和后退按钮
     */
    private class SelfOnKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true for the back key's down event consumes it, so back does not close the
            // dialog. Every other key, and the back key's up event, returns false and gets default
            // handling.
            return keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
        }
    }

    override fun onStart() {
        // This runs on every start, so the window values are applied again each time the dialog
        // becomes visible.
        super.onStart()

        //初始化窗口
        initWindow()
    }

    /**
     * 初始化窗口
     */
    private fun initWindow() {

        //       对话框属性，包括窗口宽度，高度，重力，灰度等等
        dialog?.run {
            window?.run {
                // A transparent window background lets the layout's own shape show at the corners.
                setBackgroundDrawableResource(android.R.color.transparent)  // 边角透明
                attributes?.run {
                    width = width()
                    height = height()
                    dimAmount = dimAmount() // 窗口的灰度，0表示不变暗，1表示全黑
                    gravity = gravity()
                }
                // Assigning the attributes back through the setter makes the window apply the
                // edited fields.
                attributes = attributes
                // The default of 0, or any negative value, leaves the system's default window
                // animation in place.
                if(animation() > 0){
                 setWindowAnimations(animation())
                }
            }
            setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }
    }

    /**
     * 对话框宽度
     */
    protected open fun width(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 对话框高度
     */
    protected open fun height(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 窗口的背景灰度，0表示不变暗，1表示全黑
     */
    protected open fun dimAmount(): Float {
        return 0.6f
    }


    protected open fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 是否点击边界外取消当前对话框
     */
    protected open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    @LayoutRes
    abstract fun contentViewId(): Int

    open fun initView(root: View) {

    }

    open fun initData() {

    }


    /**
     * This is set in showDialogFragment. onDismiss uses it to find this manager's cache entry and
     * queue, and it stays 0 if the dialog was never shown that way.
     */
    private var managerHashCode: Int = 0
    private var dialogFragmentId: Int = 0

    /**
     * 页面出栈
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the slot first lets the next dialog register itself when it is added.
        cacheDialogFragmentMap.remove(managerHashCode)

        val linkedList: LinkedList<BaseDialogFragment>? =
            cacheHashCodeDialogFragmentMap[managerHashCode]
        if (linkedList != null && linkedList.isNotEmpty()) {
            // poll takes the head of the queue, so waiting dialogs appear in the order they were
            // queued.
            val dialogFragment: BaseDialogFragment? = linkedList.poll()
            val fragmentManager: FragmentManager? = fragmentManager
            if (fragmentManager != null && dialogFragment != null) {
                // Passing isCache = false skips the busy check, so the queued dialog is added at
                // once.
                dialogFragment.showDialogFragment(fragmentManager, false)
            }

        }

    }

    companion object {
        /**
         * These maps are static and shared by every subclass. The key is a FragmentManager hash
         * code, and the value is the dialog currently shown through that manager.
         */
        val cacheDialogFragmentMap: HashMap<Int, BaseDialogFragment> = HashMap()
        /**
         * Holds the dialogs waiting per manager, oldest first.
         */
        val cacheHashCodeDialogFragmentMap: HashMap<Int, LinkedList<BaseDialogFragment>> = HashMap()
    }


    protected open fun animation(): Int {
        return 0
    }
    /**
     * 展示对话框
     * @param isCache 是否开启缓存
     */
    fun showDialogFragment(
        fragmentManager: FragmentManager,
        isCache: Boolean = true
    ): BaseDialogFragment {
        managerHashCode = fragmentManager.hashCode()
        // Running pending transactions first makes a dialog that was just committed visible to
        // findFragmentByTag.
        fragmentManager.executePendingTransactions()
        var existing = fragmentManager.findFragmentByTag(name)

        // If a fragment with the same tag is already added, that instance is returned and this one
        // is neither shown nor queued.
        if (existing != null && existing.isAdded) {
            return existing as BaseDialogFragment
        }

        var show: Boolean = true
        // For example, show A and then B: A is added and cached, so B is queued. Dismissing A then
        // shows B.
        if (isCache && cacheDialogFragmentMap[managerHashCode] != null && cacheDialogFragmentMap[managerHashCode]?.isAdded!!) {
            show = false

            var mList: LinkedList<BaseDialogFragment>? = cacheHashCodeDialogFragmentMap[managerHashCode]
            if(mList == null){
                mList = LinkedList()
                cacheHashCodeDialogFragmentMap[managerHashCode] = mList
            }

            mList.add(this)
        }



        if (show) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, name)
            // commitAllowingStateLoss lets the add proceed even after the activity's state has
            // been saved.
            transaction.commitAllowingStateLoss()

            cacheDialogFragmentMap[managerHashCode] = this

        }

        return this

    }

}
