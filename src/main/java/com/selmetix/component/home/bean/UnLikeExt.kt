/*
 * Nullable string pair, the same shape as ListExt.
 */
package com.selmetix.component.home.bean

data class UnLikeExt(
    var first_data: String? = null,
    var if_flowers: String? = null
)
