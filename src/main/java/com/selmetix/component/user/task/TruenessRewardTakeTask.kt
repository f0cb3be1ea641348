/*
 * Claims a reward for one category behind a loading dialog and reports the result to the listener.
 * EmptyResponse means success carries no data.
 */
package com.selmetix.component.user.task

import android.app.Activity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.request.TruenessRewardTakeRequest
import com.selmetix.component.user.task.presenter.TruenessRewardTakeTaskPresenter
import com.selmetix.component.user.v.TruenessRewardTakeView

class TruenessRewardTakeTask(
    activity: Activity,
    listener: OnLoadListener<EmptyResponse>
) : BaseTask<TruenessRewardTakeTaskPresenter, EmptyResponse, TruenessRewardTakeView>(
    activity,
    listener
),
    TruenessRewardTakeView {

    /**
     * Set before each request so callers can tell which category the latest take call targeted.
     * Overlapping calls overwrite it.
     */
    var currentCategory: Int = 0

    fun take(category: Int) {
        currentCategory = category
        LoadingDialogHelper.showOpLoading(mActivity)
        presenter.execute(TruenessRewardTakeRequest(category = category))
    }

    override fun onSuccess(response: EmptyResponse?) {
        LoadingDialogHelper.hideOpLoading()
        super.onSuccess(response)
    }

    /**
     * Unlike the fetch task, this task toasts errors as well as forwarding them, so the listener
     * does not need to show the message itself.
     */
    override fun showError(err: Int, msg: String?) {
        LoadingDialogHelper.hideOpLoading()

        ToastUtil2.showToast(mActivity, msg)

        mListener?.onError(ErrorBean(err, msg))
    }
}
