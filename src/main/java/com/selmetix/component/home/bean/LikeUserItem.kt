/*
 * Makes a user plus created and is_super strings listable as a DisplayItem; is_super has no
 * default.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.adapter.DisplayItem

data class LikeUserItem(val user: LikeUser? = null, var created: String? = null,var is_super: String?) :
    DisplayItem
