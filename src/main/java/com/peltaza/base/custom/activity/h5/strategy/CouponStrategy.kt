/*
 * Finishes the activity and returns true when h5Param has a coupon with a positive id; a null
 * coupon or an id of 0 or less returns false without closing.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import com.peltaza.base.custom.activity.h5.H5Param

class CouponStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        val coupon = h5Param.coupon
        if ((coupon?.id ?: 0) > 0) {
            activity.finish()
        } else {
            return false
        }
        return true
    }
}
