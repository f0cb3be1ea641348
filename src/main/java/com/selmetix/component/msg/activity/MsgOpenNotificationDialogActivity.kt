/*
 * Shows a bottom-aligned dialog asking the user to turn on notifications, with the avatar of the
 * user whose uid comes from the intent JSON. The backdrop, the close icon and the open button all
 * dismiss it; the open button also launches the app settings.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.imageloader.ILProxy
import com.netease.nim.uikit.api.NimUIKit
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogOpenNotificationBinding

class MsgOpenNotificationDialogActivity : BaseActivity() {

    private lateinit var mBinding: MsgDialogOpenNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_open_notification)
        ActivityUtil.setDialogParams(activity, 1f, 1f, Gravity.BOTTOM)
        val jsonString = intent?.getStringExtra("extra_key_json")
        // A null or blank extra means there is nothing to parse, so the dialog closes before
        // JsonParser is called.
        if (jsonString.isNullOrBlank()) {
            finish()
            return
        }
        val params = JsonParser.parserObject(jsonString, Params::class.java)
        // The provider may return no info for the uid; then a null avatar is passed to the image
        // loader along with the placeholder.
        val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(params.uid)
        ILProxy.with(activity).placeholder(R.drawable.base_icon_man_default_avatar).show(userInfo?.avatar, mBinding.ivAvatar)
        mBinding.viewPlaceholder.setOnClickListener { onBackPressed() }
        mBinding.ivClose.setOnClickListener { onBackPressed() }
        mBinding.tvOpen.setOnClickListener {
            // Dismisses before opening settings, so this dialog is finishing when the user
            // returns.
            onBackPressed()
            AppUtil.startSettings(activity)
        }
    }

    /**
     * Does not call super, so every back path goes only through the transition-aware finish.
     */
    override fun onBackPressed() {
        ActivityUtil.finishAfterTransition(activity)
    }

    class Params() {
        /**
         * Defaults to empty when the JSON has no uid, and that empty value is still passed to the
         * user info lookup.
         */
        var uid = ""
    }

}
