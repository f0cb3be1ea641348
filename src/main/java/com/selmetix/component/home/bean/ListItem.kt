/*
 * One list entry that an adapter can show, since it implements DisplayItem; every field is
 * nullable and has a default, so partial data still builds an entry.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.adapter.DisplayItem

data class ListItem(
    val uid:String?=null,
    val name: String? = null,
    val gender: String? = null,
    val age: String? = null,
    val high: String? = null,
    val abode: String? = null,
    val avatar: String? = null,
    val constellation: String? = null,
    val about_me: String? = null,
    val annual_income: String? = null,
    var ext: ListExt? = null,
    val created: String? = "",
    val auth: ListAuth? = null,
    var is_like: Boolean? = false,
    var plan_marry_time:String?=null
) : DisplayItem
