package com.selmetix.component.msg.bean

import com.selmetix.base.response.BaseResponseT

/**
 * A scooped drift bottle: who threw it and what it says.
 */
class DriftBottle : BaseResponseT<DriftBottle.BottleItem>() {

    /**
     * The server's message about the scoop.
     */
    val msg: String?
        get() = errMsg

    class BottleItem {
        var id: String? = null
        var uid: Int? = null
        var avatar: String? = null
        /**
         * Short facts about the thrower, such as age and city.
         */
        var info: List<String>? = null
        var tags: List<String>? = null
        var content: String? = null
    }
}
