/*
 * Sets the activity title from the URL's title query parameter.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.peltaza.base.custom.activity.h5.H5Param
import java.net.URLDecoder

class TitleStrategy(activity: Activity, h5Param: H5Param): BaseStrategy(activity, h5Param){

    override fun handle(url: String): Boolean {
        val title = Uri.parse(url).getQueryParameter("title")
        if(!TextUtils.isEmpty(title)){
            // getQueryParameter has already decoded once, so title=a%2520b reads as "a%20b" and
            // shows "a b"; a stray "%" makes decode throw, and the raw value is kept.
            activity.title = try { URLDecoder.decode(title) } catch (e: IllegalArgumentException) { title }
        }
        return true
    }
}
