/*
 * Response whose optional items object carries one integer status, defaulting to zero.
 */
package com.netease.nim.uikit.mu.https.response

import com.selmetix.base.response.BaseResponse

class LoveButlerResponse : BaseResponse() {

    var items: Items? = null

    class Items {
        var status = 0
    }
}
