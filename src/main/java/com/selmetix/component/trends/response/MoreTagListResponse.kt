/*
 * Response model for a flat tag list: BaseResponseT is typed with Items, whose nullable list holds
 * ListItem entries that implement DisplayItem.
 */
package com.selmetix.component.trends.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

class MoreTagListResponse : BaseResponseT<MoreTagListResponse.Items>() {

    data class Items(
        var list: List<ListItem>?
    )

    /**
     * Same fields as HotTagListResponse.TagItem, except that category_title is absent and `is` is
     * a Boolean.
     */
    data class ListItem(
        var id :String?,
        var title :String?,
        var create_time: String?,
        var pid: String?,
        var `is`: Boolean?,
        var bg_icon: String?,
        var small_icon: String?,
        var male_hot_num: String?,
        var female_hot_num: String?,
        var system_type: String?,
        var uid: String?,
        var sub_title: String?,
    ) :DisplayItem

}
