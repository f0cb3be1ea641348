/*
 * Gives the free-VIP status lookup only as an Observable, which the presenter builds from a new
 * GetFreeVipStatusRequest. This task stores no listener and handles no callback of its own.
 */
package com.selmetix.component.settings.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.settings.request.GetFreeVipStatusRequest
import com.selmetix.component.settings.response.GetFreeVipStatusResponse
import com.selmetix.component.settings.task.presenter.GetFreeVipStatusTaskPresenter
import com.selmetix.component.settings.v.GetFreeVipStatusView
import rx.Observable

class GetFreeVipStatusTask(activity: Activity) : BaseTask<GetFreeVipStatusTaskPresenter, GetFreeVipStatusResponse, GetFreeVipStatusView>(
        activity
), GetFreeVipStatusView {

    /**
     * A new request object is built on every call.
     */
    fun get(): Observable<GetFreeVipStatusResponse> = presenter.observable(GetFreeVipStatusRequest())

    /**
     * Does nothing beyond the base class cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
