/*
 * Read from the JSON key package of WechatApplyItem; every field is nullable.
 */
package com.netease.nim.uikit.mu.response

data class WechatApplyPackage(
        val id: Int? = null,
        val price: Int? = null,
        val marketprice: Int? = null,
        val coupon: WechatApplyCoupon? = null
)
