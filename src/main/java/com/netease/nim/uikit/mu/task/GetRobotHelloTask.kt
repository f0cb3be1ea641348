/*
 * Asks the server for a robot greeting aimed at a given user; the task wires up its own presenter
 * on construction and ignores the response.
 */
package com.netease.nim.uikit.mu.task

import android.app.Activity

import com.netease.nim.uikit.mu.request.GetRobotHelloRequest
import com.netease.nim.uikit.mu.response.GetRobotHelloResponse
import com.netease.nim.uikit.mu.task.presenter.GetRobotHelloTaskPresenter
import com.netease.nim.uikit.mu.task.usecase.GetRobotHelloTaskUsecase
import com.netease.nim.uikit.mu.v.GetRobotHelloView
import com.selmetix.base.mvp.view.BaseLayout

class GetRobotHelloTask(activity: Activity)
    : BaseLayout<GetRobotHelloTaskPresenter>(activity), GetRobotHelloView {
    init {
        // Built and attached in init, so get() can run right after construction.
        presenter = GetRobotHelloTaskPresenter(GetRobotHelloTaskUsecase(mRetrofit))
        presenter.attachView(this)
    }

    fun get(toUid: String) {
        val request = GetRobotHelloRequest()
        request.uid = toUid
        presenter.execute(request)
    }

    override fun onSuccess(rp: GetRobotHelloResponse?) {}
}
