/*
 * Nullable string pair nested in a list entry as its ext field.
 */
package com.selmetix.component.home.bean

data class ListExt(
    var first_data: String? = null,
    var if_flowers: String? = null
)
