/*
 * On a successful payment result, shows a confirm-only notice that the user now has a year of free
 * activity sign-up; failed results do nothing.
 */
package com.peltaza.base.custom.activity.h5.click

import com.peltaza.base.custom.activity.h5.H5Activity
import com.peltaza.base.custom.activity.h5.IH5ClickHandler
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.app_dialog.AlertDialog

/**
 * 活动详细
 */
class ActDetailClickHandler : IH5ClickHandler {

    override fun onPayResult(activity: H5Activity, result: PayResultEvent.PayResult) {
        if (result.isSuccess) {
            // Touching outside does not close the dialog, so the user must tap its single confirm
            // button.
            AlertDialog.Builder(activity)
                .isCanceledOnTouchOutside(false)
                .setContent("恭喜您，您已获得1年内免费报名活动权限")
                .isConfirmOnly(true)
                .setConfirmLabel("确定")
                .create()
                .show()
        }
    }

}
