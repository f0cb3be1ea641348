/*
 * Shows a full-screen dialog activity that offers two ways to unlock the message-top action for
 * the account in the "account" extra. One way opens the VIP center, and the other pays with U币
 * through MsgUseTopPresenter.ubPay. The member-privilege count, the U币 price and the SVIP monthly
 * free count are read from the ConfigRepo config. Both buttons drop taps that FastClickUtil flags
 * as fast, and they log an analytics event before acting.
 */
package com.selmetix.component.msg.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setColorText2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgDialogUseTopTipBinding
import com.selmetix.component.msg.https.prsenter.MsgUseTopPresenter

class MsgUseTopTipDialog : BaseDialogActivity() {
    private lateinit var binding: MsgDialogUseTopTipBinding
    private var account: String? = null
    private val presenter by lazy { MsgUseTopPresenter(this) }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_use_top_tip)
        account = intent?.getStringExtra("account")
        if (TextUtils.isEmpty(account)) {
            finish()
            return
        }
        // Config is looked up through the base class's activity property. All three texts below
        // are built from it.
        val config = ConfigRepo.getInstance().get(activity)
        binding.tvSubtitle.text = "还有" + config.getCenter_services_member_num() + "+会员特权等你解锁"
        binding.tvUcoinPay.text = config.getMsg_top_price().toString() + "U币解锁单次"
        val day = config.getMsg_top_max().toString()
        // The day value is passed as the substring to colour, so with msg_top_max = 5 only the "5"
        // is drawn in red.
        binding.tvSvipDesc.setColorText2("SVIP 每月可免费用" + day + "次", day, Color.parseColor("#FF4D65"))
        binding.tvVipPay.setOnClickListener {
            // Rapid repeat taps are ignored, which prevents duplicate navigation or a second
            // event.
            if (!FastClickUtil.isFastClick()) {
                MEvent.onEvent(this, "bp_201")
                buyVip()
            }
        }
        binding.tvUcoinPay.setOnClickListener {
            if (!FastClickUtil.isFastClick()) {
                MEvent.onEvent(this, "bp_202")
                // account is non-null here because onCreate returned early when it was empty.
                presenter.ubPay(account!!)
            }
        }
        binding.ivClose.setOnClickListener { finish() }
    }

    private fun buyVip() {
        // Users that UserInfoUtil reports as normal VIP get openPage 3, and everyone else gets 2.
        val openPage = if (UserInfoUtil.isNormalVip(this)) 3 else 2
        ARouter.getInstance().build("/user/vip_center_activity")
            .withInt("openPage", openPage)
            .navigation()
        // The dialog finishes after navigating so it does not remain behind the VIP center.
        finish()
    }

}
