/*
 * Validates an education claim from a fragment and posts the chosen method, degree, school name
 * and joined photo paths to the education endpoint. Checks run in a fixed order and stop at the
 * first failure, so the user sees one prompt at a time: degree, then method, then school, then
 * photos. On success the locally stored user gets its edu item and education flag set to 2, and
 * the host activity is finished. On failure the server message is toasted. Nothing happens if the
 * fragment is no longer held.
 */
package com.selmetix.component.user.https.presenter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2

class AuthEduPresenter(fragment:Fragment):RequestBasePresenter<Fragment>(fragment){

    //way：-1 表示未选择认证方式
    fun submit(way: Int ,education: String?, school: String?, photos: List<String>) {
        weak.get()?.apply {
            when {
                TextUtils.isEmpty(education) -> ToastUtil2.showToast(this, "请选择学历")
                // Only -1 is rejected; any other value, including 0, is sent unchanged as
                // auth_type.
                way == -1 -> ToastUtil2.showToast(this, "请选择认证方式")
                TextUtils.isEmpty(school) -> ToastUtil2.showToast(this, "请输入毕业院校")
                photos.size <= 0 -> ToastUtil2.showToast(this, "请上传照片")
                else -> {
                    val picPath = photos.joinToString(",")
                    OkHttps.async("/user/edu")
                        .bind(this)
                        .tag("L1.L2.L3")
                        .addBodyPara("pic", picPath)
                        .addBodyPara("auth_type", way)
                        .addBodyPara("edu", education)
                        .addBodyPara("name", school)
                        .setOnResBean(EmptyResponse::class.java) {
                            weak.get()?.apply fragment@{
                                activity?.apply {
                                    val user = UserRepo.getInstance().get(this)
                                    // A missing edu item is created first, so the status write
                                    // below never meets null.
                                    if (user.auth.edu == null) {
                                        user.auth.edu = UserInfo.AuthItem()
                                    }
                                    user.auth.edu.status = 2
                                    user.status.is_education=2
                                    // The user is stored through the fragment's activity read
                                    // again, which is the same activity as the receiver of the
                                    // enclosing apply.
                                    UserRepo.getInstance().store(this@fragment.activity, user)
                                    finish()
                                }
                            }
                        }
                        .setOnException(object : RequestErrorCallback() {
                            override fun onError(code: Int, message: String?) {
                                weak.get()?.apply {
                                    ToastUtil2.showToast(this, message)
                                }
                            }

                        }).post()
                }
            }
        }
    }

}
