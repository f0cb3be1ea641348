/*
 * Shows an avatar image and a reason text, both read from a JSON string extra, and logs an
 * analytics event when shown. Submit logs a second event, opens the upload-avatar route and
 * closes; close only finishes.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.DialogAvatarNoPassBinding

class AvatarNoPassDialog : BaseDialogActivity() {
    private lateinit var binding: DialogAvatarNoPassBinding

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_avatar_no_pass)
        val json = intent.getStringExtra("extra_key_json")
        // An absent or empty extra closes the screen before any event is logged.
        if(TextUtils.isEmpty(json)) {
            finish()
            return
        }
        MEvent.onEvent(this, "bp_250")
        val jsonObject  = JSONObject.parseObject(json)
        ILProxy.with(this).show(jsonObject.getString("avatar"), binding.mAvatarView)
        binding.mReasonView.text = jsonObject.getString("reason")
        binding.mSubmitButton.setOnClickListener {
            MEvent.onEvent(this, "bp_251")
            ARouter.getInstance().build("/base/upload_avatar_dialog").navigation()
            // The screen finishes as soon as the route is launched.
            finish()
        }
        binding.mCloseButton.setOnClickListener {
            finish()
        }
    }
}
