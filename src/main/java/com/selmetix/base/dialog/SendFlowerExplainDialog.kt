/*
 * Shows an explanation dialog, as an activity, before a flower is sent to another user. onCreate
 * reads the target uid and an image URL from the intent extras, then fills the price line from
 * ConfigRepo. The confirm button starts a lazily built SendFlowerTask, which reports back through
 * its listener. On success it stores a preference flag and posts a sticky SendFlowerEvent. On
 * error code 1003 it routes to a coin dialog with the image.
 */
package com.selmetix.base.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.log.MLog
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.R
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.databinding.DialogSendFlowerExplainBinding
import com.selmetix.base.event.SendFlowerEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.response.SendFlowerResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.task.SendFlowerTask
import com.selmetix.base.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class SendFlowerExplainDialog : BaseDialogActivity() {

    private lateinit var binding: DialogSendFlowerExplainBinding
    private var toUid: String? = null
    /**
     * Read from the "imgUrl" extra and only used as the "user_img" route argument in the 1003
     * error path.
     */
    var imgUrl: String? = null


    /**
     * Created on first access, so only when confirm is pressed with a non-empty uid.
     */
    private val sendFlowerTask: SendFlowerTask by lazy {
        SendFlowerTask(
            this, object : BaseTask.OnLoadListener<SendFlowerResponse> {
                override fun onSuccess(response: SendFlowerResponse) {
                    SpUtils.put("isSendFlowerExplain", true)
                    // Sticky posting lets subscribers that register later still receive the
                    // result.
                    EventBus.getDefault().postSticky(SendFlowerEvent(true))
                }

                override fun onError(errorBean: ErrorBean?) {
                    // 1003: not enough coins, offer the top-up dialog
                    if (errorBean != null && errorBean.code == 1003) {
                        val postcard =
                            ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                        postcard.withString("user_img", imgUrl).navigation()
                    }

                }
            })
    }

    override fun getDialogParams(): DialogParams = DialogParams(
        1f, 1f,
        Gravity.CENTER
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_send_flower_explain)
        toUid = intent.getStringExtra("uid")
        imgUrl = intent.getStringExtra("imgUrl")
        binding.mCloseButton.setOnClickListener {
            // Repeated taps within ClickUtils' interval are ignored, so the dialog is not finished
            // twice.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            finish()
        }
        // Any exception from the config lookup is swallowed, leaving tvDes with its layout text.
        try {
            val config = ConfigRepo.getInstance()[this]
            val give_flower_num = config.give_flower_num
            // An empty or null give_flower_num falls back to 20, so "30" shows 30 and "" shows 20.
            if (!TextUtils.isEmpty(give_flower_num)) {
                binding.tvDes.text = "3、比心${give_flower_num}U币一次"
            } else {
                binding.tvDes.text = "3、比心20U币一次"
            }
        } catch (e: Exception) {
        }

        binding.mConfirmButton.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            MLog.d("toUid-->$toUid")
            // The task starts only for a non-empty uid, but finish runs either way.
            if (!toUid.isNullOrEmpty()) {
                sendFlowerTask.sendFlower(toUid!!)
            }
            finish()
        }
    }

    /**
     * Back presses are ignored, so only the close or confirm buttons dismiss the dialog.
     */
    override fun onBackPressed() {
    }


}
