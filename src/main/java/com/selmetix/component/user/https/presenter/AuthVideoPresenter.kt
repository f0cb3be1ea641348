/*
 * Sends a verification video's path, size and optional cover to the server. On success it stores
 * the path with status 2 in the cached user and closes the host activity. submit returns early if
 * the fragment is gone, and shows a toast if the video is null or its path is empty. Width and
 * height are always sent. The cover is sent only when it looks like a remote URL. Request errors
 * only show the server message as a toast.
 */
package com.selmetix.component.user.https.presenter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.VideoUtil

class AuthVideoPresenter(fragment: Fragment) : RequestBasePresenter<Fragment>(fragment) {

    fun submit(video: VideoUtil.VideoInfo?) {
        val fragment = weak.get() ?: return

        if (video == null || TextUtils.isEmpty(video.path)) {
            ToastUtil2.showToast(fragment, "请上传视频")
            return
        }
        OkHttps.async("/user/video")
            .bind(fragment)
            .tag("L1.L2.L3")
            .addBodyPara("path", video.path)
            .addBodyPara("width", video.width)
            .addBodyPara("height", video.height)
            .apply {
                val cover = video.cover
                // The "http" prefix also matches "https". A local cover such as
                // "/sdcard/cover.jpg" is left out of the request.
                if (!cover.isNullOrEmpty() && cover.startsWith("http")) {
                    addBodyPara("cover", video.cover)
                }
            }
            .setOnResBean(
                EmptyResponse::class.java
            ) {
                // If the fragment detached during the request, nothing is stored and no activity
                // is finished.
                val activity = weak.get()?.activity ?: return@setOnResBean
                val userInfo =
                    UserRepo.getInstance().get(activity)
                // The video item may be missing in stored info, so it is created before its path
                // and status are set.
                if (userInfo.auth.video == null) {
                    userInfo.auth.video = UserInfo.AuthItem()
                }
                // This stores the same path that was sent, taken from the video captured when
                // submit was called.
                userInfo.auth.video.path = video.path
                userInfo.auth.video.status = 2
                UserRepo.getInstance().store(activity, userInfo)
                activity.finish()
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String?) {
                    weak.get()?.let {
                        ToastUtil2.showToast(it, message)
                    }
                }
            })
            .post()
    }

}
