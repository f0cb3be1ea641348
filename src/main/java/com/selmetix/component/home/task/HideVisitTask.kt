/*
 * Switches invisible visiting on or off. toggle shows a loading indicator and executes a request,
 * and onSuccess hides it, shows an on or off toast, copies the new state into the cached user
 * bean, then hands over to BaseTask.
 */
package com.selmetix.component.home.task

import android.app.Activity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.EmptyRequest
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.task.presenter.HideVisitTaskPresenter
import com.selmetix.component.home.v.HideVisitView

class HideVisitTask(activity: Activity, listener: BaseTask.OnLoadListener<EmptyResponse>) : BaseTask<HideVisitTaskPresenter, EmptyResponse, HideVisitView>(activity, listener), HideVisitView {
    /**
     * Carries the choice from toggle to onSuccess, because the request is built without arguments;
     * a second toggle before the response arrives overwrites it.
     */
    private var isToOpen = false

    fun toggle(toOpen: Boolean) {
        showOpLoadingIndicator()
        isToOpen = toOpen
        presenter.execute(EmptyRequest())
    }

    override fun onSuccess(response: EmptyResponse) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, if (isToOpen) "您已开启隐身访问功能，在浏览Ta人主页时，不留下访客记录" else "您已关闭隐身访问")
        val bean = UserRepo.getInstance().get(mActivity)
        if (bean != null) {
            // Stored as 1 for on and 0 for off; when no bean is cached, nothing is written.
            bean.configure.visit_invisible = if (isToOpen) 1 else 0
            UserRepo.getInstance().store(mActivity, bean)
        }
        // Runs after the cache write, so the base success handling sees the updated bean already
        // stored.
        super.onSuccess(response)
    }
}
