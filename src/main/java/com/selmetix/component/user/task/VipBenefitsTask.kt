/*
 * Fetches the benefits for one VIP type and leaves the response to the base task and its listener.
 * Unlike VipBenefitsGetTask, it shows no loading indicator and adds no error handling of its own.
 */
package com.selmetix.component.user.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.user.request.VipBenefitsRequest
import com.selmetix.component.user.response.VipBenefitsResponse
import com.selmetix.component.user.task.presenter.VipBenefitsTaskPresenter
import com.selmetix.component.user.v.VipBenefitsView

class VipBenefitsTask(activity: Activity, listener: BaseTask.OnLoadListener<VipBenefitsResponse>): BaseTask<VipBenefitsTaskPresenter, VipBenefitsResponse, VipBenefitsView>(activity, listener), VipBenefitsView {

    /**
     * Type codes passed to get. There is no constant for 1.
     */
    companion object {
        /**
         * 普通VIP
         */
        const val TYPE_NORMAL_VIP = 0
        /**
         * 黄金VIP
         */
        const val TYPE_GOLD_VIP = 2
        /**
         * 心动VIP
         */
        const val TYPE_HEART_VIP = 3
    }

    fun get(type: Int) {
        // The Int type goes into the request unchanged, so TYPE_GOLD_VIP sends 2.
        presenter.execute(VipBenefitsRequest(type))
    }

}
