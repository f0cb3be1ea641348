/*
 * Response models for the hot-tag list: BaseResponseT is typed with Items, whose nullable list
 * holds ListItem groups, and each group carries its own nullable list of TagItem entries; groups
 * and tags both implement DisplayItem.
 */
package com.selmetix.component.trends.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

/**
 * 热门 tag
 */
class HotTagListResponse : BaseResponseT<HotTagListResponse.Items>() {

    data class Items(
        val list: List<ListItem>?
    )

    /**
     * is_selected is the only non-nullable field and defaults to false, so it can be left out when
     * constructing; as a var it can be changed per group.
     */
    data class ListItem(
        var pid :String?,
        var title :String?,
        var pic_image :String?,
        var tag :List<TagItem>?,
        var is_more :String?,

        var is_selected :Boolean=false,
    ):DisplayItem

   /**
    * Here `is` is a String, while the field of the same name in MoreTagListResponse.ListItem is a
    * Boolean.
    */
   data class TagItem(
        var id :String?,
        var title :String?,
        var create_time: String?,
        var pid: String?,
        var `is`: String?,
        var bg_icon: String?,
        var small_icon: String?,
        var male_hot_num: String?,
        var female_hot_num: String?,
        var system_type: String?,
        var uid: String?,
        var sub_title: String?,
        var category_title: String?,
    ) :DisplayItem

}
