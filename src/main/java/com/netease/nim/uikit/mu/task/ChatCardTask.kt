/*
 * Sends a chat card request for a user and discards the outcome, because the success and error
 * callbacks are both left empty.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.ChatCardRequest
import com.netease.nim.uikit.mu.task.presenter.ChatCardTaskPresenter
import com.netease.nim.uikit.mu.v.ChatCardView
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask

class ChatCardTask(activity: Activity) : BaseTask<ChatCardTaskPresenter, EmptyResponse, ChatCardView>(activity), ChatCardView {
    fun getChatCard(uid: String?) {
        // A null uid sends nothing; otherwise the request is built with the fixed value 2.
        if (uid != null) {
            presenter.execute(ChatCardRequest(uid, 2))
        }
    }

    override fun onSuccess(rp: EmptyResponse?) {

    }

    override fun showError(msg: String?) {

    }
}
