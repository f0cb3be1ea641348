package com.selmetix.component.user.bean

import com.selmetix.base.bean.RouteBean

/**
 * 真实度（综合分）中心 (/authenticity/centre): the score and the items that raise it.
 */
class TruenessItem {
    var has_award: Boolean = false
    var unknown_score: Boolean = true
    var max_score: Float = 100f
    var total_score: Float = 0f
    var score_desc: String? = null
    var score_level: Int = 0
    var next_score: Int = 0
    var violation_count: Int = 0
    var auth_items: List<TruenessChild> = arrayListOf()
    var daily_items: List<TruenessChild> = arrayListOf()

    /**
     * One row: type 14 is the avatar, 22 the real-person check; status 0 means it can still be done.
     */
    class TruenessChild {
        var type: Int = 0
        var status: Int = 0
        var icon: String? = null
        var title: String? = null
        var subtitle: String? = null
        var progress: Int = 0
        var max: Int = 0
        var text: String? = null
        var route: RouteBean? = null
    }
}
