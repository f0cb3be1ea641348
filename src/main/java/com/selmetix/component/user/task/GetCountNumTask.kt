/*
 * Requests counts of new likes, visits and friend or voice applications, typed as
 * GetNewActiveResponse. get sends a GetCounNumRequest, and because no callbacks are overridden,
 * the results are handled by BaseTask and the given listener.
 */
package com.selmetix.component.user.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.user.request.GetCounNumRequest
import com.selmetix.component.user.response.GetNewActiveResponse
import com.selmetix.component.user.task.presenter.GetCountNumTaskPresenter
import com.selmetix.component.user.v.GetCountNumView

class GetCountNumTask(
    activity: Activity,
    listener: OnLoadListener<GetNewActiveResponse>
) : BaseTask<GetCountNumTaskPresenter, GetNewActiveResponse, GetCountNumView>(
    activity, listener
),
    GetCountNumView {
    fun get() {
        presenter.execute(GetCounNumRequest())
    }
}
