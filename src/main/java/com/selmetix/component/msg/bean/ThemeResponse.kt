package com.selmetix.component.msg.bean

import com.selmetix.base.response.BaseResponseT

/**
 * Today's bottle topic and how many of today's scoops are left.
 */
class ThemeResponse : BaseResponseT<ThemeResponse.Items>() {

    class Items {
        var num: Int = 0
        var total: String = "0"
        var theme: Theme = Theme()
    }

    class Theme {
        var id: String = ""
        var title: String = ""
    }
}
