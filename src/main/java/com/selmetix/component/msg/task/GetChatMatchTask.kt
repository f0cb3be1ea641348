/*
 * Fetches chat-match data through GetChatMatchTaskPresenter and reports the result through a
 * stored callback rather than an Observable.
 */
package com.selmetix.component.msg.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.msg.request.GetChatMsgMatchRequest
import com.selmetix.component.msg.response.GetChatMsgMatchResponse
import com.selmetix.component.msg.task.presenter.GetChatMatchTaskPresenter
import com.selmetix.component.msg.v.GetChatMsgMatchView

class GetChatMatchTask(activity: Activity) : BaseTask<GetChatMatchTaskPresenter, GetChatMsgMatchResponse, GetChatMsgMatchView>(activity),
        GetChatMsgMatchView {

    fun get(listener: BaseTask.OnLoadListener<GetChatMsgMatchResponse>) {
        // The listener is stored before execute so that onSuccess, which forwards to mListener,
        // has a target. Each call replaces the previous listener.
        mListener = listener
        val request = GetChatMsgMatchRequest()
        presenter.execute(request)
    }

    override fun onSuccess(rp: GetChatMsgMatchResponse) {
        mListener.onSuccess(rp)
    }
}
