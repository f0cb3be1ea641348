/*
 * Sends single-field profile edits to the server and, when they succeed, copies them into the
 * locally cached user info. submit posts to "/user/save" and submitLoveStandard posts to
 * "/user/mate". Both bind the request to the activity and wait for a parsed EditInfoResponse. They
 * then read the cached UserInfo from UserRepo, let the constructor's updateCacheCallback apply the
 * submitted value, store the info back and run the caller's block. submitLoveAge checks and clamps
 * an age range into a text value, then hands it to submitLoveStandard under the key "age". Request
 * errors go to RequestErrorCallback, and the block is not run.
 */
package com.selmetix.base.presenter

import android.app.Activity
import android.content.Context

import cn.zhxu.okhttps.OkHttps

import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ToastUtil2

/**
 * updateCacheCallback gets the cached UserInfo and the raw submitted value. The presenter stores
 * that same info object right after the callback returns, so whatever the callback changes on it
 * is what gets persisted.
 */
class UserInfoPresenter(activity: Activity, private val updateCacheCallback: (UserInfo, String) -> Unit) : RequestBasePresenter<Activity>(activity) {

    fun submit(key: String, value: String, block: () -> Unit) {
        // Nothing is sent if the activity can no longer be obtained from weak.
        weak.get()?.let { ac ->
            OkHttps.async("/user/save")
                .bind(ac)
                .tag("L1.L2.L3")
                .addBodyPara(key, value)
                .setOnResBean(EditInfoResponse::class.java) {
                    // The activity is looked up again when the response arrives, so a response
                    // that comes after the activity is gone updates nothing and skips block.
                    weak.get()?.let { context ->
                        (BoundUtil.getContext(context))?.let {
                            // With no cached UserInfo the cache update is skipped, but block still
                            // runs.
                            UserRepo.getInstance().get(it)?.let { info ->
                                updateCacheCallback.invoke(info, value)
                                UserRepo.getInstance().store(it, info)
                            }
                            block()
                        }
                    }
                }
                .setOnException(RequestErrorCallback())
                .post()
        }
    }

    fun submitLoveAge(from: Int, to: Int, block: () -> Unit) {
        // A reversed range only shows a toast: no request is sent and block is never called.
        if (from > to) {
            ToastUtil2.showToast("区间范围错误")
            return
        }
        // Both ends are clamped into 18..51, and 51 marks the open upper end.
        val fromTemp = Math.max(Math.min(from, 51), 18)
        val toTemp = Math.max(Math.min(to, 51), 18)
        // Example: 20..60 becomes 20 and 51, giving "20~不限". 55..60 clamps both ends to 51, giving
        // "50~不限". 10..15 clamps both to 18, giving "18~18".
        val result = if (fromTemp == toTemp && toTemp == 51) "50~不限" else "$fromTemp~${if (toTemp == 51) "不限" else toTemp}"
        submitLoveStandard("age", result, block)
    }

    fun submitLoveStandard(key: String, value: String, block: () -> Unit) {
        weak.get()?.let { ac ->
            OkHttps.async("/user/mate")
                .bind(ac)
                .tag("L1.L2.L3")
                .addBodyPara(key, value)
                .setOnResBean(EditInfoResponse::class.java) {
                    weak.get()?.let { context ->
                        (BoundUtil.getContext(context))?.let {
                            val userInfo: UserInfo? = UserRepo.getInstance().get(it)
                            userInfo?.let { info ->
                                updateCacheCallback.invoke(info, value)
                                UserRepo.getInstance().store(it, info)
                            }
                            block()
                        }
                    }
                }
                .setOnException(RequestErrorCallback())
                .post()
        }
    }
}
