/*
 * Runs the Tencent face verification flow from FaceAuthTencentBase, using TencentFaceAuthPresenter
 * for the network calls. checkIntent reads the name, id and routing flags from the intent and
 * copies the flags into the presenter. getFaceInfoRequest and checkResult then request the face id
 * and check the outcome. A missing sign or order number ends the flow by routing to CompleteUtils,
 * the user tag screen or close(), depending on those flags.
 */
package com.selmetix.component.user.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.FaceAuthTencentBase
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.SpUtils
import com.selmetix.component.user.https.presenter.TencentFaceAuthPresenter

class FaceAuthTencentActivity : FaceAuthTencentBase() {
    private val presenter = TencentFaceAuthPresenter(this)
    private var name: String? = null
    private var id: String? = null
    private var is_view_identity = 0
    private var orderNo: String? = null
    private var auth: String = ""
    override fun checkIntent(): Boolean {
        name = intent.getStringExtra("name")
        id = intent.getStringExtra("id")
        is_view_identity = intent.getIntExtra("is_view_identity", 0)
        auth = intent.getStringExtra("auth")?.takeIf { it.isNotBlank() }?:""
        presenter.auth = auth
        presenter.is_view_identity = is_view_identity
        // Returns true only when both name and id are non-blank, and the !! calls in the methods
        // below rely on this.
        return !name.isNullOrBlank() && !id.isNullOrBlank()

    }

    override fun getFaceInfoRequest(reopen: Boolean) {
        presenter.getFaceId(id!!, name!!, reopen) {
            val sign = it?.sign
            orderNo = it?.order_no
            // A literal "null" string counts as missing, the same as a blank or absent value.
            if (sign.isNullOrBlank() || "null" == sign || orderNo.isNullOrBlank() || "null" == orderNo) {
                if (auth == "auth") {
                    CompleteUtils.startActivity(this, 9)
                    finish()
                } else {
                    if (is_view_identity == 1) {
                        SpUtils.put("select_tag_showed", true)
                        ARouter.getInstance().build("/user/user_tag_activity")
                            .withBoolean("from", true)
                            .navigation()

                        ActivityUtil.finish(this@FaceAuthTencentActivity)
                    } else {
                        close()
                    }
                }
                return@getFaceId
            }
            openCloudFaceService(it!!)
        }

    }

    override fun checkResult() {
        // orderNo comes from the most recent getFaceId response. The callback requests face info
        // again with reopen set to true.
        presenter.checkResult(id!!, name!!, orderNo!!) {
            getFaceInfoRequest(true)
        }
    }
}
