/*
 * Claims a flower record for a user, showing a loading indicator while the request runs and hiding
 * it on both success and error.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.ReceiveFlowerRequest
import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse
import com.netease.nim.uikit.mu.task.presenter.ReceiveFlowerTaskPresenter
import com.netease.nim.uikit.mu.v.ReceiveFlowerView
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2

class ReceiveFlowerTask(
    activity: Activity,
    listener: OnLoadListener<ReceiveFlowerResponse>
) : BaseTask<ReceiveFlowerTaskPresenter, ReceiveFlowerResponse, ReceiveFlowerView>(
    activity,
    listener
), ReceiveFlowerView {

    fun receiveFlower(record_id:String, to_uid:String) {
        showOpLoadingIndicator()
        presenter.execute(ReceiveFlowerRequest(record_id, to_uid))
    }

    override fun onSuccess(response: ReceiveFlowerResponse?) {
        hideOpLoadingIndicator()
        super.onSuccess(response)
    }

    /**
     * The error message is shown as a toast and also passed to the constructor's listener as an
     * ErrorBean holding the code and message.
     */
    override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, msg)
        mListener.onError(ErrorBean(err, msg))
    }
}
