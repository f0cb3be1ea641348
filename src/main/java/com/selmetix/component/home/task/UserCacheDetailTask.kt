/*
 * Fetches a user detail by id and keeps that id so a failure can report it; onDestroy is called
 * after both success and failure.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.UserCacheDetailRequest
import com.selmetix.component.home.response.UserDetailResponse
import com.selmetix.component.home.task.presenter.UserCacheDetailTaskPresenter
import com.selmetix.component.home.v.UserDetailView

/**
 * 访客列表内用户的资料卡
 */
class UserCacheDetailTask(activity: Activity, listener: BaseTask.OnLoadListener<UserDetailResponse>) : BaseTask<UserCacheDetailTaskPresenter, UserDetailResponse, UserDetailView>(activity, listener), UserDetailView {
    /**
     * Holds the id from the latest fetch call and is null until fetch is first called.
     */
    private var id: String? = null
    fun fetch(id: String) {
        this.id = id
        presenter.execute(UserCacheDetailRequest(id))
    }

    override fun onSuccess(response: UserDetailResponse) {
        // The base success handling runs before onDestroy.
        super.onSuccess(response)
        onDestroy()
    }

    /**
     * Reports the failure with code 0 whatever err was, and discards the server msg; onDestroy
     * follows the callback.
     */
    public override fun showError(err: Int, msg: String?) {
        // the failed id is handed to the listener as the error message
        mListener.onError(ErrorBean(0, id))
        onDestroy()
    }
}
