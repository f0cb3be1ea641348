/*
 * Coupon nested in WechatApplyPackage, holding only a nullable integer id.
 */
package com.netease.nim.uikit.mu.response

data class WechatApplyCoupon(
        val id: Int? = null
)
