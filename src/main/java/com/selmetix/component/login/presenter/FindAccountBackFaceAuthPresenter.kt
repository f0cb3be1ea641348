/*
 * Recovers an account through face verification with two server requests that the caller makes in
 * order. getFaceId fetches face data for an account and name and hands its items to the caller.
 * checkResult later posts the resulting order number and, on success, returns the server's
 * uid_string to the calling activity as the TAG extra with RESULT_OK. Server error codes decide
 * the reaction: some show a blocking dialog that offers openKeFu or a retry, and any other code
 * shows a toast and closes the activity. UI work runs only while the weakly held activity exists,
 * and most paths end by finishing it.
 */
package com.selmetix.component.login.presenter

import android.app.Activity
import android.content.Intent
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.response.FaceInfoResponse
import com.peltaza.base.custom.https.response.JsonObjectResponse
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.utils.ToastUtil2

class FindAccountBackFaceAuthPresenter(activity: Activity) :
                                                RequestBasePresenter<Activity>(activity) {

    /**
     * Sends account and name as URL parameters on a GET. Only a successful response reaches
     * callback, because errors are handled entirely here and never reported to it.
     */
    fun getFaceId(
        id: String,
        name: String,
        callback: (FaceInfoResponse.Items) -> Unit
    ) {
        weak.get()?.apply {
            OkHttps.async("/tencent/face_id_change_v2")
                .bind(this)
                .tag("L1.L2.L3")
                .addUrlPara("account", id)
                .addUrlPara("name", name)
                .setOnResBean(FaceInfoResponse::class.java) {
                    weak.get()?.apply {
                        callback(it.items)
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.apply {
                            when (code) {
                                // Code 100 closes the activity, after the user acknowledges the
                                // server message if one was sent.
                                100 -> {
                                    // Without a message there is nothing to show, so just close
                                    message?.let {
                                        AlertDialog.Builder(this)
                                            .isCancelable(false)
                                            .isCanceledOnTouchOutside(false)
                                            .setContent(it)
                                            .isConfirmOnly(true)
                                            .setConfirmLabel("好的")
                                            .setConfirmClickListener {
                                                finish()
                                            }
                                            .create()
                                            .show()
                                    } ?: finish()
                                }

                                // Code 2030 lets the user either close the activity or choose
                                // openKeFu, which navigates away and also finishes.
                                2030 -> {
                                    AlertDialog.Builder(this)
                                        .isCancelable(false)
                                        .isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .setCancelLabel("关闭")
                                        .setCancelClickListener {
                                            finish()
                                        }
                                        .setConfirmLabel("联系客服")
                                        .setConfirmClickListener {
                                            openKeFu()
                                        }
                                        .create()
                                        .show()
                                }

                                // Code 2031 offers only openKeFu, and since back press and outside
                                // touch are disabled, the activity stays until that button is
                                // tapped.
                                2031 -> {
                                    AlertDialog.Builder(this)
                                        .isCancelable(false)
                                        .isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .isConfirmOnly(true)
                                        .setConfirmLabel("联系客服")
                                        .setConfirmClickListener {
                                            openKeFu()
                                        }
                                        .create()
                                        .show()
                                }

                                else -> {
                                    // Any other code shows the server message briefly and closes
                                    // the activity at once.
                                    ToastUtil2.showToast(this, message)
                                    finish()
                                }
                            }
                        }
                    }
                })
                .get()
        }
    }

    /**
     * Posts the order number to check the verification result. On success the activity finishes
     * with the uid, and for code 2028 reOpenCallback lets the caller restart verification.
     */
    fun checkResult(orderNo: String, reOpenCallback: () -> Unit) {
        weak.get()?.apply {
            OkHttps.async("/tencent/sync_change_v2")
                .bind(this)
                .tag("L1.L2.L3")
                .addBodyPara("order_no", orderNo)
                .setOnResBean(JsonObjectResponse::class.java) {
                    // Unlike the other success handlers, this one does not check the weak
                    // reference itself, and relies on next to do so.
                    val uidString = it.items.getString("uid_string")
                    next(uidString)
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.apply {
                            when (code) {
                                // Code 2028 keeps the activity open if the user picks 再次核验,
                                // calling reOpenCallback so the caller can retry. 下次再说 finishes
                                // the activity instead.
                                2028 -> {
                                    AlertDialog.Builder(this)
                                        .isCancelable(false)
                                        .isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .setCancelLabel("下次再说")
                                        .setCancelClickListener {
                                            finish()
                                        }
                                        .setConfirmLabel("再次核验")
                                        .setConfirmClickListener {
                                            reOpenCallback()
                                        }
                                        .create()
                                        .show()
                                }

                                // Shows the same contact-only dialog as code 2031 in getFaceId.
                                2031 -> {
                                    AlertDialog.Builder(this)
                                        .isCancelable(false)
                                        .isCanceledOnTouchOutside(false)
                                        .setContent(message!!)
                                        .isConfirmOnly(true)
                                        .setConfirmLabel("联系客服")
                                        .setConfirmClickListener {
                                            openKeFu()
                                        }
                                        .create()
                                        .show()
                                }

                                else -> {
                                    ToastUtil2.showToast(this, message)
                                    finish()
                                }
                            }
                        }
                    }
                })
                .post()
        }
    }

    /**
     * Returns the value to the activity that started this one, as RESULT_OK with the value under
     * the TAG extra, then finishes.
     */
    private fun next(tag: String) {
        weak.get()?.apply {
            val intent = Intent()
            intent.putExtra("TAG", tag)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Opens the /user/activity_vip_qrcode route and finishes the current activity, so back
     * navigation does not return to it.
     */
    fun openKeFu() {
        weak.get()?.apply {
            ARouter.getInstance()
                .build("/user/activity_vip_qrcode")
                .navigation()
            finish()
        }
    }
}
