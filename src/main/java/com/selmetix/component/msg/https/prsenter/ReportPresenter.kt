/*
 * Checks report forms, optionally uploads photos or a video, and then posts the report fields
 * through submitAll, which shows a message and closes the page on success. submit1 reports a user
 * and needs media only when type is 0. submit2 and submit3 report a dynamic post or a comment, and
 * both go through submit4, which always needs media. After an upload succeeds, the returned
 * strings are joined with commas under "video" or "pic", chosen by isVideo. Each step re-reads the
 * weakly held activity and stops if it is gone. When a check fails, a toast is shown and nothing
 * is sent.
 */
package com.selmetix.component.msg.https.prsenter

import android.app.Activity
import android.text.TextUtils
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2
import java.util.HashMap

/**
 * uploadStrict and the weak activity reference come from RequestUploadPresenter.
 */
class ReportPresenter constructor(activity: Activity) : RequestUploadPresenter<Activity>(activity) {

    // Reports a user (/user/inform)
    fun submit1(type: Int, toUid: String?, reportType: String?, content: String?, v_id: String?,
                photos: List<String>?, isVideo: Boolean) {
        // If the activity is already gone, no validation toast is shown and no request is made.
        val activity: Activity = weak.get() ?: return
        // 即刻返回处理
        if (TextUtils.isEmpty(reportType)) {
            ToastUtil2.showToast(activity, "请选择举报类型")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil2.showToast(activity, "请描述您遇到的问题")
            return
        }
        // type 0 requires at least one photo or video
        if (type == 0 && (photos?.size ?: 0) <= 0) {
            ToastUtil2.showToast(activity, "请上传图片或者视频")
            return
        }
        // 参数拼接
        val map = HashMap<String, Any>().apply {
            // reportType and content passed the emptiness checks above, so they are non-null here.
            put("uid", toUid!!)
            put("inform_type", reportType!!)
            put("remark", content!!)
            put("cate", type)
            // The "v_id" key is left out of the request entirely when v_id is null.
            if (v_id != null) put("v_id", v_id)
        }
        // With no media, which is only possible when type is not 0, the report is posted straight
        // away without an upload.
        if (photos == null || photos.size <= 0) {
            submitAll(map, "/user/inform", "我们已收到您的举报")
        } else {
            super.uploadStrict(false, photos, false, object : RequestCallback<List<String>> {
                override fun onSuccess(list: List<String>) {
                    // For example, upload results ["a", "b"] with isVideo true add video = "a,b";
                    // with isVideo false the same value goes under "pic".
                    map.put(if (isVideo) "video" else "pic", list.joinToString(","))
                    submitAll(map, "/user/inform", "我们已收到您的举报")
                }

                // An upload failure shows a fixed message chosen by media type instead of the
                // server's msg, and no report is posted.
                override fun onError(code: Int, msg: String?) {
                    val activity: Activity? = weak.get()
                    activity?.let { ToastUtil2.showToast(it, if (isVideo) "视频上传失败" else "照片上传失败") }
                }
            })
        }
    }

    // Reports a dynamic post (/dynamics/inform)
    fun submit2(dId: Int, reportType: String?, content: String?, photos: List<String>?, isVideo: Boolean) {
        // A report on a post carries c_id 0, because no comment is involved.
        submit4(dId, 0, reportType, content,
                photos, isVideo, "/dynamics/inform", "我们已收到您的举报")
    }

    // Reports a comment on a dynamic post (/dynamics/inform/comment)
    fun submit3(dId: Int, cId: Int, reportType: String?, content: String?, photos: List<String>?, isVideo: Boolean) {
        submit4(dId, cId, reportType, content,
                photos, isVideo, "/dynamics/inform/comment", "举报成功，感谢你的反馈")
    }

    /**
     * Unlike submit1, media is required for every call, and the parameter map is built only inside
     * the upload success callback.
     */
    private fun submit4(dId: Int, cId: Int, reportType: String?, content: String?, photos: List<String>?,
                        isVideo: Boolean, requestPath: String, message: String) {
        val activity: Activity = weak.get() ?: return
        // 即刻返回处理
        if (TextUtils.isEmpty(reportType)) {
            ToastUtil2.showToast(activity, "请选择举报类型")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil2.showToast(activity, "请描述您遇到的问题")
            return
        }
        if (photos == null || photos.size <= 0) {
            ToastUtil2.showToast(activity, "请上传图片或者视频")
            return
        }
        super.uploadStrict(false, photos, false, object : RequestCallback<List<String>> {
            override fun onSuccess(list: List<String>) {
                // 参数拼接
                val map = HashMap<String, Any>().apply {
                    put("d_id", dId)
                    put("c_id", cId)
                    put("inform_type", reportType!!)
                    put("remark", content!!)
                    // The media string goes under a single key, so a report carries either "video"
                    // or "pic" but never both.
                    put(if (isVideo) "video" else "pic", list.joinToString(","))
                }
                // requestPath and message come from submit2 or submit3, so each endpoint keeps its
                // own success text.
                submitAll(map, requestPath, message)
            }

            override fun onError(code: Int, msg: String?) {
                val activity: Activity? = weak.get()
                activity?.let { ToastUtil2.showToast(it, if (isVideo) "视频上传失败" else "照片上传失败") }
            }
        })
    }

    // Posts the report parameters to requestPath and closes the page on success
    internal fun submitAll(params: HashMap<String, Any>, requestPath: String, message: String) {
        // Called only after validation, and after any upload, has passed; params are sent as form
        // body fields.
        val activity: Activity = weak.get() ?: return
        OkHttps.async(requestPath)
                .bind(activity)
                .tag("L2.L3")
                .addBodyPara(params)
                .setOnResBean(EmptyResponse::class.java) {
                    // The labeled return leaves only this lambda when the activity has gone away
                    // while the request ran.
                    val activity: Activity = weak.get() ?: return@setOnResBean
                    ToastUtil2.showToast(activity, message)
                    activity.finish()
                }
                .setOnException(object : RequestErrorCallback() {
                    // On a server or network error the page stays open and the server's message is
                    // shown.
                    override fun onError(code: Int, message: String?) {
                        val activity: Activity = weak.get() ?: return
                        ToastUtil2.showToast(activity, message)
                    }
                })
                .post()
    }


}
