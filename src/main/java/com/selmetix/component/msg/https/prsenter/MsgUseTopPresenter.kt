/*
 * Marks a conversation with another user as "top" through one of two POST endpoints,
 * /msg/top_record from useTop and /msg/top_charge from ubPay, both sending the other user's id as
 * "to_uid". Both success callbacks go through topSuccess, which updates the cached relation,
 * announces the change on RxBus, shows the server message and closes the page. The activity is
 * held weakly, and every step re-reads it and stops quietly if it is gone. Only useTop has its own
 * error handling, which either routes code -420 to the top-up dialog or shows the error.
 */
package com.selmetix.component.msg.https.prsenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.selmetix.base.event.MsgUseTopEvent
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2

class MsgUseTopPresenter(bound: Activity) : RequestBasePresenter<Activity>(bound) {

    /**
     * errorFinish only affects errors other than -420: when true the page closes after the toast;
     * the default false leaves it open.
     */
    fun useTop(uid: String, errorFinish: Boolean = false) {
        val activity = weak.get() ?: return
        OkHttps.async("/msg/top_record")
                .bind(activity)
                .tag("L1.L2.L3")
                .addBodyPara("to_uid", uid)
                .setOnResBean(EmptyResponse::class.java) {
                    topSuccess(uid, it.getErrMsg())
                }
                .setOnException(object : RequestErrorCallback() {
                    protected override fun onError(code: Int, message: String?) {
                        // The callback runs after the request ends, so the weak reference is read
                        // again here instead of reusing the outer activity.
                        val activity = weak.get() ?: return
                        // -420: open the top-up dialog instead of showing the error
                        if (code == -420) {
                            // The dialog receives the same uid under the "account" key, and the
                            // current page closes whether or not navigation succeeds.
                            ARouter.getInstance().build("/msg/dialog_use_top_up")
                                    .withString("account", uid).navigation()
                            activity.finish()
                        } else {
                            ToastUtil2.showToast(message)
                            if (errorFinish)
                                activity.finish()
                        }
                    }
                })
                .post()
    }

    /**
     * Posts the same body as useTop to /msg/top_charge and shares its success path; its
     * RequestErrorCallback overrides nothing.
     */
    fun ubPay(uid: String) {
        val activity = weak.get() ?: return
        OkHttps.async("/msg/top_charge")
                .bind(activity)
                .tag("L1.L2.L3")
                .addBodyPara("to_uid", uid)
                .setOnResBean(EmptyResponse::class.java) {
                    topSuccess(uid, it.getErrMsg())
                }
                .setOnException(object : RequestErrorCallback() {
                })
                .post()
    }

    /**
     * Success path shared by useTop and ubPay; msg is the server's text and is shown as-is.
     */
    private fun topSuccess(uid: String, msg: String?) {
        val activity = weak.get() ?: return
        // 更换本地自建关系值
        val relation = UserInfoHelper.getRelation(uid)
        // If no relation is cached for uid, only the local flag is skipped; the event, toast and
        // finish still happen.
        if (relation != null) {
            relation.is_use_top = true
        }
        // The flag is set before the event is posted, so subscribers that read the relation on
        // receipt see is_use_top already true.
        RxBus.getInstance().post(MsgUseTopEvent(uid))
        ToastUtil2.showToast(activity, msg)
        activity.finish()
    }

}
