/*
 * Request body pairing a user id string with an integer status.
 */
package com.netease.nim.uikit.mu.request

import com.selmetix.base.request.BaseRequest

data class ContactExchangeHandleRequest(
    val uid: String,

    val status: Int
) : BaseRequest()
