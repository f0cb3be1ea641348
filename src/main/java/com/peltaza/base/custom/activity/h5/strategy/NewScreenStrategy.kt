/*
 * Opens the decoded url query parameter in a new H5 page, except for the literal quesDetail, which
 * routes to the FAQ screen. The page title comes from the inner URL's own title parameter, falling
 * back to the outer title.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import java.net.URLDecoder

/**
 * 新开WebView
 *
 */
class NewScreenStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        actionNewScreen(url)
        return true
    }

    private fun actionNewScreen(url: String) {
        try {
            var subUrl: String
            var subTitle: String?
            val uri = Uri.parse(url)
            var title = uri.getQueryParameter("title")
            if (!title.isNullOrBlank()) {
                // Decoded again as UTF-8; on IllegalArgumentException the once-decoded value is
                // kept.
                title = try { URLDecoder.decode(title, "utf-8") } catch (e: IllegalArgumentException) { title }
            }
            val encodeUrl = uri.getQueryParameter("url")
            // Without a url parameter nothing opens and no error is shown.
            if (encodeUrl.isNullOrBlank()) {
                return
            }
            subUrl = try { URLDecoder.decode(encodeUrl, "utf-8") } catch (e: IllegalArgumentException) { encodeUrl }
            if ("quesDetail" == subUrl) {
                ARouter.getInstance()
                        .build("/login/faq__activity")
                        .navigation()
            } else {
                // 子页面未带标题时沿用外层标题
                subTitle = Uri.parse(subUrl).getQueryParameter("title")
                // Only null falls back, so an empty inner title stays empty. With title=Help,
                // url=page%3Ftitle%3DA gives A, while url=page gives Help.
                if (subTitle == null) {
                    subTitle = title
                }
                // This local builds a fresh H5Param for the inner URL and shadows the strategy's
                // own h5Param.
                val h5Param = H5Param.by(subUrl).title(subTitle)
                h5Param.jump()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
