/*
 * Loads the owner's start data only when a token is stored, and copies the returned items into
 * UserRepo before notifying the listener. Without a token, the listener gets onError(null) and no
 * request is sent. A 403 error clears the stored user and also reports onError(null). Any other
 * error shows an alert whose action calls get() again, which repeats the token check.
 */
package com.peltaza.task

import android.app.Activity
import android.text.TextUtils
import com.peltaza.SplashUtil
import com.peltaza.response.OwnerStartResponse
import com.peltaza.task.presenter.OwnerStartTaskPresenter
import com.peltaza.v.OwnerStartView
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.EmptyRequest
import com.selmetix.base.task.BaseTask

class OwnerStartTask(
    activity: Activity,
    listener: BaseTask.OnLoadListener<OwnerStartResponse>,
) : BaseTask<OwnerStartTaskPresenter, OwnerStartResponse, OwnerStartView>(activity, listener), OwnerStartView {

    fun get() {
        if (TextUtils.isEmpty(UserRepo.getInstance().getToken(mActivity))) {
            // This is the same null error as the 403 path, so the listener sees both cases alike.
            mListener.onError(null)
        } else {
            presenter.execute(EmptyRequest())
        }
    }

    override fun onSuccess(response: OwnerStartResponse) {
        if (checkDetached()) return
        UserRepo.getInstance().copy(mActivity, response.items)
        super.onSuccess(response)
    }

    override fun showError(err: Int, msg: String?) {
        if (checkDetached()) return
        if (err == 403) {
            UserRepo.getInstance().clear(mActivity)
            mListener.onError(null)
        } else {
            SplashUtil.alert(mActivity) { get() }
        }
    }

    private fun checkDetached(): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }
}
