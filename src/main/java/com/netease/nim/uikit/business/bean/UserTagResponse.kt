/*
 * Response model with nullable tag and photo lists; each TagItem is a DisplayItem, so delegate
 * adapters can render it.
 */
package com.netease.nim.uikit.business.bean

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

class UserTagResponse : BaseResponseT<UserTagResponse>() {

    var tags_list: List<TagItem>? = null
    var photo_list: List<String>? = null

    data class TagItem(
        var tid: String?,
        var title: String?,
        var small_icon: String?,
    ) : DisplayItem
}
