/*
 * Wraps a presenter call that fetches frog dialog data and returns it as an Rx Observable, with
 * the task also acting as its own FrogDialogView.
 */
package com.selmetix.base.task

import android.app.Activity

import com.selmetix.base.request.FrogDialogRequest
import com.selmetix.base.response.FrogDialogResponse
import com.selmetix.base.task.presenter.FrogDialogTaskPresenter
import com.selmetix.base.v.FrogDialogView

import rx.Observable

class FrogDialogTask(activity: Activity) :
    BaseTask<FrogDialogTaskPresenter, FrogDialogResponse, FrogDialogView>(activity),
    FrogDialogView {

    /**
     * Each call builds a new request with no fields set and hands it to the presenter.
     */
    fun get(): Observable<FrogDialogResponse> {
        return presenter.observable(FrogDialogRequest())
    }
}
