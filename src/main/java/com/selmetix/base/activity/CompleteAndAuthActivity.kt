/*
 * Counts the missing steps with CompleteUtils.notComplete when the screen is created. It finishes
 * at once for zero, and otherwise shows a two-button dialog over a full-screen window.
 */
package com.selmetix.base.activity

import android.os.Bundle
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils

/**
 * Invites the user into the "complete your profile and verify" flow (CompleteUtils), or closes
 * when nothing is missing.
 */
class CompleteAndAuthActivity : BaseDialogActivity() {

    /**
     * Both fractions are 1, so the window fills the screen behind the dialog.
     */
    override fun getDialogParams(): DialogParams? = DialogParams(1f, 1f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missing = CompleteUtils.notComplete(this)
        if (missing == 0) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setContent("完善资料并完成认证，还差${missing}步")
            .setConfirmLabel("去完善")
            .setCancelLabel("暂不")
            .setConfirmClickListener {
                // Confirm opens the flow with 0 and closes this screen; cancel only closes it.
                CompleteUtils.startActivity(activity, 0)
                ActivityUtil.finish(activity)
            }
            .setCancelClickListener { ActivityUtil.finish(activity) }
            .create().show()
    }
}
