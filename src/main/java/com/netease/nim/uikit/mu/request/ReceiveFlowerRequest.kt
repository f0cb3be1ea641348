/*
 * Request with a record id and target user id; plain class, so no generated equals or copy.
 */
package com.netease.nim.uikit.mu.request

import com.selmetix.base.request.BaseRequest

class ReceiveFlowerRequest(
    val record_id: String,
    val to_uid: String
) : BaseRequest()
