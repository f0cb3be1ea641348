/*
 * Shows the alertText query value as a toast, finishes the current activity, then posts a
 * CloseEvent that names the settings and close-account routes for any subscriber to act on.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.event.CloseEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2

/**
 * 提示后关闭当前页及设置相关页面
 *
 */
class BackMyPageStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        val alertText = Uri.parse(url).getQueryParameter("alertText")
        ToastUtil2.showToast(activity, alertText)
        ActivityUtil.finish(activity)
        val list = listOf(
                "/settings/settings_activity",
                "/settings/close_account_activity")
        RxBus.getInstance().post(CloseEvent(list))
        return true
    }
}
