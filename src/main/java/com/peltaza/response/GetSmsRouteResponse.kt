/*
 * Typed response whose payload wraps a single nullable RouteBean named route.
 */
package com.peltaza.response

import com.selmetix.base.bean.RouteBean
import com.selmetix.base.response.BaseResponseT

class GetSmsRouteResponse : BaseResponseT<GetSmsRouteResponse.Items>() {
    data class Items(val route: RouteBean?)
}
