/*
 * Fetches the MBTI result for one uid, stamps that uid onto the response, and calls onDestroy
 * after either outcome.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.task.BaseTask
import com.selmetix.component.home.request.MBTIResultRequest
import com.selmetix.component.home.response.MBTIResultResponse
import com.selmetix.component.home.task.presenter.MBTIResultTaskPresenter
import com.selmetix.component.home.v.MBTIResultView

class MBTIResultTask(activity: Activity, listener: BaseTask.OnLoadListener<MBTIResultResponse>) : BaseTask<MBTIResultTaskPresenter, MBTIResultResponse, MBTIResultView>(activity, listener), MBTIResultView {
    private var targetUid: String? = null
    fun fetch(uid: String) {
        targetUid = uid
        presenter.execute(MBTIResultRequest(uid))
    }

    override fun onSuccess(response: MBTIResultResponse) {
        // The uid given to fetch overwrites response.uid before the base success handling runs;
        // fetch("42") yields a response whose uid is "42".
        response.uid = targetUid
        super.onSuccess(response)
        onDestroy()
    }

    public override fun showError(err: Int, msg: String?) {
        // Only onDestroy is called here, so no error reaches the listener.
        onDestroy()
    }
}
