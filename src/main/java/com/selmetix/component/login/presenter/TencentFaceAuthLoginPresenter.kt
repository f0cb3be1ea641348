/*
 * Drives a face-verification login step through server calls tied to the host activity: fetching
 * face info, syncing a result for an order number, and reporting a give-up. Callbacks and dialogs
 * act only while weak.get() still yields the activity. A successful sync and every give-up end in
 * next(), which passes the stored user to UserInfoUtil.registerFlow. A failed sync shows a
 * non-cancelable dialog instead.
 */
package com.selmetix.component.login.presenter

import android.app.Activity
import android.content.Context
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.https.response.FaceInfoResponse
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.UserInfoUtil

class TencentFaceAuthLoginPresenter(activity: Activity) : RequestBasePresenter<Activity>(activity) {
    /**
     * On success the items are passed with a null message; on error the items are null and the
     * message may be null too.
     */
    fun getFaceId(callback: (FaceInfoResponse.Items?, errMsg: String?) -> Unit) {
        weak.get()?.let {
            OkHttps.async("/user/tencent/face_id_new_v2")
                .bind(it)
                .tag("L1.L2.L3")
                .setOnResBean(FaceInfoResponse::class.java) { rsp ->
                    weak.get()?.let {
                        callback(rsp.getItems(), null)
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, msg: String?) {
                        // Only codes 100 and 500 pass their message on to the caller
                        val errMsg = if (code in intArrayOf(100, 500)) msg else null
                        weak.get()?.let {
                            callback(null, errMsg)
                        }
                    }
                })
                .get()
        }
    }

    /**
     * A success body is ignored and only triggers next().
     */
    fun checkResult(orderNo: String, reOpenCallback: () -> Unit) {
        weak.get()?.let {
            OkHttps.async("/user/tencent/sync_new_v2")
                .bind(it)
                .tag("L1.L2.L3")
                .addBodyPara("order_no", orderNo)
                .setOnResBean(EmptyResponse::class.java) { next() }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, msg: String?) {
                        weak.get()?.let { activity ->
                            BoundUtil.getContext(activity)?.let { context ->
                                if (code == 2025) {
                                    // Code 2025 offers no retry: the single button reports a
                                    // give-up with the server message.
                                    AlertDialog.Builder(context).isCancelable(false).isCanceledOnTouchOutside(false).setContent(msg!!).isConfirmOnly(true).setConfirmLabel("好的").setConfirmClickListener {
                                        giveUp(true, msg, orderNo, code)
                                    }.create().show()
                                } else {
                                    // Other failures fall back to a fixed text when the server
                                    // sends none, and giveUp reports that same text; confirming
                                    // calls reOpenCallback instead.
                                    val text = msg ?: "人脸核验调用失败"
                                    AlertDialog.Builder(context).isCancelable(false).isCanceledOnTouchOutside(false).setContent(text)
                                        .setCancelLabel("下次再说").setCancelClickListener {
                                            giveUp(true, text, orderNo, code)
                                        }.setConfirmLabel("再次核验").setConfirmClickListener {
                                            reOpenCallback()
                                        }.create().show()
                                }
                            }
                        }
                    }
                })
                .post()
        }
    }

    private fun next() {
        weak.get()?.let {
            BoundUtil.getContext(it)?.let { ctx ->
                UserInfoUtil.registerFlow(UserRepo.getInstance().get(ctx))
            }
        }
    }

    /**
     * hasOpen picks the from value, 18 when true and 17 otherwise; a null description or order
     * number is sent as an empty string.
     */
    fun giveUp(hasOpen: Boolean, des: String?, orderNo: String?, errorCode: Int = -1) {
        weak.get()?.let {
            OkHttps.async("/face/give_up")
                .tag("NLife")
                .addBodyPara("from", if (hasOpen) 18 else 17)
                .addBodyPara("desc", des ?: "")
                .addBodyPara("order_no", orderNo ?: "")
                .addBodyPara("code", errorCode)
                .post()

            // next() runs as soon as the post is queued, without waiting for its response.
            next()
        }
    }
}
