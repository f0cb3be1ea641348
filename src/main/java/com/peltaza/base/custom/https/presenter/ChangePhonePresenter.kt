/*
 * Checks whether a new phone number is already registered, then submits the phone change and, on
 * success, either opens the start page or stores the new number locally. checkPhone calls block at
 * once for an unregistered number, but for a registered one only after the user confirms a dialog.
 * Both changePhone overloads post to /change_mobile, and only a successful response reaches
 * doLogout. doLogout casts the bound object to Activity and finishes it in both branches.
 */
package com.peltaza.base.custom.https.presenter

import android.app.Activity
import android.content.Intent
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.response.JsonObjectResponse
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ToastUtil2

class ChangePhonePresenter(bound: Activity) : GetCodePresenter(bound) {

    /**
     * 校验手机号
     */
    fun checkPhone(phoneCode: String, phone: String, block: () -> Unit) {
        weak.get()?.let{
            OkHttps.async("/check/mobile")
                .bind(it)
                .addUrlPara("country_code", phoneCode)
                .addUrlPara("phone", phone)
                .tag("L1.L2.L3")
                .setOnResBean(JsonObjectResponse ::class.java) { res ->
                    weak.get()?.let { bound ->
                        BoundUtil.getContext(bound)?.let { context ->
                            val register = res.items.getBoolean("register")
                            // In this branch block runs only from the confirm listener, so the
                            // user must confirm before it is called.
                            if (register) {
                                AlertDialog.Builder(context)
                                    .setContent("您输入的手机号码已在MarryU注册，您是否将该手机号码注销并更换至当前账号。")
                                    .setConfirmLabel("注销并更换")
                                    .setConfirmClickListener {
                                        block.invoke()
                                    }
                                    .create().show()
                            } else {
                                block.invoke()
                            }
                        }
                    }
                }
                .setOnException(RequestErrorCallback())
                .get()
        }
    }

    /**
     * 更换手机
     */
    fun changePhone(tag: String, phoneCode: String, phone: String, code: String) {
        // Delegates with no old number and openStartPage false, so a success updates the stored
        // numbers instead of opening the start page.
        this.changePhone(tag, null, null, phoneCode, phone, code, false)
    }

    /**
     * 更换手机
     * @param openStartPage true时跳转启动页，false时更新本地保存的手机号
     */
    fun changePhone(tag: String, oldPhoneCode: String? = null, oldPhone: String? = null,
                    phoneCode: String, phone: String, code: String, openStartPage: Boolean) {
        weak.get()?.let{
            OkHttps.async("/change_mobile")
                .bind(it)
                .addBodyPara("u_string", tag)
                .let {
                    // The old country code and old phone are added only when non-blank, so the
                    // nulls from the short overload add no fields. The let keeps the builder chain
                    // whether or not a field is added.
                    if (!oldPhoneCode.isNullOrBlank()) it.addBodyPara("old_country_code", oldPhoneCode) else it
                }
                .let {
                    if (!oldPhone.isNullOrBlank()) it.addBodyPara("old_phone", oldPhone) else it
                }
                .addBodyPara("country_code", phoneCode)
                .addBodyPara("phone", phone)
                .addBodyPara("code", code)
                .tag("L1.L2.L3")
                .setOnResBean(EmptyResponse ::class.java) {
                    //登出
                    doLogout(phone, openStartPage)
                }
                .setOnException(RequestErrorCallback())
                .post()
        }
    }

    /**
     * 登出
     */
    private fun doLogout(phone: String, openStartPage: Boolean) {
        weak.get()?.let { bound ->
            val activity = bound as Activity
            // When true, the flags clear the existing task before the start page opens, and no
            // stored phone number is updated.
            if (openStartPage) {
                ToastUtil2.showToast(activity, "账号已召回")
                ARouter.getInstance().build("/login/start_activity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            } else {
                //更新本地保存的手机号
                ToastUtil2.showToast(activity, "更换手机号成功")
                //存储号码
                val oneTag = OneTagRepo.getInstance().get(activity)
                // The OneTag record and, when present, the cached user both get the new phone, so
                // later reads of either agree.
                oneTag.phone = phone
                OneTagRepo.getInstance().store(activity, oneTag)

                val userInfo = UserRepo.getInstance().get(activity)
                // With no stored user info only OneTag is updated. A null user inside the info is
                // skipped, but the record is still stored again.
                if (userInfo != null) {
                    userInfo.user?.let { user ->
                        user.phone = phone
                    }
                    UserRepo.getInstance().store(activity, userInfo)
                }
            }

            // Reached in both branches, so the current activity always closes after a successful
            // change.
            ActivityUtil.finish(activity)
        }
    }
}
