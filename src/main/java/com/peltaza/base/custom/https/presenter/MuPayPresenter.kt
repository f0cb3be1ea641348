/*
 * Creates payment orders on the server and hands the returned order string to a payment SDK. Both
 * createOrder overloads post the same /user/order form, record the order number, then pick a route
 * from the response's payType: 2 opens the Alipay contract page, and any other value goes through
 * pay with the chosen channel. promotionPackage fetches promotion data for one package. Every call
 * first resolves the weakly held activity and does nothing once it is gone.
 */
package com.peltaza.base.custom.https.presenter

import android.app.Activity

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.activity.tool.PaymentDialogActivity
import com.peltaza.base.custom.activity.tool.PreferentialDialogActivity
import com.peltaza.base.custom.https.response.MuPayOrderResponse
import com.peltaza.base.custom.https.response.PromotionResponse
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.peltaza.libs.log.MLog
import com.peltaza.libs.wpay.api.IPay
import com.peltaza.libs.wpay.api.PayChannel
import com.peltaza.libs.wpay.kit.ali.AliPay
import com.peltaza.libs.wpay.kit.ali.AliPayContractPay
import com.peltaza.libs.wpay.kit.mm.WeChatPay
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.utils.ToastUtil2

class MuPayPresenter(bound: Activity) : RequestBasePresenter<Activity>(bound) {

    /**
     * Both are set by the latest createOrder call: the order number is cleared before each request
     * and filled in from the response, and the channel is stored when the request starts.
     */
    private var orderNoRecord : String? = null
    private var channelRecord : PayChannel? = null

    /**
     * Builds the order form from the payment dialog's params, with channel.title sent as
     * pay_channel. The earlier order number is cleared first, so a failed request leaves no value
     * from a previous order.
     */
    fun createOrder(channel : PayChannel, params: PaymentDialogActivity.Params) {
        MLog.t("Pay").i("选择了支付方式=$channel，id=${params.pkg_id}")

        weak.get()?.let { bound ->

            orderNoRecord = null
            channelRecord = channel

            OkHttps.async("/user/order").bind(bound)
                .tag("L1.L3")
                .addBodyPara("id", params.pkg_id)
                .addBodyPara("error_code", params.mark_code)
                .addBodyPara("pay_channel", channel.title)
                .addBodyPara("to_uid", params.to_uid)
                .addBodyPara("rid", params.rid)
                .addBodyPara("ext_id", params.ext_id)
                .setOnResBean(MuPayOrderResponse::class.java) { rsp ->
                    rsp.items?.let { items ->
                        orderNoRecord = items.order_no
                        // A null result means there is no payment string to launch, so the loading
                        // dialog is hidden and a failure toast is shown. When items itself is
                        // null, the callback does nothing.
                        items.result
                            ?.also {
                                // Example: cycle=2 in the JSON opens the contract page. cycle=1
                                // calls pay with isAuth true. A missing cycle defaults to 0, which
                                // calls pay with isAuth false.
                                if (items.payType == 2) {
                                    contractAliPay(it)
                                } else {
                                    pay(channel, it, items.payType == 1)
                                }
                            }
                            ?: weak.get()?.let { BoundUtil.getContext(it) }?.let { context ->
                                LoadingDialogHelper.hideOpLoading()
                                ToastUtil2.showToast(context, "支付失败")
                            }
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    // A server or network error shows its message as a toast, but only while the
                    // activity still yields a context.
                    override fun onError(code: Int, message: String) {
                        weak.get()?.let { BoundUtil.getContext(it) }?.let { context ->
                            ToastUtil2.showToast(context, message)
                        }
                    }
                })
                .post()
        }
    }

    /**
     * Same request and routing as the overload above, but the form fields come from the
     * preferential dialog's params.
     */
    fun createOrder(channel : PayChannel, params: PreferentialDialogActivity.Params) {
        MLog.t("Pay").i("选择了支付方式=$channel，id=${params.pkg_id}")

        weak.get()?.let { bound ->

            orderNoRecord = null
            channelRecord = channel

            OkHttps.async("/user/order").bind(bound)
                .tag("L1.L3")
                .addBodyPara("id", params.pkg_id)
                .addBodyPara("error_code", params.mark_code)
                .addBodyPara("pay_channel", channel.title)
                .addBodyPara("to_uid", params.to_uid)
                .addBodyPara("rid", params.rid)
                .addBodyPara("ext_id", params.ext_id)
                .setOnResBean(MuPayOrderResponse::class.java) { rsp ->
                    rsp.items?.let { items ->
                        orderNoRecord = items.order_no
                        items.result
                            ?.also {
                                if (items.payType == 2) {
                                    contractAliPay(it)
                                } else {
                                    pay(channel, it, items.payType == 1)
                                }
                            }
                            ?: weak.get()?.let { BoundUtil.getContext(it) }?.let { context ->
                                LoadingDialogHelper.hideOpLoading()
                                ToastUtil2.showToast(context, "支付失败")
                            }
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String) {
                        weak.get()?.let { BoundUtil.getContext(it) }?.let { context ->
                            ToastUtil2.showToast(context, message)
                        }
                    }
                })
                .post()
        }
    }



    /**
     * Posts the package id and passes the parsed response to block. On error, block still runs
     * with an empty PromotionResponse, so callers get a response either way unless the activity or
     * its context is gone.
     */
    fun promotionPackage(package_id: String, block: (PromotionResponse) -> Unit) {
        weak.get()?.let { actb ->

            OkHttps.async("/user/promotion_package").bind(actb)
                .tag("L1.L3")
                .addBodyPara("package_id", package_id)
                .setOnResBean(PromotionResponse::class.java) { rsp -> block(rsp) }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String) {
                        weak.get()?.let { bound ->
                            BoundUtil.getContext(bound)?.let {
                                block(PromotionResponse())
                            }
                        }
                    }
                })
                .post()

        }
    }



    /**
     * 调起支付宝合约支付页面
     */
    private fun contractAliPay(order: String) {
        // Wraps the order string under key_param and opens the Alipay contract page. Nothing
        // happens if no context can be obtained from the activity.
        weak.get()?.let { bound ->
            BoundUtil.getContext(bound)?.let { ctx ->

                mutableMapOf("key_param" to order).also {
                    AliPayContractPay(ctx).openContractPage(it)
                }

            }
        }
    }


    private fun pay(channel : PayChannel, order : String, isAuth: Boolean) {
        weak.get()?.let { bound ->
            val p: IPay = when (channel) {
                PayChannel.ALI_PAY -> AliPay()
                PayChannel.WX_PAY -> WeChatPay()
            }
            // The SDK is launched with the activity itself rather than with a context.
            p.pay(bound, order)
        }
    }

}
