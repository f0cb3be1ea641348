/*
 * Non-cancellable, full-width, non-bottom dialog that shows an authentication tip from a JSON
 * object. The only way to open it is showTip, which stores the JSON and then calls the base show.
 * The plain show is overridden to throw. loadData copies the icon, title, content and time from
 * that JSON into the bound views. The close button only dismisses the dialog.
 */
package com.selmetix.component.user.dialog

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.DialogUserDetailAuthTipBinding

class AuthTipDialog(context: Context) :
    BaseBindingDialog<DialogUserDetailAuthTipBinding>(context) {

    private var data: JSONObject? = null

    override fun createLayoutRes(): Int {
        return R.layout.dialog_user_detail_auth_tip
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun createDialogWidth(fullSize: Int): Int {
        return fullSize
    }

    fun showTip(data: JSONObject) {
        // The data is stored before super.show() so that loadData can read it when it runs.
        this.data = data
        super.show()
    }

    override fun show() {
        // This override blocks direct show calls, so the dialog cannot open without data.
        throw IllegalAccessException("Please use showTip instead.")
    }

    override fun initView() {
        super.initView()
        binding?.run {
            mCloseButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun loadData(init: Boolean) {
        super.loadData(init)
        binding?.run {
            // If no data was stored, the views keep their layout defaults.
            data?.run {
                mIconView.isSelected = true
                // The "icon" value is used as a drawable resource id, and fastjson's getIntValue
                // returns 0 when the key is missing.
                mIconView.setBackgroundResource(getIntValue("icon"))
                mTitleView.text = getString("alertTitle")
                mContentView.text = getString("alertContent")
                mTimeView.text = getString("alertTime")
            }
        }
    }
}
