/*
 * Picks the click handler for an H5 page by looking for a path fragment in its target URL, and
 * falls back to DefaultClickHandler when none matches.
 */
package com.peltaza.base.custom.activity.h5

import com.peltaza.base.custom.activity.h5.click.ActDetailClickHandler
import com.peltaza.base.custom.activity.h5.click.DefaultClickHandler
import com.peltaza.base.custom.activity.h5.click.HierarchyClickHandler
import com.peltaza.base.custom.activity.h5.click.MatchMakerClickHandler
import com.peltaza.base.custom.activity.h5.click.RealAuthClickHandler
import com.peltaza.base.custom.activity.h5.click.TopClickHandler
import com.peltaza.base.custom.activity.h5.click.TruenessClickHandler

object ClickHandler {
    fun get(activity: H5Activity, param: H5Param): IH5ClickHandler {
        val targetUrl = param.targetUrl
        // Cases are checked in order, and the first fragment found wins. Example: a URL containing
        // both app/UserTop and app/Hierarchy gets TopClickHandler. Only some handlers receive the
        // activity or param.
        return when {
            targetUrl.contains("app/UserTop") -> TopClickHandler()
            targetUrl.contains("app/MatchmakerDetail") -> MatchMakerClickHandler(param)
            targetUrl.contains("app/Hierarchy") -> HierarchyClickHandler()
            targetUrl.contains("app/actDetail") -> ActDetailClickHandler()
            targetUrl.contains("app/authentication") -> RealAuthClickHandler(activity, param)
            targetUrl.contains("app/authenticity") -> TruenessClickHandler()
            else -> DefaultClickHandler(param)
        }
    }
}
