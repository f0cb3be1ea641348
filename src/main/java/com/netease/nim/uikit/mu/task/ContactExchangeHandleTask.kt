/*
 * Answers a contact exchange request by sending the other user's uid to the server with an agree
 * or reject status.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.ContactExchangeHandleRequest
import com.netease.nim.uikit.mu.task.presenter.ContactExchangeHandleTaskPresenter
import com.netease.nim.uikit.mu.v.ContactExchangeHandleView
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask

class ContactExchangeHandleTask(activity: Activity) : BaseTask<ContactExchangeHandleTaskPresenter, EmptyResponse, ContactExchangeHandleView>(activity), ContactExchangeHandleView {
    fun handle(uid: String, status: Int, listener: OnLoadListener<EmptyResponse>) {
        // Stored before executing, replacing any listener set by an earlier call.
        mListener = listener
        presenter.execute(ContactExchangeHandleRequest(uid, status))
    }

    companion object {
        /**
         * Values for the status argument of handle().
         */
        const val STATUS_AGREE = 1
        const val STATUS_REJECT = 2
    }
}
