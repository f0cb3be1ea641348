/*
 * Wraps the daily check-in and task endpoints for an activity through the UserPresenter base. It
 * can fetch the task list or the check-in list, perform a check-in, claim a task reward, and
 * refresh user info. Each call returns at once if the activity has been released. Results reach
 * the caller only through the supplied block, which runs from the success callback. Listing and
 * signing share the "/day/checkin" path and differ only by GET versus POST.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.ui.dialog.SvgaDialog
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.https.response.DaySignListResponse
import com.selmetix.component.user.https.response.DaySignResponse
import com.selmetix.component.user.https.response.DayTaskListResponse

class DaySignPresenter(activity: Activity) : UserPresenter<Activity>(activity) {
    /**
     * 拉取任务列表
     */
    fun getTaskList(type: Int, block: (DayTaskListResponse.Items) -> Unit) {
        val activity = weak.get() ?: return

        // The room id is fixed at 0. Only the task category varies with type. No exception handler
        // is attached here, so a failed request never calls block.
        OkHttps.async("/live/room/task_list")
            .bind(activity)
            .addUrlPara("r_id", 0) //房间ID
            .addUrlPara("task_cate", type) //任务分类
            .setOnResBean(
                DayTaskListResponse::class.java
            ) { response ->
                block(response.items)
            }
            .get()
    }

    /**
     * 拉取每日签到列表
     */
    fun list(block: (DaySignListResponse.Items) -> Unit) {
        val activity = weak.get() ?: return
        OkHttps.async("/day/checkin")
            .bind(activity)
            .tag("L1.L2.L3")
            .setOnResBean(DaySignListResponse::class.java) { response ->
                block(response.items)
            }.get()
    }

    /**
     * 每日签到
     *
     * @param fromDialog 是否来自弹窗
     */
    fun sign(fromDialog: Boolean, block: (DaySignResponse.Items) -> Unit) {
        val activity = weak.get() ?: return
        // This is the same path as list, but sent as POST, which performs the check-in instead of
        // reading it.
        OkHttps.async("/day/checkin")
            .bind(activity)
            .tag("L1.L2.L3")
            .setOnResBean(DaySignResponse::class.java) { response ->
                if (fromDialog) {
                    // The reward animation plays only for dialog-originated check-ins, and only if
                    // the activity is still held. It is shown before block runs.
                    weak.get()?.let {
                        SvgaDialog(it, "day_sign_get_ub.svga").show()
                    }
                }
                block(response.items)
            }.post()
    }

    /**
     * 领取任务奖励
     */
    fun take(id: Int, block: () -> Unit) {
        val activity = weak.get() ?: return
        OkHttps.async("/live/room/task_reward")
            .bind(activity)
            .tag("L1.L2.L3")
            .addBodyPara("record_id", id)
            .setOnResBean(EmptyResponse::class.java) {
                weak.get()?.let {
                    // If no context can be resolved, the toast is skipped, but block still runs
                    // below.
                    val context = BoundUtil.getContext(it)
                    if (context != null) {
                        ToastUtil2.showToast(context, "领取成功")
                    }
                }
                block()
            }
            .setOnException(RequestErrorCallback())
            .post()
    }

    fun getUserInfo(errorBlock: () -> Unit) {
        // Only the error block is passed through; no success block is supplied.
        super.getUserInfo(false, null, errorBlock)
    }
}
