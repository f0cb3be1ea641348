/*
 * Sends a flower to another user. sendFlower shows an operation loading indicator and runs the
 * request through the presenter. The success or error callback then hides that indicator before
 * reporting to the listener given at construction.
 */
package com.selmetix.base.task

import android.app.Activity

import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.request.SendFlowerGetRequest
import com.selmetix.base.response.SendFlowerResponse
import com.selmetix.base.task.presenter.SendFlowerTaskPresenter
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.v.SendFlowerView

/**
 * 赠送鲜花
 */
class SendFlowerTask(activity: Activity, listener: OnLoadListener<SendFlowerResponse>) :
    BaseTask<SendFlowerTaskPresenter, SendFlowerResponse, SendFlowerView>(activity, listener),
    SendFlowerView {

    fun sendFlower(to_uid: String) {
        showOpLoadingIndicator()
        presenter.execute(SendFlowerGetRequest(to_uid))
    }

    override fun onSuccess(response: SendFlowerResponse?) {
        hideOpLoadingIndicator()
        super.onSuccess(response)
    }

    /**
     * The server message is shown as a toast and forwarded to the listener as an ErrorBean, and
     * super.showError is not called.
     */
    override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, msg)
        mListener.onError(ErrorBean(err, msg))
    }
}
