/*
 * Fetches the list of reward items behind a blocking loading dialog. get shows the dialog before
 * it executes the request. Both callbacks hide the dialog first. Success then defers to BaseTask,
 * while errors are wrapped in an ErrorBean for the listener.
 */
package com.selmetix.component.user.task

import android.app.Activity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.request.EmptyRequest
import com.selmetix.base.task.BaseTask
import com.selmetix.component.user.response.TruenessRewardGetResponse
import com.selmetix.component.user.task.presenter.TruenessRewardGetTaskPresenter
import com.selmetix.component.user.v.TruenessRewardGetView

class TruenessRewardGetTask(
    activity: Activity,
    listener: OnLoadListener<TruenessRewardGetResponse>
) : BaseTask<TruenessRewardGetTaskPresenter, TruenessRewardGetResponse, TruenessRewardGetView>(
    activity,
    listener
),
    TruenessRewardGetView {

    fun get() {
        LoadingDialogHelper.showOpLoading(mActivity)
        presenter.execute(EmptyRequest())
    }

    override fun onSuccess(response: TruenessRewardGetResponse?) {
        LoadingDialogHelper.hideOpLoading()
        super.onSuccess(response)
    }

    /**
     * Errors bypass BaseTask handling, and with a null listener they are dropped without notice
     * once the dialog closes.
     */
    override fun showError(err: Int, msg: String?) {
        LoadingDialogHelper.hideOpLoading()
        mListener?.onError(ErrorBean(err, msg))
    }
}
