/*
 * Supplies BaseDialog with its layout and a true isShowBottom value. initView makes the close view
 * dismiss and the add view dismiss and then call onAddClick.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.view.View

class EnterpriseWxDialog(context: Context, val callback: OnCallback) : BaseDialog(context) {

    override fun createLayoutRes(): Int = R.layout.dialog_enterprise_wx_layout

    override fun isShowBottom(): Boolean = true

    override fun initView() {
        // The !! throws if the layout lacks this id.
        findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_add_btn)!!.setOnClickListener {
            dismiss()
            callback.onAddClick()
        }
    }

    interface OnCallback {
        fun onAddClick()
    }
}
