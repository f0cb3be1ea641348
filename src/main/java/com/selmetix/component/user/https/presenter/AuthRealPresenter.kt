/*
 * Submits real-name verification photos and, on success, marks the locally cached user as
 * submitted before closing the screen. submit returns early if the bound fragment is gone, and
 * stops with a toast if the list is empty. Otherwise it posts all photos as one comma-joined body
 * field. The success callback rewrites the stored UserInfo and, depending on fromType, opens the
 * main activity. Failures only show the server message as a toast.
 */
package com.selmetix.component.user.https.presenter

import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2

/**
 * fromType is read only in the success callback: the value 2 adds navigation to the main activity
 * before the host activity finishes.
 */
class AuthRealPresenter(fragment: Fragment, private val fromType: Int) :
    RequestBasePresenter<Fragment>(fragment) {

    fun submit(photos: List<String>) {
        val fragment = weak.get() ?: return
        if (photos.size <= 0) {
            ToastUtil2.showToast(fragment, "请上传照片")
            return
        }
        // For example, ["a.jpg", "b.jpg"] is sent as "pic=a.jpg,b.jpg".
        val photo = photos.joinToString(",")
        OkHttps.async("/user/real")
            .bind(fragment)
            .tag("L1.L2.L3")
            .addBodyPara("pic", photo)
            .setOnResBean(
                EmptyResponse::class.java
            ) {
                // The fragment is read again because it may have detached while the request ran;
                // in that case the cached user is left unchanged.
                val activity = weak.get()?.activity ?: return@setOnResBean
                val userInfo =
                    UserRepo.getInstance().get(activity)
                // The stored user may have no real-name item yet, so one is created before its
                // status is written.
                if (userInfo.auth.real == null) {
                    userInfo.auth.real = UserInfo.AuthItem()
                }
                // The same value 2 is written to both the auth item and the status flag, so both
                // fields stay in step.
                userInfo.auth.real.status = 2
                userInfo.status.is_real = 2
                UserRepo.getInstance().store(activity, userInfo)
                if (this.fromType == 2) {
                    ARouter.getInstance().build("/app/main_activity").navigation()
                }
                activity.finish()
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String?) {
                    weak.get()?.let {
                        ToastUtil2.showToast(it, message)
                    }
                }
            })
            .post()
    }
}
