/*
 * Checks a complaint face photo in two steps. uploadSingle sends the local file, then the first
 * returned URL is posted to /complain_check_face. The callback receives that URL when the server
 * accepts it and null when either the upload or the server check fails. Null is the only failure
 * signal, and no code or message is passed on. Callbacks fire only while the weakly held activity
 * exists.
 */
package com.selmetix.component.login.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.response.EmptyResponse

class LoginFaqFaceAuthPresenter(activity: Activity, private val callback: (String?) -> Unit) :
    RequestUploadPresenter<Activity>(activity) {

    fun check(path: String) {
        uploadSingle(path, false, object : RequestCallback<List<String>> {
            override fun onSuccess(result: List<String>) {
                // Only the first URL from the upload result is checked.
                submit(result[0])
            }

            override fun onError(code: Int, msg: String?) {
                weak.get()?.apply {
                    callback(null)
                }

            }
        })
    }

    private fun submit(url: String) {
        weak.get()?.apply {
            OkHttps.async("/complain_check_face")
                .bind(this)
                .tag("L2.L3")
                .tag("E1")
                .addBodyPara("pic", url)
                .setOnResBean(EmptyResponse::class.java) {
                    weak.get()?.apply {
                        // Returns the uploaded URL rather than a flag, so a non-null value both
                        // signals success and carries the stored picture address.
                        callback(url)
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.apply {
                            callback(null)
                        }
                    }
                })
                .post()
        }
    }

}
