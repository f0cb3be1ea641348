/*
 * Defers all setup to the first show. It then inflates the layout from createLayoutRes, sizes and
 * places the window, and calls initView and loadData(true); later shows call only loadData(false).
 * Subclasses control placement through overridable hooks for width, height, dim amount, bottom or
 * centered position, focus and pass-through touches. show holds a private lock, and exceptions
 * thrown inside it are printed and swallowed.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

abstract class BaseDialog(context: Context) : LifecycleOwnerDialog(context, R.style.base_dialog) {

    private val showLock = Any()
    private var init = false

    /**
     * Runs during construction, so overrides of isCancelable and isCanceledOnTouchOutside are
     * called before subclass properties are initialized.
     */
    init {
        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
    }

    protected open fun setWindowAnimations(window: Window) {
        window.setWindowAnimations(if (isShowBottom()) R.style.Dialog_BottomInOut else R.style.Dialog_CenterInOut)
    }

    override fun show() {
        synchronized(showLock) {
            try {
                // The window is shown before its content view is set, so setup below happens on an
                // already visible dialog.
                super.show()
                if (!init) {
                    init = true
                    setContentViewSelf()
                    setPosition()
                    // initView comes after setContentViewSelf so that findViewById can resolve
                    // views.
                    initView()
                    loadData(true)
                } else {
                    loadData(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    protected abstract fun createLayoutRes(): Int

    protected open fun setContentViewSelf() {
        createLayoutRes().takeIf { it != 0 }?.also {
            setContentView(it)
        }
    }

    private fun setPosition() {
        val mWindow = window ?: return
        val windowParams = mWindow.attributes
        // Bottom placement uses the full width. Centered placement passes the screen width to
        // createDialogWidth: 1080 pixels gives 918 by default.
        if (isShowBottom()) {
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            val metrics = DisplayMetrics()
            val windowManager: WindowManager = mWindow.windowManager
            val defaultDisplay: Display = windowManager.defaultDisplay
            defaultDisplay.getMetrics(metrics)
            windowParams.gravity = Gravity.CENTER
            windowParams.width = createDialogWidth(metrics.widthPixels)
        }
        windowParams.height = createDialogHeight()
        windowParams.alpha = 1f
        windowParams.dimAmount = createBgAlpha()
        // Not-focusable also lets touches outside the dialog reach the windows behind it, while
        // the background stays dimmed.
        if (isClickableBehind()) {
            windowParams.flags =
                windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        mWindow.attributes = windowParams
        // This runs after the flags above, so when both hooks return true the not-focusable flag
        // is cleared again and the keyboard is requested visible.
        if (isFocusable()) {
            mWindow.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        setWindowAnimations(mWindow)
    }

    protected open fun createDialogWidth(fullSize: Int): Int {
        return (fullSize * 0.85f).toInt()
    }

    protected open fun createDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected open fun createBgAlpha(): Float {
        return 0.6f
    }

    protected abstract fun isShowBottom(): Boolean

    protected open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    protected open fun isCancelable(): Boolean {
        return true
    }

    protected fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 5dp at density 2.75 is 13.75, plus 0.5 gives 14.
        return (dpValue * scale + 0.5f).toInt()
    }

    protected open fun loadData(init: Boolean) {}

    protected open fun initView() {}

    protected open fun isClickableBehind(): Boolean {
        return false
    }

    protected open fun isFocusable(): Boolean {
        return false
    }
}
