/*
 * Deletes an online reminder for one user behind a loading indicator and remembers the uid so the
 * response can be matched to it. On success the uid is placed on the response before the listener
 * runs. Then the server message is shown as a toast and the indicator is hidden.
 */
package com.selmetix.component.home.task

import android.app.Activity

import com.peltaza.base.custom.app.C
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.request.UserOnlineRemindDelRequest
import com.selmetix.component.home.response.UserOnlineRemindDelResponse
import com.selmetix.component.home.task.presenter.UserOnlineRemindDelTaskPresenter
import com.selmetix.component.home.v.UserOnlineRemindDelView

class UserOnlineRemindDelTask(activity: Activity, listener: BaseTask.OnLoadListener<UserOnlineRemindDelResponse>) : BaseTask<UserOnlineRemindDelTaskPresenter, UserOnlineRemindDelResponse, UserOnlineRemindDelView>(activity, listener), UserOnlineRemindDelView {
    /**
     * Overwritten by each delete call, so if deletes overlap, every response reports the uid of
     * the most recent call.
     */
    private var uid: String? = null

    fun delete(uid: String) {
        showOpLoadingIndicator()
        this.uid = uid
        presenter.execute(UserOnlineRemindDelRequest(uid))
    }

    override fun onSuccess(response: UserOnlineRemindDelResponse) {
        response.uid = uid
        super.onSuccess(response)
        ToastUtil2.showToast(mActivity, response.errMsg)
        hideOpLoadingIndicator()
    }

    /**
     * Supplies HOME_NOTIFY_ONLINE as this task's VipCode to BaseTask.
     */
    override fun getVipCode(): C.VipCode? {
        return C.VipCode.HOME_NOTIFY_ONLINE
    }
}
