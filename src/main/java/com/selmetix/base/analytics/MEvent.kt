/*
 * Routes app analytics two ways. onEvent posts a single event key straight to /bp/up, while the
 * page and online-time calls forward to the analytics library's page timing. onlineStart and
 * onlineStop pair around the dp_app key, so online time runs from one call to the other.
 */
package com.selmetix.base.analytics

import android.content.Context
import cn.zhxu.okhttps.OkHttps
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.isNotLogin

/**
 * 埋点
 *
 * 统计用户行为并上传
 */
class MEvent {
    companion object {
        /**
         * 系统自带埋点统计
         */
        @JvmStatic
        fun onEvent(context: Context?, eventId: String) {
            context ?: return
            // The return inside run exits onEvent itself, so nothing is sent unless the stored
            // config exists and buried_point_switch equals 1.
            ConfigRepo.getInstance().get(context).run {
                /**不为1则无效**/
                if (this?.buried_point_switch != 1) return
            }

            // Without a stored user or uid, the event is attributed to uid 1000.
            val uid = UserRepo.getInstance().get(context)?.user?.uid ?: "1000"
            // The request is sent asynchronously and its result is never read, so failures do not
            // reach the caller.
            OkHttps.async("/bp/up")
                .tag("NLife")
                .tag("E1")
                .addBodyPara("uid", uid)
                .addBodyPara("event_key", eventId)
                .post()
        }

        /**
         * analytics库埋点统计
         */
        @JvmStatic
        fun onPageStart(key: String, ext: Map<String, String>? = null) {
            com.peltaza.libs.analytics.MEvent.onPageStart(key, ext)
        }

        @JvmStatic
        fun onPageEnd(key: String) {
            com.peltaza.libs.analytics.MEvent.onPageEnd(key)
        }

        /**
         * app在线时长，以dp_app页面的开始和结束计时
         */
        @JvmStatic
        fun onlineStart(context: android.content.Context?) {
            context ?: return
            // Online timing starts only when isNotLogin(false) returns false.
            if (context.isNotLogin(false)) return

            val key = "dp_app"
            // to_uid falls back to an empty string when the stored user has no uid.
            val extMap = mutableMapOf(
                "to_uid" to UserRepo.getInstance().getWithSafe(context).user.uid.run {
                    this ?: ""
                }
            )
            onPageStart(key, extMap)
        }

        @JvmStatic
        fun onlineStop() {
            onPageEnd("dp_app")
        }
    }
}
