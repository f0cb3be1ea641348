/*
 * Response whose optional items object holds three nullable lists of strings.
 */
package com.netease.nim.uikit.mu.https.response

import com.alibaba.fastjson.annotation.JSONField
import com.selmetix.base.response.BaseResponse

class MessageTopUserResponse : BaseResponse() {
    var items: Items? = null

    /**
     * Each list is filled from the JSON key named in its JSONField annotation, not from the
     * property name.
     */
    class Items(
        @JSONField(name = "user_top_uid")
        val lTop: List<String>? = null,
        @JSONField(name = "un_talk")
        val lIn: List<String>? = null,
        @JSONField(name = "activity")
        val lIO: List<String>? = null,
    )
}
