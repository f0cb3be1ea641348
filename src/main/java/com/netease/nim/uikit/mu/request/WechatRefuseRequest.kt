/*
 * Request body carrying a single user id string.
 */
package com.netease.nim.uikit.mu.request

import com.selmetix.base.request.BaseRequest

data class WechatRefuseRequest(
    val uid: String
) : BaseRequest()
