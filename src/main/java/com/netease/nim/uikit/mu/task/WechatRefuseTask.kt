/*
 * Sends a Wechat refuse request for a user: it stores the caller's listener, then executes the
 * request, and errors go straight to the base handling.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.WechatRefuseRequest
import com.netease.nim.uikit.mu.task.presenter.WechatRefuseTaskPresenter
import com.netease.nim.uikit.mu.v.WechatRefuseView
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask

class WechatRefuseTask(activity: Activity) : BaseTask<WechatRefuseTaskPresenter, EmptyResponse, WechatRefuseView>(activity), WechatRefuseView {
    fun refuse(uid: String, listener: OnLoadListener<EmptyResponse>) {
        // Replaces any listener given at an earlier call.
        mListener = listener
        presenter.execute(WechatRefuseRequest(uid))
    }

    override fun showError(err: Int, msg: String?) {
        super.showError(err, msg)
    }
}
