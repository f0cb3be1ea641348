/*
 * Describes the payload of a same-tag user list reply: BaseResponseT is parameterized with Items,
 * which bundles a count, a choose flag, nullable user entries and one Tag, while User nests Ext
 * and, like Tag, implements DisplayItem.
 */
package com.selmetix.component.home.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

class SameTagUserListResponse : BaseResponseT<SameTagUserListResponse.Items>() {

    /**
     * Both list and each of its entries may be null, so callers must check every user before using
     * it.
     */
    data class Items(
        var count: String?,
        var is_choose: String?,
        var list: List<User?>?,
        var tags: Tag?
    ) {

    }

    /**
     * Numeric-looking values such as age and annual_income are kept as nullable strings, and
     * is_like is the only Boolean here.
     */
    data class User(
        var uid: String?,
        var name: String?,
        var gender: String?,
        var age: String?,
        var abode: String?,
        var avatar: String?,
        var constellation: String?,
        var education: String?,
        var annual_income: String?,
        var ext: Ext?,
        var is_like: Boolean?,
        var plan_marry_time: String?,
        var marital_status: String?
    ) : DisplayItem

    data class Ext(
        var annual_income_max: String?,
        var first_data: String?,
        var if_flowers: String?,
        var job: String?,
        var same_tags_num: String?
    )

    /**
     * The property named is needs backticks because is is a Kotlin keyword.
     */
    data class Tag(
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
