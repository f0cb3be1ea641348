/*
 * Models a response whose payload, typed through BaseResponseT, is an Items object holding an
 * optional list of User records, each of which may carry an Ext block. Every field is a nullable
 * var, so callers must handle any value being absent.
 */
package com.selmetix.component.trends.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

class TagUserListResponse : BaseResponseT<TagUserListResponse.Items>() {
    data class Items(
        var list: List<User>?
    )

    /**
     * Implements DisplayItem, so each user can be passed wherever the adapter code takes
     * DisplayItem values.
     */
    data class User(
        var uid: String?,
        var name: String?,
        var gender: String?,
        var age: String?,
        var abode: String?,
        var avatar: String?,
        var constellation: String?,
        var about_me: String?,
        var education: String?,
        var annual_income: String?,
        var ext: Ext?,
        var is_like: Boolean?,
        var plan_marry_time: String?,
        var marital_status: String?,
        var vip: String?,
        var native_place: String?,
        var normal_vip: String?
    ):DisplayItem

    /**
     * Extra per-user details; every value, counts included, is held as a nullable String.
     */
    data class Ext(
        var annual_income_max: String?,
        var first_data: String?,
        var if_flowers: String?,
        var job: String?,
        var same_tags_num: String?
    )
}
