/*
 * Response for the sign-in list, holding the day count, the Sign entries, a today flag and u.
 * Defaults give zero or empty values when keys are missing.
 */
package com.selmetix.component.user.https.response

import com.selmetix.base.response.BaseResponseT
import com.selmetix.component.user.bean.Sign

class DaySignListResponse : BaseResponseT<DaySignListResponse.Items>() {
    data class Items(
        var days: Int = 0,
        var sign: MutableList<Sign> = mutableListOf(),
        var isToday: Boolean = false,
        var u: Int = 0

    )


}
