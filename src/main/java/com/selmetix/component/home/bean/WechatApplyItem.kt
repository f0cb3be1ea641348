/*
 * Holds one apply entry of nullable flags and strings, plus a nested WechatApplyPackage.
 */
package com.selmetix.component.home.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * The JSON key "package" is mapped onto package1 because package is a reserved word in Kotlin.
 */
data class WechatApplyItem(val avatar: String? = null, val is_buy: Int? = null, val is_change: Int? = null, val wechat: String? = null, val avarar: String? = null, val coin: String? = null, @JSONField(name = "package")val package1: WechatApplyPackage? = null)
