/*
 * Turns a matched URL into a dial intent and reports the URL as handled whatever happens.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.peltaza.base.custom.activity.h5.H5Param

/**
 * mu://app/tel?phone=...: opens the dialer with the number, like AndroidJsInterface.tel.
 */
class TelStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        try {
            val phone = Uri.parse(url).getQueryParameter("phone")
            // An empty or absent phone opens nothing, yet the URL still counts as handled.
            if (!TextUtils.isEmpty(phone)) {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // true is returned even after a parse or start failure, which is only printed.
        return true
    }
}
