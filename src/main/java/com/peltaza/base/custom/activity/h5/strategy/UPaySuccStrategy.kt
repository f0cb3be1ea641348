/*
 * Posts UCoinPayEvent(true) on RxBus, then routes on or closes the activity.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.RxBus

class UPaySuccStrategy(activity: Activity, h5Param: H5Param): BaseStrategy(activity, h5Param){
    override fun handle(url: String): Boolean {
        RxBus.getInstance().post(UCoinPayTask.UCoinPayEvent(true))
        // The choice rests on h5Param.targetUrl, not the handled url; in the routing branch the
        // activity is left open.
        if (h5Param.targetUrl.contains("app/UserTop")) {
            ARouter.getInstance().build("/base/top_day_activity").navigation()
        } else {
            activity.finish()
        }
        return true
    }
}
