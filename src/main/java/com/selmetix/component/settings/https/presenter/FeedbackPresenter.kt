/*
 * Loads the feedback categories for a wheel picker and submits feedback with optional attachments.
 * getTypeList maps the server's categories to WheelItem values for the caller. submit checks the
 * category and the text first. With no attachments it posts straight away; otherwise it calls
 * uploadStrict and posts the list that comes back. submitAll sends the form fields, then shows a
 * toast and finishes the activity on success, or shows the server message on failure.
 */
package com.selmetix.component.settings.https.presenter

import android.app.Activity
import android.text.TextUtils
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.settings.https.response.FeedbackTypeResponse

class FeedbackPresenter(activity: Activity): RequestUploadPresenter<Activity>(activity) {
    fun getTypeList(block: (MutableList<WheelItem>) -> Unit) {
        // This request is bound to the presenter rather than the activity, and it runs without
        // checking the weak reference.
        OkHttps.async("/user/feedback/type")
            .bind(this)
            .tag("L1.L2.L3")
            .setOnResBean(FeedbackTypeResponse::class.java) { response ->
                if ((response.items?.size?:0) > 0) {
                    block.invoke(
                        response.items.map {
                            // Each category becomes a WheelItem built from its name and id.
                            WheelItem(it.name, it.id)
                        }.toMutableList()
                    )
                }
            }
            .get()
    }

    fun submit(typeId: Int, content: String?, phone: String?, photos: MutableList<String>?, isVideo: Boolean) {
        weak.get()?.let {
            // A typeId of 0 or less means no category was chosen, so a toast is shown and nothing
            // is sent.
            if (typeId <= 0) {
                ToastUtil2.showToast(it, "\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b")
                return
            }
            // Null or empty content stops the submission here, which is what makes the later
            // content!! hold.
            if (TextUtils.isEmpty(content)) {
                ToastUtil2.showToast(it, "\u8bf7\u8f93\u5165\u8be6\u7ec6\u610f\u89c1")
                return
            }
            // With a null or empty photo list, the upload is skipped and null is passed in place
            // of the attachments.
            if ((photos?.size?:0) <= 0) {
                submitAll(typeId, content!!, phone, null, isVideo)
                return
            }
            // Upload the attachments first, then submit with the returned urls
            uploadStrict(false, photos!!, false, object:RequestCallback<MutableList<String>>{
                override fun onSuccess(list: MutableList<String>) {
                    // This callback does not recheck the activity, because submitAll does.
                    submitAll(typeId, content!!, phone, list, isVideo)
                }

                override fun onError(code: Int, msg: String?) {
                    weak.get()?.let {
                        // A failed upload only shows a toast, and the feedback is never posted.
                        ToastUtil2.showToast(it, if(isVideo) "\u89c6\u9891\u4e0a\u4f20\u5931\u8d25" else "\u7167\u7247\u4e0a\u4f20\u5931\u8d25")
                    }
                }
            })
        }
    }

    private fun submitAll(
        typeId: Int,
        content: String,
        phone: String?,
        photos: MutableList<String>?,
        isVideo: Boolean
    ) {
        weak.get()?.let {
            OkHttps.async("/user/feedback")
                .bind(it)
                .tag("L2.L3")
                .addBodyPara("cate", typeId)
                .addBodyPara("content", content)
                .addBodyPara("contract", phone?:"")
                .apply {
                    // The attachments go under "video" or "pic", joined by commas, so ["a","b"] is
                    // sent as "a,b". A null phone is sent as an empty "contract" field.
                    if ((photos?.size?:0) > 0) {
                        addBodyPara(if(isVideo) "video" else "pic", photos?.joinToString(",") ?: "")
                    }
                }
                .setOnResBean(EmptyResponse::class.java) {
                    // On success the activity shows the confirmation toast and then finishes.
                    weak.get()?.let {
                        ToastUtil2.showToast(it, "\u6211\u4eec\u5df2\u6536\u5230\u60a8\u7684\u53cd\u9988")
                        it.finish()
                    }
                }
                .setOnException(object:RequestErrorCallback(){
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.let {
                            ToastUtil2.showToast(it, message)
                        }
                    }
                })
                .post()
        }
    }
}
