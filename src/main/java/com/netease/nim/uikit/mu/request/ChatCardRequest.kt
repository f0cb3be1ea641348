/*
 * Request body carrying a target user id and an integer send type.
 */
package com.netease.nim.uikit.mu.request

import com.selmetix.base.request.BaseRequest

data class ChatCardRequest(
    val to_uid: String,

    val send_type: Int
) : BaseRequest()
