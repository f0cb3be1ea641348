/*
 * Fetches the monthly VIP gift list behind a loading indicator and passes it to the listener. Both
 * the success and the error path hide the indicator first.
 */
package com.selmetix.component.home.task

import android.app.Activity

import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.request.VipMonthGiftListRequest
import com.selmetix.component.home.response.VipMonthGiftListResponse
import com.selmetix.component.home.task.presenter.VipMonthGiftListTaskPresenter
import com.selmetix.component.home.v.VipMonthGiftListView

class VipMonthGiftListTask(activity: Activity, listener: BaseTask.OnLoadListener<VipMonthGiftListResponse>) : BaseTask<VipMonthGiftListTaskPresenter, VipMonthGiftListResponse, VipMonthGiftListView>(activity, listener), VipMonthGiftListView {
    fun getList() {
        showOpLoadingIndicator()
        presenter.execute(VipMonthGiftListRequest())
    }

    override fun onSuccess(response: VipMonthGiftListResponse?) {
        hideOpLoadingIndicator()
        super.onSuccess(response)
    }

    override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, msg)
        // The listener's onError receives null rather than an ErrorBean, so the message reaches
        // the user only through the toast.
        mListener!!.onError(null)
    }
}
