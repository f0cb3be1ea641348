/*
 * Loads user detail through the presenter, either from a prepared request or from a uid alone. The
 * listener is assigned in init because the base constructor here receives only the activity.
 */
package com.selmetix.component.home.task

import android.app.Activity

import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.UserDetailRequest
import com.selmetix.component.home.response.UserDetailResponse
import com.selmetix.component.home.task.presenter.UserDetailFourTaskPresenter
import com.selmetix.component.home.v.UserDetailView

class UserDetailFourTask(activity: Activity, listener: BaseTask.OnLoadListener<UserDetailResponse>) : BaseTask<UserDetailFourTaskPresenter, UserDetailResponse, UserDetailView>(activity), UserDetailView {

    init {
        mListener = listener
    }

    fun fetch(request: UserDetailRequest) {
        presenter.execute(request)
    }

    fun fetch(uid: String) {
        presenter.execute(UserDetailRequest(uid))
    }

    override fun showError(err: Int, msg: String?) {
        // Errors are forwarded only when a listener is set. No indicator is involved, and the task
        // is not destroyed.
        if (mListener != null) {
            mListener!!.onError(ErrorBean(err, msg))
        }
    }
}
