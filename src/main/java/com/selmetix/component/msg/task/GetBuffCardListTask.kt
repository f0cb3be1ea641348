/*
 * Fetches the buff-card list. A GetBuffCardListTaskPresenter is wired through BaseTask, and the
 * request is exposed as an rx Observable for the caller to subscribe to.
 */
package com.selmetix.component.msg.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.msg.request.GetBuffCardListRequest
import com.selmetix.component.msg.response.GetBuffCardListResponse
import com.selmetix.component.msg.task.presenter.GetBuffCardListTaskPresenter
import com.selmetix.component.msg.v.GetBuffCardListView
import rx.Observable

class GetBuffCardListTask(activity: Activity) : BaseTask<GetBuffCardListTaskPresenter, GetBuffCardListResponse, GetBuffCardListView>(activity),
        GetBuffCardListView {

    fun observable(): Observable<GetBuffCardListResponse> {
        // A new GetBuffCardListRequest with no fields set is built on every call.
        return presenter.observable(GetBuffCardListRequest())
    }
}
