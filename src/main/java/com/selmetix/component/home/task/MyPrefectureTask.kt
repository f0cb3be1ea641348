/*
 * Built without a listener; each get call puts the listener it receives into mListener and then
 * executes a MyPrefectureRequest.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.MyPrefectureRequest
import com.selmetix.component.home.response.MyPrefectureResponse
import com.selmetix.component.home.task.presenter.MyPrefectureTaskPresenter
import com.selmetix.component.home.v.MyPrefectureView

class MyPrefectureTask(activity: Activity) : BaseTask<MyPrefectureTaskPresenter, MyPrefectureResponse, MyPrefectureView>(activity), MyPrefectureView {
    fun get(listener: SimpleOnLoadListener<MyPrefectureResponse>) {
        // Assigned before execute, so a second get replaces the listener set by the first.
        mListener = listener
        presenter.execute(MyPrefectureRequest())
    }
}
