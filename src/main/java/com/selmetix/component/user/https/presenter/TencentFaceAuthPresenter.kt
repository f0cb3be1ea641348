/*
 * Drives a two-step real-name face verification against the server: getFaceId fetches what is
 * needed to start a verification, and checkResult reports the finished order and routes the user
 * onward. Both requests are bound to the activity and run only while weak still yields it; if it
 * yields nothing, no request is sent and no callback fires. The fields auth and is_view_identity
 * are read when the checkResult response arrives, so a caller sets them beforehand to choose where
 * the user goes next. On success the cached UserInfo is marked verified and CompleteFaceEvent is
 * posted on both RxBus and EventBus.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import android.util.Log
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.response.FaceInfoResponse
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.CompleteFaceEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import org.greenrobot.eventbus.EventBus

class TencentFaceAuthPresenter(activity: Activity) : RequestBasePresenter<Activity>(activity) {

    /**
     * Sends a GET with id and name as URL parameters and hands back the response items, which may
     * be null. On failure the callback receives null, except when BoundUtil resolves no context
     * for the bound activity, in which case it is not called at all.
     */
    fun getFaceId(id: String, name: String, reopen: Boolean, callback: (FaceInfoResponse.Items?) -> Unit) {
        weak.get()?.run {
            val task = OkHttps.async("/user/tencent/face_id_v2")
                .bind(this)
                .tag("L1.L2.L3")
                .addUrlPara("i_d", id)
                .addUrlPara("name", name)
            // Only a reopened verification adds form=1; otherwise the parameter is absent.
            if (reopen) {
                task.addUrlPara("form", 1)
            }
            task.setOnResBean(FaceInfoResponse::class.java) {
                // Checked again because the activity may be gone by the time the response arrives;
                // if so, the result is dropped.
                weak.get()?.run {
                    callback(it.items)
                }
            }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        // Inside this block, this is the context from BoundUtil, and the dialog is
                        // built on it.
                        weak.get()?.let { BoundUtil.getContext(it) }?.run {
                            if (code == 2010) {//今日认证次数已超过3次
                                AlertDialog.Builder(this)
                                    .setContent("您今日认证次数已超过3次，请通过人工审核通道进行认证")
                                    .setCancelLabel("明日再来")
                                    .setConfirmLabel("人工审核")
                                    .setConfirmClickListener {
                                        // The confirm button opens the manual ID-card
                                        // certification route through ARouter and does not call
                                        // the callback itself.
                                        ARouter.getInstance().build("/user/id_card_certification_activity")
                                            .navigation()
                                    }
                                    .setOnDismissListener {
                                        // For code 2010 the callback gets null only once the
                                        // dialog is dismissed, so the caller waits on the user's
                                        // choice.
                                        callback(null)
                                    }
                                    .create().show()
                            } else {
                                // Any other error code shows the server message as a toast and
                                // returns null right away.
                                ToastUtil2.showToast(message)
                                weak.get()?.run {
                                    callback(null)
                                }
                            }
                        }
                    }
                })
                .get()
        }
    }

    var is_view_identity: Int = 0//1需要引导选择标签，0其它
    /**
     * Compared against "auth" in checkResult; that test comes first, so it wins over
     * is_view_identity.
     */
    var auth: String = ""

    //orderNo 认证订单号
    //name 真实姓名
    //id 身份证号码
    //reOpenCallback 认证失败后点击再次核验时调用
    fun checkResult(id: String, name: String, orderNo: String, reOpenCallback: () -> Unit) {
        weak.get()?.run {
            Log.d("TencentFaceAuthPresenter", "checkResult: " + orderNo)
            // POSTs id, name and orderNo as body parameters; only success or failure of the
            // response is used.
            OkHttps.async("/user/tencent/sync_v2")
                .bind(this)
                .tag("L1.L2.L3")
                .addBodyPara("i_d", id)
                .addBodyPara("name", name)
                .addBodyPara("order_no", orderNo)
                .setOnResBean(EmptyResponse::class.java) {
                    weak.get()?.run {
                        /****************如果用户有更新实名认证信息状态的本地缓存，在这里进行更改****************/
                        this.let {
                            // Edits the cached user and stores it back: the real-name item is
                            // created with status 1 when absent, otherwise its status is set to 1.
                            UserRepo.getInstance().get(it).let { info ->
                                if (info.auth.real == null) {
                                    info.auth.real = UserInfo.AuthItem().apply {
                                        status = 1
                                    }
                                } else {
                                    info.auth.real.status = 1
                                }
                                // is_real and is_identity are set only when the status block
                                // exists; a missing one stays null rather than being created.
                                if (info.status != null) {
                                    info.status.is_real = 1
                                    info.status.is_identity = 1
                                }
                                UserRepo.getInstance().store(it, info)
                            }
                        }
                        RxBus.getInstance().post(CompleteFaceEvent())
                        EventBus.getDefault().post(CompleteFaceEvent())
                        ToastUtil2.showToast("恭喜你，实名真人认证已通过")
                        // Branch order matters: auth equal to "auth" opens the CompleteUtils
                        // screen with 9 and closes this one; otherwise is_view_identity 1 sets
                        // select_tag_showed, opens the tag screen and finishes through
                        // ActivityUtil; anything else just finishes.
                        when {
                            auth == "auth" -> {
                                CompleteUtils.startActivity(this, 9)
                                this.finish()
                            }
                            is_view_identity == 1 -> {
                                SpUtils.put("select_tag_showed", true)
                                ARouter.getInstance().build("/user/user_tag_activity")
                                    .withBoolean("from", true)
                                    .navigation()
                                ActivityUtil.finish(this)
                            }
                            else -> {
                                this.finish()
                            }
                        }
                    }
                }.setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.run {
                            // Code 2017 shows a fixed toast and routes as on success, except that
                            // the auth case only finishes without opening the CompleteUtils
                            // screen; the cached user is not updated.
                            if (code == 2017) {
                                ToastUtil2.showToast("身份证信息输入有误，请检查")
                                when {
                                    auth == "auth" -> {
                                        this.finish()
                                    }
                                    is_view_identity == 1 -> {
                                        SpUtils.put("select_tag_showed", true)
                                        ARouter.getInstance().build("/user/user_tag_activity")
                                            .withBoolean("from", true)
                                            .navigation()
                                        ActivityUtil.finish(this)
                                    }
                                    else -> {
                                        this.finish()
                                    }
                                }
                            } else {
                                // With a server message, a dialog offers closing, which finishes
                                // the activity, or re-verifying, which calls reOpenCallback and
                                // keeps the activity open; cancelling the dialog also finishes it.
                                message?.let {
                                    AlertDialog.Builder(this)
                                        .setContent(it)
                                        .setCancelLabel("关闭")
                                        .setCancelClickListener {
                                            this.finish()
                                        }
                                        .setConfirmLabel("再次核验")
                                        .setConfirmClickListener {
                                            reOpenCallback()
                                        }
                                        .setOnCancelListener {
                                            this.finish()
                                        }
                                        .create().show()
                                } ?: when {
                                    auth == "auth" -> {
                                        CompleteUtils.startActivity(this, 9)
                                        this.finish()
                                    }
                                    is_view_identity == 1 -> {

                                        SpUtils.put("select_tag_showed", true)
                                        ARouter.getInstance().build("/user/user_tag_activity")
                                            .withBoolean("from", true)
                                            .navigation()
                                        ActivityUtil.finish(this)
                                    }
                                    else -> {
                                        this.finish()
                                    }
                                }
                            }
                        }
                    }
                }).post()
        }
    }
}
