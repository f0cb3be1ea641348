/*
 * Validates a car-ownership claim entered in a fragment and posts it to the car endpoint as form
 * fields. On success it sets the car item and the car flag in the locally stored user to 2, then
 * closes the host activity. Every step reads the fragment again through weak.get(), so if the
 * fragment is no longer held, validation, success handling and error toasts all do nothing. Server
 * errors appear only as a toast of the returned message.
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

class AuthCarPresenter(fragment: Fragment) : RequestBasePresenter<Fragment>(fragment) {
    fun submit(brand: String?, photos: List<String>) {
        weak.get()?.apply {
            when {
                TextUtils.isEmpty(brand) -> ToastUtil2.showToast(this, "请输入车辆品牌")
                // Only an empty list reaches this branch, since a size is never negative.
                photos.size <= 0 -> ToastUtil2.showToast(this, "请选择你的车辆证明")
                else -> {
                    // Photo paths become one comma-separated field, e.g. [a.jpg, b.jpg] gives
                    // "a.jpg,b.jpg".
                    val picPath = photos.joinToString(",")
                    OkHttps.async("/user/car")
                        .bind(this)
                        .tag("L1.L2.L3")
                        .addBodyPara("pic", picPath)
                        .addBodyPara("car_brand", brand)
                        .addBodyPara("car_status", "已购车")
                        .setOnResBean(EmptyResponse::class.java) {
                            weak.get()?.apply fragment@{
                                activity?.apply {
                                    val user = UserRepo.getInstance().get(this)
                                    // The stored user may not have a car item yet, so one is
                                    // created before its status is written.
                                    if (user.auth.car == null) {
                                        user.auth.car = UserInfo.AuthItem()
                                    }
                                    user.auth.car.status = 2
                                    user.status.is_car = 2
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
