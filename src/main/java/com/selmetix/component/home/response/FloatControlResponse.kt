/*
 * Response carrying a nullable list of floating items, each with a type, display text, icon and
 * route.
 */
package com.selmetix.component.home.response

import com.selmetix.base.bean.RouteBean
import com.selmetix.base.response.BaseResponse

data class FloatControlResponse(
    val items: List<Item>?
) : BaseResponse() {

    /**
     * carousel falls back to 1 in the constructor when omitted.
     */
    data class Item(
        val type: Int,
        val carousel: Int = 1,
        val icon: String?,
        val title: String?,
        val content: String?,
        val route: RouteBean?
    )

}
