/*
 * Closes the H5 page through ActivityUtil.finish on every payment result, because the result is
 * never checked.
 */
package com.peltaza.base.custom.activity.h5.click

import com.peltaza.base.custom.activity.h5.H5Activity
import com.peltaza.base.custom.activity.h5.IH5ClickHandler
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.utils.ActivityUtil

/**
 * 层级关系
 */
class HierarchyClickHandler : IH5ClickHandler {

    override fun onPayResult(activity: H5Activity, result: PayResultEvent.PayResult) {
        ActivityUtil.finish(activity)
    }

}
