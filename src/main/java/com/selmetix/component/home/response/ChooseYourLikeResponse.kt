/*
 * Wraps a payload holding a list of strings and a list of user entries. Each entry can be shown as
 * a display item and carries a mutable selection flag.
 */
package com.selmetix.component.home.response

import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.response.BaseResponseT

class ChooseYourLikeResponse : BaseResponseT<ChooseYourLikeResponse.ChooseYourLikeItem>() {

    data class ChooseYourLikeItem(
        var content: MutableList<String>?,
        var list: MutableList<ListItem>?
    )

    /**
     * isSelected defaults to false when not passed, and as a var it can be toggled in place.
     */
    data class ListItem(
        var uid: String?,
        var name: String?,
        var avatar: String?,
        var num: String?,
        var first_data: String?,
        var isSelected: Boolean = false
    ) : DisplayItem
}
