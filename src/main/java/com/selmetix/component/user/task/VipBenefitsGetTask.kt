/*
 * Requests one VIP benefit by type and reports the result with the caller's list index attached,
 * so the listener can tell which item was claimed. Only one index is held at a time, and it is
 * reset to -1 after each success.
 */
package com.selmetix.component.user.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.request.VipBenefitsGetRequest
import com.selmetix.component.user.response.VipBenefitsGetResponse
import com.selmetix.component.user.task.presenter.VipBenefitsGetTaskPresenter
import com.selmetix.component.user.v.VipBenefitsGetView

class VipBenefitsGetTask(activity: Activity, listener: BaseTask.OnLoadListener<VipBenefitsGetResponse>): BaseTask<VipBenefitsGetTaskPresenter, VipBenefitsGetResponse, VipBenefitsGetView>(activity, listener), VipBenefitsGetView {

    private var index = -1

    fun get(index: Int, type: Int) {
        showOpLoadingIndicator()
        this.index = index
        // type is sent as its decimal string, so 2 becomes "2".
        presenter.execute(VipBenefitsGetRequest(type.toString()))
    }

    override fun onSuccess(response: VipBenefitsGetResponse) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, response.errMsg)
        // The index is copied here, before super.onSuccess receives the response.
        response.index = index
        index = -1
        super.onSuccess(response)
    }

    override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        // Errors hide the indicator first and toast only while the activity still exists. The
        // stored index is left unchanged.
        if (mActivity == null || mActivity.isDestroyed) return
        ToastUtil2.showToast(mActivity, msg)
    }
}
