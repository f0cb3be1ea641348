package com.netease.nim.uikit.mu.response

import com.alibaba.fastjson.annotation.JSONField

/**
 * 申请查看微信item
 */
data class WechatApplyItem(
        val avatar: String? = null,
        val is_buy: Int? = null,
        val is_change: Int? = null,
        val wechat: String? = null,
        val avarar: String? = null,
        val coin: String? = null,
        @JSONField(name = "package")
        val package1: WechatApplyPackage? = null
)
