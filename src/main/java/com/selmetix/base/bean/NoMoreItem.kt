/*
 * Display item whose id and text both have defaults, so it can be built with no arguments.
 */
package com.selmetix.base.bean

import com.selmetix.base.adapter.DisplayItem

data class NoMoreItem(
    val id: Int = 0,
    val content: String = ""
) : DisplayItem
