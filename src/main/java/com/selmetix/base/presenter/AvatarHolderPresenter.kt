/*
 * Checks whether the user may change the avatar, then uploads and saves a new one for a screen
 * hosted in a fragment. check asks the server first and answers through its callback, either at
 * once or after a dialog. upload sends the local file through the inherited uploadSingle, and
 * submit then posts the first returned URL to /user/save. A successful save updates the cached
 * UserInfo in UserRepo and posts AvatarUploadSuccessEvent on RxBus before success is reported.
 * Each step starts from the fragment held by weak and does nothing when that reference is empty.
 */
package com.selmetix.base.presenter

import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.AvatarUploadSuccessEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2

class AvatarHolderPresenter(fragment: Fragment) : RequestUploadPresenter<Fragment>(fragment) {

    fun check(callback: RequestCallback<Any>) {
        // If the fragment is gone, no request is made and callback is never called.
        weak.get()?.let { frag ->
            OkHttps.async("/user/avatar")
                .bind(frag)
                .tag("L1.L2.L3")
                .setOnResBean(EmptyResponse::class.java) { any ->
                    weak.get()?.let { BoundUtil.getContext(it) }?.let {
                        val info = UserRepo.getInstance().getWithSafe(it)
                        // A cached status of -1 lets the caller go ahead at once. Any other value
                        // shows the server's errMsg and waits for the user: callback gets success
                        // when the dialog is confirmed, and error -1 when it is cancelled.
                        if (info.user.avatar_verify_status == -1) {
                            callback.onSuccess(null)
                        } else {
                            val alertDialog = AlertDialog.Builder(it)
                                .isCanceledOnTouchOutside(false)
                                .setContent(any.errMsg)
                                .isConfirmOnly(true)
                                .setConfirmLabel("知道了")
                                .setConfirmClickListener { callback.onSuccess(null) }
                                .setOnCancelListener { callback.onError(-1, null) }
                                .create()
                            alertDialog.show()
                        }
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, msg: String?) {
                        // The base handler runs first. The caller then gets a fixed -1 with no
                        // message, not the server's code.
                        super.onError(code, msg)
                        callback.onError(-1, null)
                    }
                })
                .get()
        }
    }

    fun upload(headPath: String, callback: RequestCallback<EditInfoResponse>) {
        uploadSingle(headPath, false, object : RequestCallback<List<String>> {
            override fun onSuccess(urlList: List<String>) {
                // Only the first URL of the returned list is saved.
                submit(urlList[0], callback)
            }

            override fun onError(code: Int, msg: String?) {
                weak.get()?.let { BoundUtil.getContext(it) }?.let {
                    ToastUtil2.showToast(it, "头像照片上传失败，请重试")
                    callback.onError(-1, null)
                }
            }
        })
    }

    private fun submit(url: String, callback: RequestCallback<EditInfoResponse>) {
        weak.get()?.let { frag ->
            OkHttps.async("/user/save")
                .bind(frag)
                .tag("L2.L3")
                .addBodyPara("avatar", url)
                .setOnResBean(EditInfoResponse::class.java) { response ->
                    weak.get()?.let { BoundUtil.getContext(it) }?.let {
                        val info = UserRepo.getInstance().get(it).apply {
                            avatar = url
                            user.avatar = url
                            // When no avatar auth item exists, one is created with status 2;
                            // otherwise only its status is set to 2.
                            if (auth.avatar == null) {
                                auth.avatar = UserInfo.AuthItem().apply { status = 2 }
                            } else {
                                auth.avatar.status = 2
                            }
                            ext?.let { ext -> ext.upload_avatar = 0 }
                        }
                        // The info is stored before the event is posted, so subscribers that read
                        // UserRepo when the event arrives find the new URL.
                        UserRepo.getInstance().store(it, info)
                        RxBus.getInstance().post(AvatarUploadSuccessEvent())
                        callback.onSuccess(response)
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, msg: String?) {
                        // Unlike in check, the server's own code and message are passed through
                        // unchanged.
                        callback.onError(code, msg)
                    }
                })
                .post()
        }
    }

}
