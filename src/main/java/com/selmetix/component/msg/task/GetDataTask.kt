/*
 * Fetches the data-task list as an rx Observable through GetDataTaskPresenter, following the same
 * BaseTask pattern as the other tasks here.
 */
package com.selmetix.component.msg.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.msg.request.GetDataTaskListRequest
import com.selmetix.component.msg.response.GetDataTaskListResponse
import com.selmetix.component.msg.task.presenter.GetDataTaskPresenter
import com.selmetix.component.msg.v.GetDataTaskListView
import rx.Observable

class GetDataTask(activity: Activity) : BaseTask<GetDataTaskPresenter, GetDataTaskListResponse, GetDataTaskListView>(activity), GetDataTaskListView {
    fun observable(): Observable<GetDataTaskListResponse> {
        // The request carries no parameters and is rebuilt on every call.
        val rq = GetDataTaskListRequest()
        return presenter.observable(rq)
    }
}
