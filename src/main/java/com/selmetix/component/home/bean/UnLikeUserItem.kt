/*
 * Wraps an UnLikeUser and its created and is_super strings as a DisplayItem.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.adapter.DisplayItem

/**
 * Unlike the other properties, is_super has no default value, so every constructor call must pass
 * it.
 */
data class UnLikeUserItem (
        val user: UnLikeUser? = null
        , var created: String? = null
        , var is_super: String?
) : DisplayItem
