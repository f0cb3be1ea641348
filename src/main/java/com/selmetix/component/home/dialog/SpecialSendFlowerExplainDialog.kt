/*
 * Shows a centered explanation dialog for sending a flower to the user given in the "uid" extra,
 * with a price line taken from ConfigRepo. The close button only finishes the activity. The
 * confirm button sends the request through a lazily created SendFlowerTask when a uid exists, then
 * finishes. A successful send sets the "isSendFlowerExplain2" preference and posts a sticky
 * SendFlowerEvent, while error code 1003 opens the coin dialog route with no extras.
 */
package com.selmetix.component.home.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.log.MLog
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.SpUtils
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogSendFlowerExplain2Binding
import com.selmetix.component.home.event.SendFlowerEvent
import com.selmetix.component.home.response.SendFlowerResponse
import com.selmetix.component.home.task.SendFlowerTask
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.ErrorBean
import org.greenrobot.eventbus.EventBus

class SpecialSendFlowerExplainDialog : BaseDialogActivity() {
    private lateinit var binding: DialogSendFlowerExplain2Binding

    /**
     * Stays null when the extra is missing, which makes confirm close without a request.
     */
    private var toUid: String? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_send_flower_explain_2)
        toUid = intent.getStringExtra("uid")
        binding.mCloseButton.setOnClickListener {
            // Taps flagged by ClickUtils.isFastClick are dropped before finish runs.
            if (ClickUtils.isFastClick()){
                return@setOnClickListener
            }
            finish()
        }

        try {
            // Config errors are swallowed, leaving the layout text. An empty number shows the
            // default of 20.
            val sendFlowerNum = ConfigRepo.getInstance().get(this).give_flower_num
            if (!TextUtils.isEmpty(sendFlowerNum)){
                binding.tvDes.text = "3、比心${sendFlowerNum}U币一次"
            }else{
                binding.tvDes.text = "3、比心20U币一次"
            }
        }catch (e :Exception){

        }

        binding.mConfirmButton.setOnClickListener {
            if (ClickUtils.isFastClick()){
                return@setOnClickListener
            }
            MLog.d("toUid-->$toUid")
            if (!toUid.isNullOrEmpty()) {
                // The non-null assertion holds because isNullOrEmpty was checked just above.
                sendFlowerTask.sendFlower(toUid!!)
            }
            finish()
        }
    }

    /**
     * No super call, so back presses are consumed and the dialog stays open.
     */
    override fun onBackPressed() {

    }

    /**
     * Created on first use from the confirm handler.
     */
    private val sendFlowerTask: SendFlowerTask by lazy {
        SendFlowerTask(this, object : BaseTask.OnLoadListener<SendFlowerResponse>{
            override fun onSuccess(data: SendFlowerResponse) {
                SpUtils.put("isSendFlowerExplain2",true)
                EventBus.getDefault().postSticky(SendFlowerEvent(true))

            }

            override fun onError(error: ErrorBean?) {
                // Other error codes and a null error produce no action.
                if (error != null && error.code == 1003){
                    ARouter.getInstance().build("/user/send_flower_ub_coin_dialog").navigation()
                }
            }

        })
    }
}
