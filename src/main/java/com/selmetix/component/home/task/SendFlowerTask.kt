/*
 * Sends a flower to one uid. The loading indicator shown by sendFlower is hidden on both success
 * and failure, and a failure is shown as a toast and passed to the listener.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.request.SendFlowerGetRequest
import com.selmetix.component.home.response.SendFlowerResponse
import com.selmetix.component.home.task.presenter.SendFlowerTaskPresenter
import com.selmetix.component.home.v.SendFlowerView

class SendFlowerTask(activity: Activity, listener: BaseTask.OnLoadListener<SendFlowerResponse>) : BaseTask<SendFlowerTaskPresenter, SendFlowerResponse, SendFlowerView>(activity, listener), SendFlowerView {

    fun sendFlower(to_uid:String) {
        showOpLoadingIndicator()
        presenter.execute(SendFlowerGetRequest(to_uid))
    }

    /**
     * Accepts a nullable response and forwards it as it is after hiding the indicator.
     */
    override fun onSuccess(response: SendFlowerResponse?) {
        hideOpLoadingIndicator()
        super.onSuccess(response)
    }

    /**
     * The server message is shown as a toast first, then wrapped with its code in an ErrorBean for
     * the listener.
     */
    public override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, msg)
        mListener.onError(ErrorBean(err, msg))
    }

}
