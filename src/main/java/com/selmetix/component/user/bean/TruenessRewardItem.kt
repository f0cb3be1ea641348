package com.selmetix.component.user.bean

import com.selmetix.base.bean.RouteBean

/**
 * 真实度奖励: status 0 not reached, 1 can be taken, 2 taken (option and router lead on).
 */
class TruenessRewardItem {
    var category: Int? = null
    var icon: String? = null
    var title: String? = null
    var subTitle: String? = null
    var status: Int = 0
    var option: String? = null
    var router: RouteBean? = null
}
