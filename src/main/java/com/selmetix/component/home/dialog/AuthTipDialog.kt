/*
 * Shows an authentication tip whose icon, title, content and time come from a JSONObject. Callers
 * must use showTip, which stores the data before calling the base show. Plain show throws, so the
 * dialog can't open without data. loadData then copies the stored fields into the bound views;
 * when data is null, nothing is bound.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogUserDetailAuthTipBinding

class AuthTipDialog(context: Context) : BaseBindingDialog<DialogUserDetailAuthTipBinding>(context) {

    override fun createLayoutRes(): Int = R.layout.dialog_user_detail_auth_tip

    private var data: JSONObject? = null

    fun showTip(data: JSONObject) {
        // The data must be stored before super.show() so that loadData has something to bind.
        this.data = data
        super.show()
    }

    override fun show() {
        // Blocks the inherited entry point; any direct show() call fails with
        // IllegalAccessException.
        throw IllegalAccessException("Please use showTip instead.")
    }

    override fun initView() {
        super.initView()
        binding?.mCloseButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun loadData(init: Boolean) {
        super.loadData(init)
        binding?.run {
            data?.let {
                mIconView.isSelected = true
                // "icon" is read as a drawable resource id; fastjson's getIntValue yields 0 for a
                // missing key, and setBackgroundResource(0) clears the background.
                mIconView.setBackgroundResource(it.getIntValue("icon"))
                mTitleView.text = it.getString("alertTitle")
                mContentView.text = it.getString("alertContent")
                mTimeView.text = it.getString("alertTime")
            }
        }
    }

    /**
     * Touches outside are ignored; the close button dismisses.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun createDialogWidth(fullSize: Int): Int {
        return fullSize
    }

}
