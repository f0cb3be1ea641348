/*
 * Requests the splash image through the presenter and forwards the result only while the activity
 * is neither finishing nor destroyed. get() starts the request. Success passes to
 * BaseTask.onSuccess unchanged, and errors go to the listener wrapped in an ErrorBean.
 */
package com.peltaza.task

import android.app.Activity
import com.peltaza.response.SplashImageResponse
import com.peltaza.task.presenter.SplashImageTaskPresenter
import com.peltaza.v.SplashImageView
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.request.EmptyRequest
import com.selmetix.base.task.BaseTask

class SplashImageTask(
    activity: Activity,
    listener: BaseTask.OnLoadListener<SplashImageResponse>,
) : BaseTask<SplashImageTaskPresenter, SplashImageResponse, SplashImageView>(activity, listener), SplashImageView {

    fun get() {
        presenter.execute(EmptyRequest())
    }
    override fun onSuccess(response: SplashImageResponse) {
        if (checkDetached()) return
        super.onSuccess(response)
    }

    override fun showError(err: Int, msg: String?) {
        if (checkDetached()) return
        mListener.onError(ErrorBean(err, msg))
    }

    private fun checkDetached(): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }
}
