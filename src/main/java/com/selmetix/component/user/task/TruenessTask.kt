/*
 * Fetches the single TruenessItem with no loading indicator. Success follows BaseTask handling,
 * while errors bypass it and go to the listener as an ErrorBean.
 */
package com.selmetix.component.user.task

import android.app.Activity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.request.EmptyRequest
import com.selmetix.base.task.BaseTask
import com.selmetix.component.user.response.TruenessResponse
import com.selmetix.component.user.task.presenter.TruenessTaskPresenter
import com.selmetix.component.user.v.TruenessView

class TruenessTask(
    activity: Activity,
    listener: OnLoadListener<TruenessResponse>
) : BaseTask<TruenessTaskPresenter, TruenessResponse, TruenessView>(activity, listener),
    TruenessView {

    fun get() {
        presenter.execute(EmptyRequest())
    }

    /**
     * With a null listener, errors are dropped without notice.
     */
    override fun showError(err: Int, msg: String?) {
        mListener?.onError(ErrorBean(err, msg))
    }
}
