/*
 * Response for one daily sign-in action. Its defaults are zero days, no picture and false, which
 * apply when the JSON omits those keys.
 */
package com.selmetix.component.user.https.response

import com.selmetix.base.response.BaseResponseT
import com.selmetix.component.user.bean.DayPic

class DaySignResponse : BaseResponseT<DaySignResponse.Items>() {

    data class Items(
        var days: Int = 0,// 连续签到的天数
        var pic: DayPic? = null,// 签到结果弹框，这里传的是图片相关的数据
        var isToday: Boolean = false
    )


}
