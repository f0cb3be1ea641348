/*
 * Verifies a face image in two chained steps. uploadSingle sends the local file, and only after it
 * succeeds is the first returned URL posted with the face type to /user/new_face. Every outcome
 * reaches the caller through one callback with a success flag, a code and a message: (true, 0,
 * null) on success, ERROR_LOCAL when the upload fails, and the server's own code and message when
 * the post fails. Callbacks fire only while the weakly held activity still exists. giveUp is a
 * separate post whose result is not handled.
 */
package com.selmetix.component.login.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.response.EmptyResponse

class FaceAuthPresenter(activity: Activity, private val callback: (Boolean, Int, String?) -> Unit) :
    RequestUploadPresenter<Activity>(activity) {

    companion object {
        const val MAX_ERROR_COUNT = 3
        /**
         * Reported when the upload fails, so the caller can tell it apart from server error codes.
         */
        const val ERROR_LOCAL = -77
    }

    fun check(path: String, faceType: Int) {
        uploadSingle(path, false, object : RequestCallback<List<String>> {
            override fun onSuccess(result: List<String>) {
                // The upload is expected to return at least one URL, and only the first is
                // submitted.
                submit(result[0], faceType)
            }

            override fun onError(code: Int, msg: String?) {
                weak.get()?.apply {
                    callback(false, ERROR_LOCAL, msg)
                }
            }

        })
    }

    private fun submit(
        url: String,
        faceType: Int
    ) {
        weak.get()?.apply {
            OkHttps.async("/user/new_face")
                .bind(this)
                .tag("L2.L3")
                .tag("E1")
                .addBodyPara("pic", url)
                .addBodyPara("face_type", faceType)
                .setOnResBean(EmptyResponse::class.java) {
                    weak.get()?.apply {
                        callback(true, 0, null)
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.apply {
                            callback(false, code, message)
                        }
                    }
                })
                .post()
        }
    }

    fun giveUp() {
        weak.get()?.apply {
            OkHttps.async("/face/give_up")
                .tag("NLife")
                .post()
        }
    }
}
