/*
 * A login activity that runs face verification through the Tencent base class and leaves its
 * network calls to `TencentFaceAuthLoginPresenter`. It fetches a face sign and order number, then
 * opens the cloud face service. When the check succeeds it requests a face sign again. Any failure
 * leads to a dialog that offers a retry or giving up.
 */
package com.selmetix.component.login.activity

import com.peltaza.base.custom.activity.FaceAuthTencentBase
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.component.login.presenter.TencentFaceAuthLoginPresenter

class FaceAuthTencentLoginActivity : FaceAuthTencentBase() {

    private val presenter = TencentFaceAuthLoginPresenter(this)

    override fun getFaceInfoRequest(reopen: Boolean) {
        presenter.getFaceId { items, message ->
            val faceId = items?.sign
            orderNo = items?.order_no
            // Both values must be non-blank and not the literal text "null"; otherwise the
            // presenter's message is shown through `close`.
            if (faceId.isNullOrBlank() || "null" == faceId
                || orderNo.isNullOrBlank() || "null" == orderNo
            ) {
                close(message)
                return@getFaceId
            }
            openCloudFaceService(items!!)
        }
    }

    override fun checkResult() {
        // `orderNo!!` depends on an earlier successful `getFaceInfoRequest` having stored the
        // order number.
        presenter.checkResult(orderNo!!) {
            this.getFaceInfoRequest()
        }
    }

    override fun close(msg: String?, openFailed: Boolean) {
        // A blank message is replaced by a default warning, and the same text is passed to
        // `giveUp`.
        val content = if (msg.isNullOrBlank()) "人脸核验调用失败，您的账号存在风险，请确保是本人" else msg
        AlertDialog.Builder(this)
            .isCancelable(false)
            .isCanceledOnTouchOutside(false)
            .setContent(content)
            .setCancelLabel("下次再说")
            .setCancelClickListener { presenter.giveUp(false, content, orderNo) }
            .setConfirmLabel("再次核验")
            .setConfirmClickListener { getFaceInfoRequest() }
            .create().show()
    }

    private var orderNo: String? = null
}
