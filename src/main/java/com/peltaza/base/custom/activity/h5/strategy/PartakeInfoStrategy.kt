/*
 * Handles a page URL whose param query value is run through Base64Util.getFromBase64, parsed as
 * JSON and dispatched on its shareType to one of three ShareUtil calls, each fed by fields read
 * from the same object.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.utils.Base64Util
import com.selmetix.base.utils.ShareUtil
import org.json.JSONObject

class PartakeInfoStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param){

    override fun handle(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            val param = uri.getQueryParameter("param")
            // Only an absent or empty param yields false; every other path, including decode and
            // parse failures, ends in true.
            if(TextUtils.isEmpty(param)) return false

            val paramStr = Base64Util.getFromBase64(param)
            val jsonObject = JSONObject(paramStr)
            // getString and getInt throw JSONException on a missing key, so any absent field jumps
            // to the catch and no share starts; an unknown shareType matches no branch and is
            // silently ignored.
            when(jsonObject.getString("shareType")){
                "webUrl" -> {
                    val thumbUrl = jsonObject.getString("thumbUrl")
                    val title = jsonObject.getString("title")
                    val shareUrl = jsonObject.getString("shareUrl")
                    val description = jsonObject.getString("description")
                    val scene = jsonObject.getInt("shareScene")
                    ShareUtil.shareWeb(activity, thumbUrl, title, shareUrl, description, scene)
                }
                "image" -> {
                    val thumbUrl = jsonObject.getString("thumbUrl")
                    val imageUrl = jsonObject.getString("imageUrl")
                    val scene = jsonObject.getInt("shareScene")
                    ShareUtil.shareImage(activity, imageUrl, thumbUrl, scene)
                }
                "miniProgram" -> {
                    val title = jsonObject.getString("title")
                    val description = jsonObject.getString("description")
                    val thumbUrl = jsonObject.getString("thumbUrl")
                    val userName = jsonObject.getString("userName")
                    val path = jsonObject.getString("path")
                    // The argument order differs from the reading order here: path is passed
                    // before userName.
                    ShareUtil.shareWxMiniProgram(activity, title, description, thumbUrl, path, userName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
