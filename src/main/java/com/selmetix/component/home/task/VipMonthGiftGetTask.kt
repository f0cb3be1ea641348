/*
 * Claims a set of monthly VIP gifts in one request and announces the claim app-wide. get joins the
 * item types into one comma-separated string. onSuccess hides the indicator, shows the server
 * message and posts VipMonthGiftGetEvent before notifying the listener.
 */
package com.selmetix.component.home.task

import android.app.Activity

import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.event.VipMonthGiftGetEvent
import com.selmetix.component.home.request.VipMonthGiftGetRequest
import com.selmetix.component.home.response.VipMonthGiftListResponse
import com.selmetix.component.home.task.presenter.VipMonthGiftGetTaskPresenter
import com.selmetix.component.home.v.VipMonthGiftGetView

import org.greenrobot.eventbus.EventBus

class VipMonthGiftGetTask(activity: Activity, listener: BaseTask.OnLoadListener<EmptyResponse>) : BaseTask<VipMonthGiftGetTaskPresenter, EmptyResponse, VipMonthGiftGetView>(activity, listener), VipMonthGiftGetView {
    fun get(list: List<VipMonthGiftListResponse.Item?>?) {
        var types = ""
        // Null or empty input returns with no request, no indicator and no callback.
        if (list == null || list.isEmpty()) {
            return
        }
        if (list != null) {
            // Join the gift types with commas
            for (item in list) {
                // Commas go only between types, so items of type a, b and c give a,b,c. A null
                // item throws.
                if (types != "") {
                    types += ","
                }
                types += item!!.type
            }
        }
        showOpLoadingIndicator()
        presenter.execute(VipMonthGiftGetRequest(types))
    }

    override fun onSuccess(response: EmptyResponse) {
        hideOpLoadingIndicator()
        ToastUtil2.showToast(mActivity, response.errMsg)
        // The event is posted on the default EventBus before the listener is called.
        EventBus.getDefault().post(VipMonthGiftGetEvent())
        super.onSuccess(response)
    }
}
