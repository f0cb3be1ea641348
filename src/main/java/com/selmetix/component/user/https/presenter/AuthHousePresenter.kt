/*
 * Validates a house-ownership claim (city plus photos) from a fragment and posts it with a fixed
 * purchase status to the house endpoint. On success it writes status 2 to the stored user's house
 * item and house flag, then finishes the host activity. The fragment is read through weak.get() at
 * submit time and again in each callback, so a released fragment skips all UI and storage work.
 * Errors are reported only as a toast of the server message.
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

class AuthHousePresenter(fragment: Fragment) : RequestBasePresenter<Fragment>(fragment) {

    /**
     * city is non-null, so the empty check below catches only ""; a blank string such as " "
     * passes.
     */
    fun submit(city: String, photos: List<String>) {
        weak.get()?.apply {
            when {
                TextUtils.isEmpty(city) -> ToastUtil2.showToast(this, "请选择房产所在城市")
                photos.size <= 0 -> ToastUtil2.showToast(this, "请上传照片")
                else -> {
                    val picPath = photos.joinToString(",")
                    OkHttps.async("/user/house")
                        .bind(this)
                        .tag("L1.L2.L3")
                        .addBodyPara("pic", picPath)
                        .addBodyPara("city", city)
                        .addBodyPara("house_status", "已购房")
                        .setOnResBean(EmptyResponse::class.java) {
                            weak.get()?.apply fragment@{
                                // With no attached activity there is neither a context to read the
                                // user from nor anything to finish. The local update is then
                                // skipped even though the server call succeeded.
                                activity?.apply {
                                    val user = UserRepo.getInstance().get(this)
                                    if (user.auth.house == null) {
                                        user.auth.house = UserInfo.AuthItem()
                                    }
                                    user.auth.house.status = 2
                                    user.status.is_house = 2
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
