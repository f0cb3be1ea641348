/*
 * Runs face verification before a phone-number change. The presenter fetches a sign and order
 * number, the cloud face service is opened with them, and checkResult later checks the outcome by
 * that order number. orderNo is shared state that each fetch overwrites, so checkResult needs a
 * successful fetch first.
 */
package com.selmetix.component.settings.activity

import com.peltaza.base.custom.activity.FaceAuthTencentBase
import com.peltaza.base.custom.https.response.FaceInfoResponse
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.component.settings.https.presenter.ChangePhoneFaceAuthPresenter

class ChangePhoneFaceAuthActivity : FaceAuthTencentBase() {
    private val presenter = ChangePhoneFaceAuthPresenter(this)
    private var orderNo: String? = null

    override fun getFaceInfoRequest(reopen: Boolean) {
        presenter.getFaceId { items: FaceInfoResponse.Items? ->
            val sign = items?.sign
            orderNo = items?.order_no
            // Blank values and the literal text "null" both count as missing, so either missing
            // field ends the flow through close() instead of opening the service.
            if (sign.isNullOrBlank() || "null" == sign || orderNo.isNullOrBlank()|| "null" == orderNo) {
                close()
            } else {
                this.openCloudFaceService(items!!)
            }
        }
    }

    override fun checkResult() {
        // The callback runs getFaceInfoRequest again, which fetches a new sign and order number.
        presenter.checkResult(orderNo!!) { getFaceInfoRequest() }
    }

    override fun close(msg: String?, openFailed: Boolean) {
        // A blank message closes quietly; otherwise a dialog that can't be dismissed offers only
        // two ways out: finish, or restart the fetch.
        if (msg.isNullOrBlank()) {
            finish()
        } else {
            AlertDialog.Builder(this)
                .isCancelable(false)
                .isCanceledOnTouchOutside(false)
                .setContent(msg)
                .setCancelLabel("下次再说")
                .setCancelClickListener { finish() }
                .setConfirmLabel("再次核验")
                .setConfirmClickListener { getFaceInfoRequest() }
                .create()
                .show()
        }
    }
}
