/*
 * Runs a PrefectureLookedRequest that the caller builds through the presenter; no listener is
 * passed to the base constructor or set here.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.PrefectureLookedRequest
import com.selmetix.component.home.response.PrefectureLookedResponse
import com.selmetix.component.home.task.presenter.PrefectureLookedTaskPresenter
import com.selmetix.component.home.v.PrefectureLookedView

/**
 * 频道踩排历史
 */
class PrefectureLookedTask(activity: Activity) : BaseTask<PrefectureLookedTaskPresenter, PrefectureLookedResponse, PrefectureLookedView>(activity), PrefectureLookedView {
    /**
     * The request is forwarded unchanged, so the caller must fill in all its fields.
     */
    fun look(request:PrefectureLookedRequest) {
        presenter.execute(request)
    }

}
