/*
 * Base activity for Tencent cloud face verification. onCreate checks the intent, then asks for
 * camera permission; on grant it configures WeOkHttp and calls the subclass's getFaceInfoRequest.
 * openCloudFaceService logs into the SDK with the face info, and a successful login starts verify,
 * whose result goes to checkResult unless the user aborted. close defaults to finish, and the SDK
 * is released in onDestroy.
 */
package com.peltaza.base.custom.activity

import android.os.Bundle
import com.peltaza.base.custom.helper.Permissions
import com.peltaza.base.custom.https.response.FaceInfoResponse
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.cloud.huiyansdkface.wehttp2.WeLog
import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp
import com.selmetix.base.BaseActivity
import com.selmetix.base.Globe
import com.selmetix.base.utils.ToastUtil2

abstract class FaceAuthTencentBase : BaseActivity() {

    /**
     * Set to true once camera permission has been granted.
     */
    private var hasPermissions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.fixOrientation()
        // A failed checkIntent closes the activity before any permission request or network call.
        if (!checkIntent()) {
            close()
            return
        }
        getFaceInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release is called on every destroy, whether or not the SDK was initialized.
        WbCloudFaceVerifySdk.getInstance().release()
    }

    private fun getAppId(): String {
        // Globe.sDebug picks the debug or release app id; getKeyLicence uses the same switch, so
        // the app id and licence stay paired.
        return if (Globe.sDebug) "YOUR_DEBUG_APP_ID" else "YOUR_APP_ID"
    }

    private fun getKeyLicence(): String {
        return if (Globe.sDebug) "YOUR_DEBUG_KEY_LICENCE"
    else "YOUR_KEY_LICENCE"
    }


    protected fun openCloudFaceService(faceInfo: FaceInfoResponse.Items) {
        val bundle = Bundle()
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceInfo.face_id,
            faceInfo.order_no,
            getAppId(),
            "1.0.0",
            faceInfo.nonce,
            faceInfo.user_id,
            faceInfo.sign,
            FaceVerifyStatus.Mode.GRADE,
            getKeyLicence()
        )
        bundle.putSerializable("inputData", inputData)
        bundle.putString("colorMode", "white")
        bundle.putString("compareType", "idCard")
        // Login is asynchronous; verification starts only from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(
            this,
            bundle,
            object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    // If the activity is finishing or destroyed when login returns, verification
                    // is not started.
                    if (!isFinishing && !isDestroyed) {
                        verify()
                    }
                }

                override fun onLoginFailed(error: WbFaceError) {
                    ToastUtil2.showToast(error.desc)
                    // Login failure shows the SDK's error description, then closes with
                    // openFailed=true so subclasses can tell this case apart.
                    close(null, true)
                }
            },
        )
    }


    private fun verify() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
            this) {
            // A null result or error gives a null code, which falls through to checkResult.
            val code = it?.error?.code
            if (code == "41000") {
                // 用户中断
                close()
            } else {
                // Every other outcome, success or a non-abort error, is left to the subclass to
                // judge.
                checkResult()
            }
        }
    }


    protected abstract fun checkResult()

    protected open fun checkIntent(): Boolean {
        return true
    }

    /**
     * The default ignores msg and openFailed and only finishes.
     */
    protected open fun close(msg: String? = null, openFailed: Boolean = false) {
        finish()
    }

    protected abstract fun getFaceInfoRequest(reopen: Boolean = false)

    private fun getFaceInfo() {
        Permissions.getDefault()
            .request(this, Permissions.Type.Camera,
                {
                    if (it) {
                        hasPermissions = true
                        // The three timeouts are set to 20 and body logging is turned on before
                        // the face info request is made.
                        WeOkHttp().config()
                            .timeout(20L, 20L, 20L)
                            .log(WeLog.Level.BODY)
                        getFaceInfoRequest()
                    } else {
                    // Denied permission closes the activity.
                    close()
                }
                }) {
                    // The trailing callback also closes the activity.
                    close()
                }
    }
}
