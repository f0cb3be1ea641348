/*
 * Shows a bottom dialog asking the user to accept the privacy terms, and calls Callback.agree only
 * when the agree button is pressed. With type 2 the text also names the carrier's one-key login
 * agreement, read from the SDK's operator info; any other type uses a fixed text. Cancel only
 * dismisses the dialog.
 */
package com.selmetix.component.login.dialog

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.peltaza.base.custom.utils.XieYiUtil
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgDialogPrivacyAgreeBinding

class PrivacyAgreeDialog(context: Context, private val type: Int, private val callback: Callback) : BaseBindingDialog<LgDialogPrivacyAgreeBinding>(context) {

    override fun createLayoutRes(): Int = R.layout.lg_dialog_privacy_agree

    override fun isShowBottom(): Boolean = true

    interface Callback {
        fun agree()
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            // 拼接一键登录协议内容
            if (type == 2) {
                // The operator info is parsed as JSON. Its protocolName fills the xieyi_3 string
                // together with the app name, and protocolName and protocolUrl are passed to the
                // text helper in the map below.
                val json = JSONObject.parseObject(OneKeyLoginManager.getInstance().getOperatorInfo(context.applicationContext))
                val content = context.resources.getString(R.string.xieyi_3, json.getString("protocolName"), context.resources.getString(R.string.app_name))

                val map = mutableMapOf<String, String>()
                map["name"] = json.getString("protocolName")
                map["url"] = json.getString("protocolUrl")

                XieYiUtil.setSpannableString(mContentView, content, context.resources.getColor(R.color.tv_1C212E), true, map)
            } else {
                XieYiUtil.setSpannableString(mContentView, context.resources.getString(R.string.xieyi_2), context.resources.getColor(R.color.tv_1C212E), true)
            }

            mAgreeButton.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the caller's agree handling
                // starts with the dialog already closing.
                dismiss()
                callback.agree()
            }

            mCancelButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
