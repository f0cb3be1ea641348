/*
 * Requests an SMS verification code for a phone number. send first checks the stored config for a
 * sign key and an encrypt key. If either is blank it fetches /configs, stores the result and then
 * sends; otherwise it sends directly. toSend posts to /sms_code with parameters signed via
 * buildParams and buildValueMap, and calls block after a success toast. A failed config fetch only
 * shows a toast, and send does nothing when the bound object or its context is unavailable.
 */
package com.peltaza.base.custom.https.presenter

import android.content.Context
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.Globe
import com.selmetix.base.bean.MsgCode
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.response.GetConfigResponse
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.EncryptUtil
import com.selmetix.base.utils.ToastUtil2

open class GetCodePresenter(bound: Any) : RequestBasePresenter<Any>(bound) {

    fun send(countryCode: String, phone: String, block: () -> Unit) {
        weak.get()?.let{ bound ->
            BoundUtil.getContext(bound)?.let { context ->
                val config = ConfigRepo.getInstance().get(context)
                // buildParams needs both keys for signing. For example, a stored sign key with a
                // blank encrypt key still triggers a config fetch.
                if (!config.sign_key.isNullOrBlank() && !config.encrypt_key.isNullOrBlank()) {
                    toSend(countryCode, phone, block)

                } else {
                    getConfigs(countryCode, phone, block)
                }
            }
        }
    }

    private fun getConfigs(countryCode: String, phone: String, block: () -> Unit) {
        weak.get()?.let{ bound ->
            OkHttps.async("/configs")
                .bind(bound)
                .tag("L1.L2.L3")
                .tag("E1")
                .setOnResBean(GetConfigResponse ::class.java) { res ->
                    weak.get()?.let{ bound ->
                        BoundUtil.getContext(bound)?.let { context ->
                            ConfigRepo.getInstance().store(context, res.items)
                            // Sending starts only after the fetched config is stored, because
                            // buildParams reads the keys back from ConfigRepo.
                            toSend(countryCode, phone, block)
                        }
                    }
                }
                .setOnException {
                    // block is not invoked when the config fetch fails.
                    ToastUtil2.showToast("发送验证码失败")
                }
                .get()
        }
    }

    private fun toSend(countryCode: String, phone: String, block: () -> Unit) {
        weak.get()?.let{ bound ->
            BoundUtil.getContext(bound)?.let { context ->
                OkHttps.async("/sms_code")
                    .bind(bound)
                    .tag("L1.L2.L3")
                    .tag("E1")
                    .addBodyPara(buildParams(context, countryCode, phone))
                    .setOnResBean(EmptyResponse ::class.java) {
                        ToastUtil2.showToast(context,"发送验证码成功")
                        block.invoke()
                    }
                    .setOnException(object : RequestErrorCallback() {
                        // For server code 1004, the message is shown in a dialog whose confirm
                        // button opens the FAQ route, and message is asserted non-null there.
                        // Other codes only toast the message, using the context captured when the
                        // request was built.
                        override fun onError(code: Int, message: String?) {
                            weak.get()?.let{ bound ->
                                BoundUtil.getContext(bound)?.let { boundContext ->
                                    if (code == 1004) {
                                        //申诉
                                        AlertDialog.Builder(boundContext)
                                            .setContent(message!!)
                                            .setConfirmLabel("申诉")
                                            .setConfirmClickListener {
                                                ARouter.getInstance().build("/login/faq__activity").navigation()
                                            }
                                            .create().show()
                                    } else {
                                        ToastUtil2.showToast(context, message)
                                    }
                                }
                            }
                        }
                    }).post()
            }
        }
    }

    /**
     * 生成获取验证码的请求参数
     */
    private fun buildParams(context: Context, countryCode: String, phone : String) : Map<String, Any> {
        // The value is asserted non-null. The keys are not checked again here; send reaches this
        // point only after finding both keys or storing fetched config.
        val config = ConfigRepo.getInstance().get(context)!!

        val msgCode = MsgCode()
        val sTime = System.currentTimeMillis().toString()
        // Keeps the first 10 digits of the millisecond clock, which gives whole seconds while the
        // value has 13 digits. For example, 1234567890123 becomes 1234567890.
        msgCode.convTime = sTime.substring(0, 10)
        msgCode.countryCode = countryCode
        // Trims leading and trailing characters at or below the space character, so control
        // characters are removed as well as spaces.
        msgCode.phone = phone.trim { it <= ' ' }
        msgCode.ifa = AppUtil.getDeviceId(context)
        msgCode.signKey = config.sign_key

        val map = mutableMapOf<String, Any>()
        map["phone"] = msgCode.phone
        map["country_code"] = msgCode.countryCode
        map["conv_time"] = msgCode.convTime
        map["ifa"] = msgCode.ifa
        // The sign covers the encrypt key and the five values from buildValueMap, including
        // sign_key, which is itself not sent as a request parameter.
        map["sign"] = EncryptUtil.getEncryptValue(config.encrypt_key, buildValueMap(msgCode))
        // is_validate_code is 0 when Globe.sDebug is set and 1 otherwise.
        map["is_validate_code"] = if (Globe.sDebug) 0 else 1
        return map
    }

    /**
     * 生成加密的value集合
     */
    private fun buildValueMap(msgCode: MsgCode) : MutableMap<String, String> {
        // Holds the same phone, country code, time and device id sent in the request, plus the
        // sign key, under the same field names the request uses.
        val map = mutableMapOf<String, String>()
        map["sign_key"] = msgCode.signKey
        map["country_code"] = msgCode.countryCode
        map["phone"] = msgCode.phone
        map["conv_time"] = msgCode.convTime
        map["ifa"] = msgCode.ifa
        return map
    }
}
