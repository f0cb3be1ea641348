/*
 * Describes a tag-adding response whose data is a list of top-level tag groups, each nesting its
 * own list of second-level tags. Both item types implement DisplayItem.
 */
package com.selmetix.component.user.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

/**
 * 添加用户标签回应信息
 */
class AddUserTagResponse : BaseResponseT<List<AddUserTagResponse.TagItem>>() {
    /**
     * Top-level tag group. Every field is nullable, and only isSelected has a default (false), so
     * it may be left out at construction. The tag field holds this group's second-level entries.
     */
    data class TagItem(
        var pid: String?,
        var title: String?,
        var pic_image: String?,
        var is_more: String?,
        var isSelected: Boolean? = false,
        var create_time: String?,
        var pic_size: String?,
        var size: String?,
        var type_keys: String?,
        var font_color: String?,
        var background_color: String?,
        var equal_font_color: String?,
        var equal_background_color: String?,
        var btn_pic_image: String?,
        var btn_pic_image_selected: String?,
        var tag: List<SecondTagItem>?
    ) : DisplayItem

    /**
     * Second-level tag inside a TagItem. The field named is needs backticks because is is a Kotlin
     * keyword.
     */
    data class SecondTagItem(
        var id: String?,
        var title: String?,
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
        var category_title: String?
    ) : DisplayItem
}
