/*
 * Binds the shared login flow to a Fragment, with two entry points. checkLogin resumes login for a
 * phone number remembered in OneTagRepo by checking it with /check_phone and opening
 * OneClickLoginDialog; if the request fails, the remembered number is cleared and the caller's
 * fallback runs. shanYanLogin turns a flash-login result string into a /login request. Closing the
 * page finishes the fragment's activity.
 */
package com.selmetix.component.login.presenter

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.appkey.Keys
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.component.login.dialog.OneClickLoginDialog
import com.selmetix.component.login.response.CheckPhoneResponse
import org.json.JSONObject
import java.io.IOException

class ShanYanLoginPresenter(fragment: Fragment) : LoginPresenter(fragment) {

    /**
     * 一键登录及手机号验证登录
     *
     * 手机号已保存，直接验证是否可以一键登录；
     * 如果可以则直接弹窗，一键开始登录；
     * 如果没有保存手机号或验证失败，则执行 block
     */
    fun checkLogin(block: () -> Unit) {
        // If the fragment or its context is gone, the method returns without invoking block.
        val weakBound: Any? = this.weak.get() ?: return
        val context: Context? = BoundUtil.getContext(weakBound)
        if (context == null) {
            return
        }
        val oneTag = OneTagRepo.getInstance().get(context)
        val checkingPhone = oneTag.phone
        // A null, empty or blank number skips the request and goes straight to the fallback.
        if (checkingPhone.isNullOrBlank()) {
            block.invoke()
        } else {
            checkFreeLogin(checkingPhone, block)
        }
    }

    private fun checkFreeLogin(phone: String, errorBlock: () -> Unit) {
        val bound: Any? = weak.get() ?: return
        OkHttps.async("/check_phone")
                .bind(bound)
                .tag("L1.L2.L3")
                .tag("E1")
                .addBodyPara("phone", phone)
                .setOnResBean(CheckPhoneResponse::class.java) { response: CheckPhoneResponse ->
                    val boundContext: Any = this.weak.get() ?: return@setOnResBean
                    val context: Context = BoundUtil.getContext(boundContext) ?: return@setOnResBean
                    //处理手机号到一键登录
                    var checkedPhone = phone
                    var countryCode: String? = null
                    // When the number is longer than 11 characters, the last 11 are taken as the
                    // national number and the rest as the country code. For example,
                    // "4412345678901" becomes "12345678901" with the code "44".
                    if (phone.length > 11) {
                        checkedPhone = phone.substring(phone.length - 11)
                        countryCode = phone.substring(0, phone.length - 11)
                    }
                    // An empty prefix, the prefix "1", or a number of exactly 11 characters all
                    // become "86". For example, "112345678901" splits into "1" and "12345678901"
                    // and ends up as "86". A number shorter than 11 characters is kept whole and
                    // also gets "86".
                    if (TextUtils.isEmpty(countryCode) || "1" == countryCode || phone.length == 11) {
                        countryCode = "86"
                    }
                    response.items.phone = checkedPhone
                    response.items.country_code = countryCode!!
                    OneClickLoginDialog(context, response.items).show()
                }
                .setOnException { _: IOException? ->
                    val boundCode: Any = this.weak.get() ?: return@setOnException
                    val context: Context = BoundUtil.getContext(boundCode) ?: return@setOnException
                    // The remembered number is blanked so that the next checkLogin goes straight
                    // to the fallback instead of retrying the same number.
                    val tag = OneTagRepo.getInstance().get(context)
                    tag.phone = ""
                    OneTagRepo.getInstance().store(context, tag)
                    errorBlock.invoke()
                }.post()
    }

    /**
     * 闪验一键登录
     */
    fun shanYanLogin(params: String, errorBlock: () -> Unit){
        try {
            // The JSONObject constructor throws on unparseable input, which is caught below and
            // runs errorBlock. optString returns an empty string for a missing key rather than
            // throwing. Errors from the async login request are not caught here.
            val token = JSONObject(params).optString("token")
            val appId = Keys.getAppId(Keys.KEY_SHANYAN)
            val apiParams: MutableMap<String, Any> = mutableMapOf()
            apiParams["flash_token"] = token
            apiParams["flash_app_id"] = appId
            // Passing an empty phone means loginSuccess stores an empty number, so a later
            // checkLogin invokes its block directly.
            login(apiParams, "", 1)
        } catch (e: Exception){
            e.printStackTrace()
            errorBlock.invoke()
        }
    }

    override fun closePage() {
        val fragment = (weak.get() ?: return) as Fragment
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.requireActivity().finish()
    }

}
