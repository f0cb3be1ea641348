/*
 * Mutable model for one VIP benefit entry, with titles, content, a route and a model code.
 */
package com.selmetix.component.user.bean

import com.selmetix.base.bean.RouteBean

class VipBenefitsItem {
    var tag_title: String? = null
    var tag_sub_title: String? = null
    var title: String? = null
    var option_title: String? = null
    var content: String? = null
    /**
     * view_type defaults to -1 and is_give to 0, so an unset entry has values it can be checked
     * against.
     */
    var view_type: Int = -1
    var model_url: String? = null
    var path: RouteBean? = null
    var model_code: String? = null
    var is_give: Int = 0
}
