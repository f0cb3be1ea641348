/*
 * Infers soft keyboard show and hide from changes in the height of the window's visible display
 * frame, seen through a global layout listener on the activity's decor view. register adds the
 * listener and unregister removes it. The first measured height becomes the baseline, and later
 * changes above 200 pixels are reported and become the new baseline.
 */
package com.selmetix.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class KeyBoardListenerHelper(activity: Activity, val changeListener: OnKeyBoardChangeListener) {

    /**
     * Held weakly so the helper does not keep the activity's view tree alive.
     */
    private val rootView: WeakReference<View> = WeakReference(activity.window.decorView)

    fun register(): KeyBoardListenerHelper {
        rootView.get()
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        return this
    }

    /**
     * 需要注意 view 的生命周期，当 View 的生命周期结束后，务必通过 unregister 方法移除监听。
     */
    fun unregister() {
        rootView.get()
            ?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * 0 means not yet measured; the first layout only records the height.
     */
    private var rootViewVisibleHeight = 0

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        rootView.get()?.also {

            val rect = Rect().also { rect -> it.getWindowVisibleDisplayFrame(rect) }
            val visibleHeight = rect.height()

            // 第一次初始化
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }

            // 根本没有发生变化
            if (rootViewVisibleHeight == visibleHeight) {
                return@OnGlobalLayoutListener
            }

            // 可见高度明显变小，说明 keyboard 被唤起
            if (rootViewVisibleHeight - visibleHeight > 200) {
                changeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }

            if (visibleHeight - rootViewVisibleHeight > 200) {
                // 说明keyboard 由唤起变成了 收起
                changeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }

        }
    }

    interface OnKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

}
