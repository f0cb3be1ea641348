/*
 * Runs a face-verification exchange against the server for the held activity in two calls.
 * getFaceId fetches face data and passes response.items to the caller. checkResult posts an order
 * number and, on success, sends uid_string back to the calling activity through next. Every step
 * first reads the weak activity reference and does nothing if the activity is gone. Most errors
 * show a toast and finish the activity, but code 2029, and code 2028 in checkResult, show dialogs
 * that cannot be cancelled. Nothing here links the two calls, because checkResult takes its order
 * number from the caller.
 */
package com.selmetix.component.settings.https.presenter

import android.app.Activity
import android.content.Intent
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.https.response.FaceInfoResponse
import com.peltaza.base.custom.https.response.JsonObjectResponse
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.utils.ToastUtil2

class ChangePhoneFaceAuthPresenter(activity: Activity): RequestBasePresenter<Activity>(activity) {
    fun getFaceId(callback: (FaceInfoResponse.Items) -> Unit) {
        // If the activity has already been collected, no request is sent.
        weak.get()?.let {
            OkHttps.async("/tencent/face_id_change_v2")
                .bind(it)
                .tag("L1.L2.L3")
                .setOnResBean(FaceInfoResponse::class.java) { response ->
                    weak.get()?.let {
                        // The reference is checked again before delivery, so the callback never
                        // runs after the activity has gone.
                        callback(response.items)
                    }
                }
                .setOnException(object:RequestErrorCallback(){
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.let { activity ->
                            when(code) {
                                // This dialog ignores back presses and outside taps, and its only
                                // button finishes the activity. message!! throws if the server
                                // sent no message.
                                2029 -> {
                                    AlertDialog.Builder(activity).isCancelable(false).isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .isConfirmOnly(true)
                                        .setConfirmLabel("\u597d\u7684")
                                        .setConfirmClickListener { activity.finish() }
                                        .create().show()
                                }
                                else -> {
                                    // Any other failure to get the face data ends the screen after
                                    // the toast.
                                    ToastUtil2.showToast(message)
                                    activity.finish()
                                }
                            }
                        }
                    }
                })
                .get()
        }
    }

    fun checkResult(orderNo: String, reOpenCallback: () -> Unit) {
        weak.get()?.let {
            OkHttps.async("/tencent/sync_change_v2")
                .bind(it)
                .tag("L1.L2.L3")
                .addBodyPara("order_no", orderNo)
                .setOnResBean(JsonObjectResponse::class.java) { response ->
                    val tag: String = response.items.getString("uid_string")
                    // The success path does not check the reference itself, because next does that
                    // check.
                    next(tag)
                }
                .setOnException(object:RequestErrorCallback(){
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.let {
                            val activity = it
                            when(code) {
                                // 2028: let the user retry the face check or leave
                                2028 -> {
                                    // This dialog offers two ways out: leave by finishing the
                                    // activity, or run reOpenCallback so the caller can start
                                    // verification again.
                                    AlertDialog.Builder(activity).isCancelable(false).isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .setCancelLabel("\u4e0b\u6b21\u518d\u8bf4")
                                        .setCancelClickListener { activity.finish() }
                                        .setConfirmLabel("\u518d\u6b21\u6838\u9a8c")
                                        .setConfirmClickListener { reOpenCallback.invoke() }
                                        .create().show()
                                }
                                2029 -> {
                                    AlertDialog.Builder(activity).isCancelable(false).isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .isConfirmOnly(true)
                                        .setConfirmLabel("\u597d\u7684")
                                        .setConfirmClickListener { activity.finish() }
                                        .create().show()
                                }
                                else -> {
                                    // Unlike getFaceId, this branch passes the activity to the
                                    // toast before finishing.
                                    ToastUtil2.showToast(activity, message)
                                    activity.finish()
                                }
                            }
                        }
                    }
                })
                .post()
        }
    }

    // Hands the verified uid back to the calling activity
    private fun next(tag: String) {
        // The uid goes back as the "TAG" extra with RESULT_OK, and then the activity finishes. If
        // the activity is already gone, the result is dropped.
        weak.get()?.let {
            Intent().apply {
                putExtra("TAG", tag)
                it.setResult(Activity.RESULT_OK, this)
                it.finish()
            }
        }
    }
}
