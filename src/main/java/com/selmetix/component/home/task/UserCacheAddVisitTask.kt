/*
 * Records a visit without reporting back: add executes one request, and both outcomes only call
 * onDestroy, with no listener involved.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.UserCacheAddVisitRequest
import com.selmetix.component.home.response.UserCacheAddVisitResponse
import com.selmetix.component.home.task.presenter.UserCacheAddVisitTaskPresenter
import com.selmetix.component.home.v.UserCacheAddVisitView

class UserCacheAddVisitTask(activity: Activity) : BaseTask<UserCacheAddVisitTaskPresenter, UserCacheAddVisitResponse, UserCacheAddVisitView>(activity), UserCacheAddVisitView {
    fun add(uid: String, is_feel: String? = "0") {
        // Only the exact string "1" is sent as is_feel; the default "0", null, or a value such as
        // "2" all use the request built from uid alone.
        if ("1" == is_feel) {
            presenter.execute(UserCacheAddVisitRequest(uid, is_feel))
        } else {
            presenter.execute(UserCacheAddVisitRequest(uid))
        }
    }

    /**
     * The response is ignored and super.onSuccess is not called.
     */
    override fun onSuccess(response: UserCacheAddVisitResponse?) {
        onDestroy()
    }

    public override fun showError(err: Int, msg: String?) {
        onDestroy()
    }
}
