/*
 * Starts map navigation with a view intent for the first of two map packages found installed, or a
 * generic geo: URI otherwise. The percent-encoded title is the search keyword; lat and lon appear
 * only in the geo: form. Any exception, such as no activity handling the intent, is answered with
 * a confirm-only alert.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.utils.AppUtil

/**
 * 通过唤起应用打开地图导航
 *
 */
class OpenMapStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        actionOpenMapApp(url)
        return true
    }

    private fun actionOpenMapApp(url: String) {
        try {
            val uri = Uri.parse(url)
            val lat = uri.getQueryParameter("lat")
            val lon = uri.getQueryParameter("lon")
            // A missing title becomes an empty string; for example, Park A becomes Park%20A.
            val title = Uri.encode(uri.getQueryParameter("title") ?: "")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val pathBuilder: StringBuilder
            when {
                // This package is checked first, so it wins when both are installed, and its URI
                // searches by keyword alone.
                AppUtil.isPackageInstalled(activity, "com.autonavi.minimap") -> {
                    //高德地图客户端
                    pathBuilder = StringBuilder()
                    pathBuilder.append("androidamap://poi?")
                    pathBuilder.append("sourceApplication=").append("SampleApp")
                    pathBuilder.append("&").append("keywords=").append(title)
                }
                AppUtil.isPackageInstalled(activity, "com.baidu.BaiduMap") -> {
                    //百度地图客户端
                    pathBuilder = StringBuilder("baidumap://map/place/search")
                    pathBuilder.append("?").append("query=").append(title)
                    pathBuilder.append("&src=").append("andr.sample.SampleApp")
                }
                else -> {
                    // For example, lat 31.2, lon 121.4 and title Park A give
                    // geo:31.2,121.4?q=Park%20A. With an empty title, the ?q= part is left off.
                    pathBuilder = StringBuilder("geo:$lat,$lon")
                    if (!TextUtils.isEmpty(title)) {
                        pathBuilder.append("?q=").append(title)
                    }
                }
            }
            intent.data = Uri.parse(pathBuilder.toString())
            // Throws ActivityNotFoundException when nothing can handle the URI, which sends
            // control to the alert below.
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            AlertDialog.Builder(activity)
                    .isCanceledOnTouchOutside(false)
                    .setContent("未检测到您的手机上有安装地图软件，无法导航")
                    .isConfirmOnly(true)
                    .setConfirmLabel("确定")
                    .create()
                    .show()
        }
    }
}
