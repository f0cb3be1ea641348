/*
 * Fetches prefecture VIP dialog data for one prefecture id through the presenter and returns the
 * result as an Rx Observable, with no listener given at construction.
 */
package com.selmetix.base.task

import android.app.Activity

import com.selmetix.base.request.PrefectureVipDialogRequest
import com.selmetix.base.response.PrefectureVipDialogResponse
import com.selmetix.base.task.presenter.PrefectureVipDialogTaskPresenter
import com.selmetix.base.v.PrefectureVipDialogView

import rx.Observable

class PrefectureVipDialogTask(activity: Activity):
    BaseTask<PrefectureVipDialogTaskPresenter, PrefectureVipDialogResponse, PrefectureVipDialogView>(activity), PrefectureVipDialogView {

    fun get(prefectureId: Int): Observable<PrefectureVipDialogResponse> {
        // The request is built with its default values, and only pid is overwritten with the given
        // id before it is passed on.
        return presenter.observable(PrefectureVipDialogRequest().apply { this.pid = prefectureId })
    }
}
