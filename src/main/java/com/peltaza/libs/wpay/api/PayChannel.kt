/*
 * Two payment channels, each carrying a short title and a description.
 */
package com.peltaza.libs.wpay.api

enum class PayChannel(val title: String, private val des: String) {
    ALI_PAY("alipay", "支付宝支付"),
    WX_PAY("wx", "微信支付")
}
