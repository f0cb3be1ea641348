/*
 * List item holding an image URL and a nullable selection flag.
 */
package com.selmetix.component.user.bean

import com.selmetix.base.adapter.DisplayItem

data class AddCustomTagBean(
    var imgUrl: String? = null,
    var isSelected: Boolean? = null,
) : DisplayItem
