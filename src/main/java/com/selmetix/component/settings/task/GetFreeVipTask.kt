/*
 * Asks for a free VIP by running a GetFreeVipRequest through the presenter. The caller's listener
 * is kept in mListener, and onSuccess passes the response on to it.
 */
package com.selmetix.component.settings.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.settings.request.GetFreeVipRequest
import com.selmetix.component.settings.response.GetFreeVipResponse
import com.selmetix.component.settings.task.presenter.GetFreeVipTaskPresenter
import com.selmetix.component.settings.v.GetFreeVipView

class GetFreeVipTask(activity: Activity) : BaseTask<GetFreeVipTaskPresenter, GetFreeVipResponse, GetFreeVipView>(
        activity
), GetFreeVipView {

    fun getFreeVip(listener: SimpleOnLoadListener<GetFreeVipResponse>) {
        // It must be set before execute, because onSuccess reads it.
        mListener = listener
        presenter.execute(GetFreeVipRequest())
    }

    override fun onSuccess(rp: GetFreeVipResponse?) {
        // The response may be null and is passed on as it is.
        mListener.onSuccess(rp)
    }


}
