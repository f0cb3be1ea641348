/*
 * Fetches the offline whitelist status in one of two ways. One get overload runs the request with
 * execute and sends the result to a stored listener. The other returns the presenter's Observable
 * for a new request. No onSuccess override is shown here, so delivery to the listener depends on
 * the base class.
 */
package com.selmetix.component.settings.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.settings.request.GetOfflineWhiteListStatusRequest
import com.selmetix.component.settings.response.GetOfflineWhiteListStatusResponse
import com.selmetix.component.settings.task.presenter.GetOfflineWhiteListStatusTaskPresenter
import com.selmetix.component.settings.v.GetOfflineWhiteListStatusView
import rx.Observable

class GetOfflineWhiteListStatusTask(activity: Activity) : BaseTask<GetOfflineWhiteListStatusTaskPresenter, GetOfflineWhiteListStatusResponse, GetOfflineWhiteListStatusView>(
        activity
), GetOfflineWhiteListStatusView {

    fun get(listener:SimpleOnLoadListener<GetOfflineWhiteListStatusResponse>) {
        // Stored before execute so the listener is in place for the result.
        mListener = listener
        presenter.execute(GetOfflineWhiteListStatusRequest())
    }

    /**
     * Does not use or change mListener.
     */
    fun get(): Observable<GetOfflineWhiteListStatusResponse> = presenter.observable(GetOfflineWhiteListStatusRequest())
}
