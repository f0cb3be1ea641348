/*
 * Handles the result of a send-flower request for a user detail fragment. On success it stores
 * isSendFlowerExplain as true through SpUtils and shows a toast. Error code 1003 opens the coin
 * dialog route with the viewed user's avatar.
 */
package com.selmetix.component.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.response.SendFlowerResponse

class SendFlowerCallback(
    private val fragment: UserDetailFiveFragment
) : BaseTask.OnLoadListener<SendFlowerResponse> {

    override fun onSuccess(response: SendFlowerResponse) {
        SpUtils.put("isSendFlowerExplain", true)
        ToastUtil2.showToast(fragment.requireActivity(), "比心成功 +5U币")
    }

    override fun onError(errorBean: ErrorBean?) {
        // Any other code, or a null error, is dropped without feedback.
        if (errorBean?.code == 1003) {
            ARouter.getInstance()
                .build("/user/send_flower_ub_coin_dialog")
                .withString("user_img", fragment.userData?.user?.avatar)
                .navigation()
        }
    }
}
