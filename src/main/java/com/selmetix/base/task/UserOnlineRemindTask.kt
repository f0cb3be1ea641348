/*
 * Requests an online reminder for one user. set starts the loading indicator and sends the
 * request. onSuccess tags the response with the stored uid, notifies the listener, hides the
 * indicator and toasts the server message.
 */
package com.selmetix.base.task

import android.app.Activity

import com.peltaza.base.custom.app.C
import com.selmetix.base.request.UserOnlineRemindRequest
import com.selmetix.base.response.UserOnlineRemindResponse
import com.selmetix.base.task.presenter.UserOnlineRemindTaskPresenter
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.v.UserOnlineRemindView

class UserOnlineRemindTask(
    activity: Activity,
    listener: OnLoadListener<UserOnlineRemindResponse>
) : BaseTask<UserOnlineRemindTaskPresenter, UserOnlineRemindResponse, UserOnlineRemindView>(
    activity,
    listener
),
    UserOnlineRemindView {
    /**
     * Holds the id from the latest set call, so if set runs again before a reply arrives, the
     * earlier reply is tagged with the newer id.
     */
    private var uid: String? = null

    fun set(uid: String) {
        showOpLoadingIndicator()
        this.uid = uid
        val request = UserOnlineRemindRequest(uid)
        presenter.execute(request)
    }

    override fun onSuccess(response: UserOnlineRemindResponse) {
        response.uid = uid
        super.onSuccess(response)
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, response.errMsg)
    }

    /**
     * Reports HOME_NOTIFY_ONLINE as this task's VIP code.
     */
    override fun getVipCode(): C.VipCode {
        return C.VipCode.HOME_NOTIFY_ONLINE
    }
}
