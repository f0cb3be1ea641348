/*
 * Describes a response whose payload is a mutable list of tag groups. Each group carries display
 * fields and a nullable list of second-level tags, and both levels implement DisplayItem.
 */
package com.selmetix.component.home.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

/**
 * The type argument fixes the payload as a mutable list of TagItem, so callers receive groups
 * rather than single tags.
 */
class AddUserTagResponse : BaseResponseT<MutableList<AddUserTagResponse.TagItem>>() {

    /**
     * Every field is nullable. isSelected is the only one with a default, false, so it may be
     * omitted when constructing, though null can still be passed.
     */
    data class TagItem(var pid: String?,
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
                       var tag: MutableList<SecondTagItem>?) : DisplayItem

    /**
     * The field named is is a Kotlin keyword, so it needs backticks in its declaration and at
     * every use from Kotlin.
     */
    data class SecondTagItem(var id: String?,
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
                             var category_title: String?) : DisplayItem
}
