/*
 * Each fetch call sends one new FloatControlRequest through the presenter, and results go through
 * BaseTask to the listener given at construction.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.FloatControlRequest
import com.selmetix.component.home.response.FloatControlResponse
import com.selmetix.component.home.task.presenter.FloatControlTaskPresenter
import com.selmetix.component.home.v.FloatControlView

class FloatControlTask(activity: Activity, listener: BaseTask.OnLoadListener<FloatControlResponse>) : BaseTask<FloatControlTaskPresenter, FloatControlResponse, FloatControlView>(activity, listener), FloatControlView {

    fun fetch() {
        presenter.execute(FloatControlRequest())
    }

    /**
     * Left empty, so a failed request produces no toast, indicator change or listener callback
     * from this class.
     */
    public override fun showError(err: Int, msg: String?) {

    }
}
