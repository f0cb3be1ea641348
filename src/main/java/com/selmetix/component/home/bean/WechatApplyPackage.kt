/*
 * Holds a package's id, price, marketprice and optional WechatApplyCoupon, all defaulting to null.
 */
package com.selmetix.component.home.bean

data class WechatApplyPackage(val id: Int? = null, val price: Int? = null, val marketprice: Int? = null, val coupon: WechatApplyCoupon? = null)
