/*
 * Runs face verification for account recovery. checkIntent stores the "id" and "name" extras, and
 * getFaceInfoRequest sends them to the presenter and keeps the returned order_no. The face service
 * opens only when sign and order_no are both usable; otherwise the screen closes. checkResult
 * reports the stored orderNo and then requests face info again, and close either offers a support
 * dialog or shows a toast and finishes.
 */
package com.selmetix.component.login.activity

import com.peltaza.base.custom.activity.FaceAuthTencentBase
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.login.presenter.FindAccountBackFaceAuthPresenter

class FindAccountBackFaceAuthActivity: FaceAuthTencentBase() {

    private var id: String? = null
    private var name: String? = null
    private var orderNo: String? = null
    private val presenter = FindAccountBackFaceAuthPresenter(this)

    override fun checkIntent(): Boolean {
        id = intent?.getStringExtra("id")
        name = intent?.getStringExtra("name")
        // Fails when either extra is null or blank, and the id!! and name!! calls below depend on
        // both being stored here.
        return !(id.isNullOrBlank() || name.isNullOrBlank())
    }

    override fun getFaceInfoRequest(reopen: Boolean) {
        presenter.getFaceId(id!!, name!!){ data ->
            val bizToken = data?.sign
            orderNo = data?.order_no
            // The literal text "null" counts as missing, just as null or blank does.
            if (bizToken.isNullOrBlank() || bizToken == "null" || orderNo.isNullOrBlank() || orderNo == "null") {
                close()
                return@getFaceId
            }
            openCloudFaceService(data!!)
        }
    }

    override fun checkResult() {
        // orderNo is set only in the getFaceId callback, so a face info response must arrive
        // before this runs.
        presenter.checkResult(orderNo!!){
            getFaceInfoRequest()
        }
    }

    override fun close(msg: String?, openFailed: Boolean) {
        // A failed open shows a dialog that cannot be dismissed by back or by tapping outside, so
        // the user must pick leave or support.
        if (openFailed) {
            //失败
            AlertDialog.Builder(this)
                .isCancelable(false)
                .isCanceledOnTouchOutside(false)
                .setContent("人脸核验调用失败，请联系客服处理")
                .setCancelLabel("好的")
                .setCancelClickListener {
                    finish()
                }
                .setConfirmLabel("联系客服")
                .setConfirmClickListener {
                    presenter.openKeFu()
                }
                .create().show()
        } else {
            ToastUtil2.showToast(this, msg)
            finish()
        }
    }
}
