/*
 * Holds a nullable coupon id, nested inside WechatApplyPackage.
 */
package com.selmetix.component.home.bean

data class WechatApplyCoupon(val id: Int? = null)
