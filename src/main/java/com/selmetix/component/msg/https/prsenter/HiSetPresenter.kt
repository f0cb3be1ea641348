/*
 * Loads greeting-text samples and saves the user's chosen greeting for an activity. getSamples
 * reports the example list, or null on failure. submit validates and trims the text and posts it;
 * on success it updates the locally stored user, broadcasts HiContentSelectedEvent over RxBus, may
 * start a follow-up screen and closes the activity.
 */
package com.selmetix.component.msg.https.prsenter

import android.app.Activity
import android.content.Context
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.event.HiContentSelectedEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.https.response.HiSetSampleResponse

class HiSetPresenter(activity: Activity): RequestBasePresenter<Activity>(activity) {

    fun getSamples(block: (List<String>?) -> Unit) {
        weak.get()?.let {
            OkHttps.async("/user/say_hello_content_edit")
                .bind(it)
                .setOnResBean(HiSetSampleResponse::class.java) {
                    // A missing items object also yields null, so callers cannot tell an empty
                    // server reply from a failed request.
                    block(it.items?.example)
                }
                .setOnException {
                    block(null)
                }
                .get()
        }
    }

    fun submit(value: String?, auth: String) {
        weak.get()?.let {

            // Null, empty or whitespace-only input is rejected with a toast before any request is
            // made; the check also lets value be used as non-null below.
            if (value.isNullOrBlank()) {
                ToastUtil2.showToast(it, "请填写打招呼语")
                return
            }

            val content = value.trim()

            OkHttps.async("/user/say_hello_content_save")
                .bind(it)
                .tag("L1.L2.L3")
                .addBodyPara("type", 2)
                .addBodyPara("content", content)
                .setOnResBean(EmptyResponse::class.java) { response ->

                    weak.get()?.let {
                        val context = it as Context
                        ToastUtil2.showToast(context, response.errMsg)

                        // 刷新本地用户的打招呼语
                        val userInfo = UserRepo.getInstance().get(context)
                        // With no stored user the local update is skipped but the event is still
                        // posted; if ext is null, the user is stored again unchanged.
                        if (null != userInfo) {
                            // The local copy, the request and the event all use the trimmed
                            // content.
                            userInfo.ext?.say_hello_content = content
                            UserRepo.getInstance().store(context, userInfo)
                        }

                        RxBus.getInstance().post(HiContentSelectedEvent(content))
                        // Only the exact string "auth" triggers CompleteUtils.startActivity with
                        // 8, which is started before this activity finishes.
                        if (auth == "auth") {
                            CompleteUtils.startActivity(context, 8)
                        }

                        it.finish()
                    }
                }
                .setOnException(RequestErrorCallback())
                .post()
        }
    }

}
