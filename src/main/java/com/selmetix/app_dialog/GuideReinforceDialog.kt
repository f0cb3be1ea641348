/*
 * Supplies BaseDialog with its layout and a true isShowBottom value. initView makes both the close
 * and add views dismiss before calling the matching callback method.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * description：引导加强弹窗
 */
class GuideReinforceDialog(context: Context, val callback: OnCallback) :
    BaseDialog(context) {

    override fun createLayoutRes(): Int = R.layout.dialog_guide_reinforce_layout

    override fun isShowBottom(): Boolean = true

    override fun initView() {
        findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
            callback.onCloseClick()
        }
        findViewById<View>(R.id.tv_add_btn)!!.setOnClickListener {
            dismiss()
            callback.onAddClick()
        }
    }

    /**
     * Wraps the place name in 「」 with a fixed suffix; the safe call skips this when tv_place is
     * not found.
     */
    fun setData(place: String) {
        findViewById<TextView>(R.id.tv_place)?.text = "「${place}高端会员俱乐部」"
    }

    interface OnCallback {
        fun onCloseClick()

        fun onAddClick()
    }
}
