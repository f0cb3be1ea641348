package com.selmetix.component.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.SpUtils
import com.selmetix.component.home.event.SendFlowerEvent
import com.selmetix.component.home.response.SendFlowerResponse
import org.greenrobot.eventbus.EventBus

/**
 * Answer to sending a flower from the home cards: on success the card is sent away to the right
 * (HomeFiveFragment.onSendFlowerEvent); too few U coins open the coin dialog.
 */
class SendFlowerListener(
    private val fragment: HomeFiveFragment
) : BaseTask.OnLoadListener<SendFlowerResponse> {

    override fun onSuccess(response: SendFlowerResponse) {
        SpUtils.put("isSendFlowerExplain", true)
        fragment.isSendFlowerEvent = true
        EventBus.getDefault().post(SendFlowerEvent(true))
    }

    override fun onError(errorBean: ErrorBean?) {
        if (errorBean?.code == 1003) {
            ARouter.getInstance().build("/user/send_flower_ub_coin_dialog").navigation()
        }
    }
}
