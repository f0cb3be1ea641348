/*
 * A typed response whose payload is a VisitNotification with a jump type, an optional picture URL,
 * a subtitle and a title.
 */
package com.selmetix.component.msg.bean

import com.selmetix.base.response.BaseResponseT

class NewTop : BaseResponseT<NewTop.VisitNotification>() {
    data class VisitNotification(val jumpType: Int, val picUrl: String?, val subTitle: String, val title: String)
}
