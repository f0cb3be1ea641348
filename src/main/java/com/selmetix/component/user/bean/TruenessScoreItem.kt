package com.selmetix.component.user.bean

import com.selmetix.base.adapter.DisplayItem

/**
 * 真实度积分记录: a signed score change with its reason and time.
 */
class TruenessScoreItem : DisplayItem {
    var score: Int = 0
    var desc: String? = null
    var time: String? = null
}
