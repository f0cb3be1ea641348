/*
 * Fetches exposure dialog data without BaseTask: it builds its own presenter from the retrofit
 * instance, attaches itself as the view, and forwards the presenter's success result to the
 * listener given to get().
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.GetExposureDialogRequest
import com.netease.nim.uikit.mu.response.GetExposureDialogResponse
import com.netease.nim.uikit.mu.task.presenter.GetExposureDialogTaskPresenter
import com.netease.nim.uikit.mu.task.usecase.GetExposureDialogTaskUsecase
import com.netease.nim.uikit.mu.v.GetExposureDialogView
import com.selmetix.base.mvp.view.BaseLayout

class GetExposureDialogTask(activity: Activity) : BaseLayout<GetExposureDialogTaskPresenter>(activity), GetExposureDialogView {
    /**
     * Null until get() runs; a success that arrives earlier is dropped by the safe call.
     */
    private var mListener: OnLoadListener<GetExposureDialogResponse>? = null

    init {
        presenter = GetExposureDialogTaskPresenter(GetExposureDialogTaskUsecase(mRetrofit))
        presenter.attachView(this)
    }

    fun get(listener: OnLoadListener<GetExposureDialogResponse>) {
        mListener = listener
        val request = GetExposureDialogRequest()
        presenter.execute(request)
    }

    override fun onSuccess(rp: GetExposureDialogResponse?) {
        mListener?.onSuccess(rp)
    }
}
