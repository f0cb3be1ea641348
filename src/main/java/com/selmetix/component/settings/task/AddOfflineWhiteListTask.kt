/*
 * Sends an AddOfflineWhiteListRequest through the presenter in one of two ways. add runs it with
 * execute and passes the outcome to a stored listener. observable returns the presenter's
 * Observable for the same kind of request. onSuccess, the view callback, forwards the response to
 * that listener.
 */
package com.selmetix.component.settings.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.settings.request.AddOfflineWhiteListRequest
import com.selmetix.component.settings.response.AddOfflineWhiteListResponse
import com.selmetix.component.settings.task.presenter.AddOfflineWhiteListTaskPresenter
import com.selmetix.component.settings.v.AddOfflineWhiteListView
import rx.Observable

class AddOfflineWhiteListTask(activity: Activity) : BaseTask<AddOfflineWhiteListTaskPresenter, AddOfflineWhiteListResponse, AddOfflineWhiteListView>(
        activity
), AddOfflineWhiteListView {

    

    fun add(listener: SimpleOnLoadListener<AddOfflineWhiteListResponse>) {
        // The listener is stored before execute so it is in place when onSuccess forwards the
        // response.
        mListener = listener
        presenter.execute(AddOfflineWhiteListRequest())
    }

    override fun onSuccess(rp: AddOfflineWhiteListResponse?) {
        mListener?.onSuccess(rp)
    }

    /**
     * Each call builds a new request and leaves mListener untouched.
     */
    fun observable(): Observable<AddOfflineWhiteListResponse> = presenter.observable(AddOfflineWhiteListRequest())

}
