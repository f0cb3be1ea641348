/*
 * Blocks a user: the uid goes to the server through the presenter, and on success the same uid is
 * added to the SDK blacklist and announced on the event bus.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.BlackRequest
import com.netease.nim.uikit.mu.response.BlackResponse
import com.netease.nim.uikit.mu.task.presenter.BlackTaskPresenter
import com.netease.nim.uikit.mu.v.BlackView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.selmetix.base.task.BaseTask

import org.greenrobot.eventbus.EventBus

class BlackTask(activity: Activity, listener: OnLoadListener<BlackResponse?>) : BaseTask<BlackTaskPresenter, BlackResponse?, BlackView>(activity, listener), BlackView {
    /**
     * Set by black() and read in onSuccess, which runs after the request made with it.
     */
    private var mBlackUid: String? = null
    fun black(uid: String) {
        showOpLoadingIndicator()
        mBlackUid = uid
        presenter.execute(BlackRequest(uid))
    }

    override fun onSuccess(response: BlackResponse) {
        NIMClient.getService(FriendService::class.java).addToBlackList(mBlackUid)

        super.onSuccess(response)
        //全局发送拉黑结果
        EventBus.getDefault().postSticky(BlackEvent(mBlackUid!!))

        hideOpLoadingIndicator()
    }

    /**
     * Posted as a sticky event, so a subscriber that registers after the block still receives the
     * last one.
     */
    inner class BlackEvent(val uid: String)
}
