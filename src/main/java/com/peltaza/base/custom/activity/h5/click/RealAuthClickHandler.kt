/*
 * Guards leaving the real-name verification page. The back button always asks, and a "skip" button
 * shown only when param.type is 1 also asks, but only while the user is unverified. Confirming
 * leaves the page and, when type is 1, opens the main screen first.
 */
package com.peltaza.base.custom.activity.h5.click

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Activity
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.h5.IH5ClickHandler
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.UserInfoUtil
import java.lang.ref.WeakReference

/**
 * 实名认证
 */
class RealAuthClickHandler(activity: H5Activity, private val param: H5Param) : IH5ClickHandler {

    /**
     * Held weakly so the handler does not keep the activity alive. Once the activity is gone,
     * goOver returns false.
     */
    private val weak: WeakReference<H5Activity> = WeakReference(activity)

    override fun onLeftButtonClick(): Boolean = goOver()

    override fun setRightButton(button: TextView) {
        if (param.type == 1) {
            button.text = "跳过"
            button.visibility = View.VISIBLE
            button.setOnClickListener { goOver() }
        }
    }

    /**
     * Returns true only when the confirmation dialog was shown. A verified user or a cleared
     * activity gives false.
     */
    private fun goOver(): Boolean {
        weak.get()?.let { act ->
            val info = UserRepo.getInstance().get(act)
            if (!UserInfoUtil.isRealCertification(info)) {
                AlertDialog.Builder(act)
                    .setContent("你确定要放弃进行实名认证吗？未认证用户不能与Ta人互动。")
                    .setConfirmClickListener {
                        if (param.type == 1) {
                            ARouter.getInstance().build("/app/main_activity").navigation()
                        }
                        act.onBackPressed()
                    }
                    .create()
                    .show()
                return true
            }
        }
        return false
    }
}
