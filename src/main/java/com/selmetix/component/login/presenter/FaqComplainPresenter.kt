/*
 * Submits a complaint with phone, description and picture to /complain, bound to the weakly held
 * activity. On success it shows a dialog that back press and outside touches cannot dismiss. Its
 * single confirm button is therefore the only way out, and it logs out and finishes the activity.
 * Failures go to a default RequestErrorCallback with no custom handling here.
 */
package com.selmetix.component.login.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.netease.nim.uikit.Logout
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.response.EmptyResponse

class FaqComplainPresenter(activity: Activity) : RequestBasePresenter<Activity>(activity) {

    fun submit(
        phone: String,
        des: String,
        pic: String
    ) {
        weak.get()?.apply {
            OkHttps.async("/complain")
                .bind(this)
                .tag("L1.L2.L3")
                .addBodyPara("phone", phone)
                .addBodyPara("complain_desc", des)
                .addBodyPara("pic", pic)
                .setOnResBean(EmptyResponse::class.java) {
                    // Checked again because the response arrives asynchronously and the activity
                    // may be gone by then.
                    weak.get()?.apply {
                        AlertDialog.Builder(this)
                            .isCancelable(false)
                            .isCanceledOnTouchOutside(false)
                            .setContent("您的申述已提交，请等待处理")
                            .isConfirmOnly(true)
                            .setConfirmLabel("确定")
                            .setConfirmClickListener {
                                Logout.doLogout("遇到问题 - 申诉")
                                finish()
                            }
                            .create()
                            .show()
                    }
                }
                .setOnException(RequestErrorCallback())
                .post()
        }
    }

}
