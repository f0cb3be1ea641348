/*
 * Claims a live-room task reward by posting the record id to /live/room/task_reward; on success it
 * shows a toast and closes the activity through ActivityUtil.
 */
package com.selmetix.base.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ToastUtil2

class TaskCompletePresenter(activity: Activity) : RequestBasePresenter<Activity>(activity) {

    fun take(id: Int) {
        weak.get()?.let { activity ->
            OkHttps.async("/live/room/task_reward")
                .bind(activity)
                .tag("L1.L2.L3")
                .addBodyPara("record_id", id)
                .setOnResBean(EmptyResponse::class.java) {
                    // Only the success path is handled here. If the activity is gone, neither the
                    // toast nor the finish happens.
                    weak.get()?.let {
                        ToastUtil2.showToast(it, "领取成功")
                        ActivityUtil.finish(it)
                    }
                }
                .post()
        }
    }
}
