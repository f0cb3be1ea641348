/*
 * Starts ARouter navigation to a path, and can attach a JSON string extra and activity transition
 * options.
 */
package com.selmetix.base.utils

import android.content.Context

import androidx.core.app.ActivityOptionsCompat

import com.alibaba.android.arouter.launcher.ARouter

class ARouterUtils {
    companion object{

        /**
         * 额外参数如果想用object可以json化成字符串，放入JSON参数中
         */
        @JvmStatic
        @JvmOverloads
        fun aroute(routePath:String,jsonParam: String = "",context: Context? = null, activityOptions: ActivityOptionsCompat? = null) {
            val postcard = ARouter.getInstance().build(routePath)
            // An empty string, the default, adds no extra, so the target receives no
            // extra_key_json value.
            if (jsonParam.isNotEmpty())
                postcard.withString("extra_key_json",jsonParam)

            if(activityOptions != null)
                postcard.withOptionsCompat(activityOptions)

            // A null context is passed to navigation unchanged when the caller gives none.
            postcard.navigation(context)
        }
    }
}
