/*
 * Fetches data for one prefecture id. Each call puts the caller's listener into mListener before
 * the request is executed.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.PrefectureChatTopRequest
import com.selmetix.component.home.response.PrefectureChatTopResponse
import com.selmetix.component.home.task.presenter.PrefectureChatTopTaskPresenter
import com.selmetix.component.home.v.PrefectureChatTopView

/**
 * 频道详情
 */
class PrefectureChatTopTask(activity: Activity) : BaseTask<PrefectureChatTopTaskPresenter, PrefectureChatTopResponse, PrefectureChatTopView>(activity), PrefectureChatTopView {
    fun getPrefectureChatTop(pid: Int, listener: SimpleOnLoadListener<PrefectureChatTopResponse>) {
        mListener = listener
        // The request is built without arguments, so the id is set on it through apply before it
        // is handed to the presenter.
        presenter.execute(PrefectureChatTopRequest().apply {
            prefecture_id = pid
        })
    }
}
