/*
 * Sets the user's avatar from an activity, during registration or in a later edit, then moves the
 * user on to the next screen. upload sends a local file through uploadSingle, or reuses a path
 * that already starts with http, and submit posts the URL to /user/save. On success the cached
 * UserInfo is updated and AvatarUploadSuccessEvent is posted. next then either starts face
 * authentication, or routes by SharedPreferences flags and finishes the activity. Server errors
 * -417 and -419 open dialogs whose buttons pick another photo through callbackChoose, skip ahead
 * through next, or resubmit with the other gender through changeSex.
 */
package com.selmetix.base.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.AvatarUploadSuccessEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2

/**
 * callbackChoose runs when the user taps the re-upload button in an error dialog; the owner
 * decides how the new photo is picked.
 */
class AvatarPresenter(activity: Activity, private val callbackChoose: () -> Unit) : RequestUploadPresenter<Activity>(activity) {

    fun upload(headPath: String, isRegister: Boolean = false) {
        // A path starting with http is treated as already hosted and goes straight to /user/save,
        // with no upload.
        if (headPath.startsWith("http")) {
            submit(headPath, isRegister)
        } else {
            uploadSingle(headPath, false, object : RequestCallback<List<String>> {
                override fun onSuccess(urlList: List<String>) {
                    submit(urlList[0], isRegister)
                }

                // An upload failure only shows a toast; no route is taken and the activity stays
                // open.
                override fun onError(code: Int, msg: String?) {
                    weak.get()?.let { BoundUtil.getContext(it) }?.let {
                        ToastUtil2.showToast(it, "上传失败，请重试")
                    }
                }

            })
        }
    }

    private fun submit(url: String, isRegister: Boolean, genderLocal: String? = null) {
        weak.get()?.let { activity ->
            val call = OkHttps.async("/user/save")
                .bind(activity)
                .tag("L2.L3")
                .addBodyPara("avatar", url)
            // gender is sent only when changeSex supplies it. upload never does, so a normal save
            // changes only the avatar.
            if (!genderLocal.isNullOrBlank()) {
                call.addBodyPara("gender", genderLocal)
            }
            call.setOnResBean(EditInfoResponse::class.java) { response ->
                weak.get()?.let { BoundUtil.getContext(it) }?.let {
                    // The cache is updated only when a UserInfo is stored, but the event and the
                    // next step run either way.
                    UserRepo.getInstance().get(it)?.let { info ->
                        info.apply {
                            avatar = url
                            user.avatar = url
                            if (auth.avatar == null) {
                                auth.avatar = UserInfo.AuthItem().apply { status = 2 }
                            } else {
                                auth.avatar.status = 2
                            }
                            ext?.let { ext -> ext.upload_avatar = 0 }
                        }
                        UserRepo.getInstance().store(it, info)
                    }
                    RxBus.getInstance().post(AvatarUploadSuccessEvent())

                    // The server's isAvatar_face_match decides whether face authentication
                    // follows; on that path next does not finish the activity.
                    next(isRegister, response.items.isAvatar_face_match)

                }
            }.setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, msg: String?) {
                    weak.get()?.let { BoundUtil.getContext(it) }?.let {
                        // -417 is handled in both flows. The cancel button continues as if no face
                        // check were needed, and the confirm button asks for a new photo.
                        if (code == -417) {
                            AlertDialog.Builder(it)
                                .setContent(msg!!)
                                .setCancelLabel("下次再说")
                                .setCancelClickListener { next(isRegister, false) }
                                .setConfirmLabel("重新上传")
                                .setConfirmClickListener { callbackChoose() }
                                .create()
                                .show()
                        } else if (isRegister && code == -419) {
                            // -419 gets its dialog only during registration; in an edit it falls
                            // through to the toast. Its cancel button resubmits the same URL with
                            // the gender flipped.
                            AlertDialog.Builder(it)
                                .setContent(msg!!)
                                .setCancelLabel("更换性别")
                                .setCancelClickListener { changeSex(url) }
                                .setConfirmLabel("重新上传")
                                .setConfirmClickListener { callbackChoose() }
                                .create()
                                .show()
                        } else {
                            ToastUtil2.showToast(it, msg)
                        }
                    }
                }
            }).post()
        }
    }

    private fun changeSex(path: String) {
        weak.get()?.let {
            // Any stored value other than 女 gives 女, so a missing gender also becomes 女; for
            // example, a stored 女 sends 男. isRegister is passed as true because only the
            // registration -419 dialog leads here.
            val genderNew = if ("女" == UserRepo.getInstance().getGender(it)) "男" else "女"
            submit(path, true, genderNew)
        }
    }

    private fun next(isRegister: Boolean, isFaceAuth: Boolean) {
        weak.get()?.let { activity ->
            if (isFaceAuth) {
                faceAuth(isRegister)
            } else {
                // Worked case: with the flag unset and is_view_identity 1, the code marks
                // select_number_showed, opens the ID number page and finishes. With the flag false
                // and is_view_identity 0, it marks select_tag_showed and opens the tag page with
                // from=true.
                val tagShowed = SpUtils.getBoolean("select_tag_showed")
                // The flag has three states. When it is true, registration opens the main screen,
                // while an edit opens nothing. When it is false or unset, one step page opens.
                if (tagShowed == true) {
                    if (isRegister) {
                        ARouter.getInstance().build("/app/main_activity").greenChannel().navigation()
                    }
                } else if (tagShowed == false) {
                    if (SpUtils.getInt("is_view_identity") == 1) {
                        SpUtils.put("select_number_showed", true)
                        ARouter.getInstance().build("/user/id_number_auth_activity_2").navigation()
                    } else {
                        SpUtils.put("select_tag_showed", true)
                        ARouter.getInstance()
                            .build("/user/user_tag_activity")
                            .withBoolean("from", true)
                            .navigation()
                    }
                } else {
                    // The flag is unset. select_number_showed is set here whatever showType is.
                    val showType = SpUtils.getInt("is_view_identity")
                    SpUtils.put("select_number_showed", true)
                    if (showType == 1) {
                        SpUtils.put("select_number_showed", true)
                        ARouter.getInstance().build("/user/id_number_auth_activity_2").navigation()
                    } else {
                        SpUtils.put("select_tag_showed", true)
                        ARouter.getInstance()
                            .build("/user/user_tag_activity")
                            .withBoolean("from", true)
                            .navigation()
                    }
                }
                // This runs on every path without face authentication, including an edit with the
                // flag true, so the activity closes even when no new screen opens.
                activity.finish()
            }


        }
    }

    private fun faceAuth(fromLogin: Boolean) {
        // fromLogin carries isRegister; faceType and toMain are fixed values.
        ARouter.getInstance()
            .build("/login/face_auth_activity")
            .withInt("faceType", 3)
            .withBoolean("fromLogin", fromLogin)
            .withBoolean("toMain", true)
            .navigation()
    }

}
