/*
 * Sends a like for one user and passes the response to the listener. When toSlideOut is true, a
 * loading indicator wraps the request and errors reach the base handling. When it is false, errors
 * are dropped. like2 also remembers the UserInfo so it can be attached to the response.
 */
package com.selmetix.component.home.task

import android.app.Activity

import com.selmetix.base.bean.UserInfo
import com.selmetix.base.response.UserCacheLikeResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.UserCacheLikeRequest
import com.selmetix.component.home.task.presenter.UserCacheLikeTaskPresenter
import com.selmetix.component.home.v.UserCacheLikeView

class UserCacheLikeTask(
        activity: Activity,
        listener: BaseTask.OnLoadListener<UserCacheLikeResponse>,
        val toSlideOut: Boolean = false)
    : BaseTask<UserCacheLikeTaskPresenter, UserCacheLikeResponse, UserCacheLikeView>(activity, listener), UserCacheLikeView {
    /**
     * Set only by like2 and never cleared, so a response to like carries the last like2 user, or
     * null if like2 was never called.
     */
    private var data: UserInfo? = null
    fun like(uid: String) {
        if (toSlideOut) showOpLoadingIndicator()
        presenter.execute(UserCacheLikeRequest(uid))
    }

    fun like2(data: UserInfo) {
        this.data = data
        if (toSlideOut) showOpLoadingIndicator()
        presenter.execute(UserCacheLikeRequest(data.user.uid))
    }

    override fun onSuccess(response: UserCacheLikeResponse) {
        if (toSlideOut) hideOpLoadingIndicator()
        // Both values are set before super.onSuccess, so the listener sees them.
        response.isToSlideOut = toSlideOut
        response.items.data = data
        super.onSuccess(response)
    }

    override fun showError(err: Int, msg: String?) {
        // Without toSlideOut the error is swallowed and the listener gets no callback.
        if (toSlideOut) super.showError(err, msg)
    }

}
