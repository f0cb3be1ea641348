/*
 * Runs a face-capture check for the login help flow, limited by the LoginFaqFaceCount counter in
 * LimitedOperateRepo. The base class asks canFaceAuth before capturing and then passes the image
 * path to captureResult. A non-blank path goes to the presenter. Its callback either opens
 * LoginFaqComplainActivity with the returned value as the "PIC" extra and finishes, or treats a
 * blank result as a failure. Each failure adds to the counter and then shows either a retry hint
 * or the limit dialog. The inherited mAlerting and mFaceChecking flags are shared with the base
 * class and keep dialogs from stacking.
 */
package com.selmetix.component.login.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.component.login.presenter.LoginFaqFaceAuthPresenter

class LoginFaqFaceActivity : FaceAuthBaiduBase() {

    /**
     * Built lazily on the first check. The callback gets the presenter's result string, and a null
     * or blank value is handled as a failed check.
     */
    private val presenter by lazy {
        LoginFaqFaceAuthPresenter(this) {
            if (it.isNullOrBlank()) {
                timerTakePicError()
            } else {
                // Resets the button and the checking flag before leaving for the complaint screen.
                enabledAuthButton(true)
                mFaceChecking = false

                startActivity(Intent(this, LoginFaqComplainActivity::class.java).apply {
                    putExtra("PIC", it)
                })
                finish()
            }
        }
    }

    override fun giveUpPermissionsRequest() {
        // 直接退出
        onBackPressed()
    }

    override fun canFaceAuth(): Boolean {
        // If the counter still allows attempts, this returns true at once. Otherwise it shows the
        // limit dialog and returns false so no capture starts.
        if (LimitedOperateRepo.can(LimitedOperateRepo.Key.LoginFaqFaceCount)) return true

        mAlerting = true
        AlertDialog.Builder(this)
                .isCancelable(true)
                .isCanceledOnTouchOutside(true)
                .setOnDismissListener {
                    // Dismissing the dialog in any way clears both flags, so stale state cannot
                    // block a later attempt.
                    mAlerting = false
                    mFaceChecking = false
                }
                .setContent("您今日的认证次数已超过5次，不可再次认证，请可以尝试联系客服解决。")
                .isConfirmOnly(true)
                .setConfirmLabel("联系客服")
                .setConfirmClickListener {
                    // The confirm button opens the route and closes this screen.
                    ARouter.getInstance().build("/user/activity_vip_qrcode").navigation()
                    finish()
                }
                .create().show()

        return false
    }

    override fun captureResult(path: String?) {
        // A missing capture counts as a failed attempt, the same as a rejected one.
        if (path.isNullOrBlank()) {
            timerTakePicError()
            return
        }
        presenter.check(path)
    }

    private fun timerTakePicError() {
        enabledAuthButton(true)
        mFaceChecking = false

        // The attempt is counted before the limit check. If this failure uses up the last attempt,
        // canFaceAuth shows the limit dialog instead of the retry hint.
        LimitedOperateRepo.addTimes(LimitedOperateRepo.Key.LoginFaqFaceCount)

        // If a dialog is already showing, this failure is still counted but no second dialog is
        // shown.
        if (mAlerting) return
        if (!canFaceAuth()) return

        mAlerting = true

        // This dialog cannot be cancelled, so only its confirm button closes it.
        AlertDialog.Builder(this)
                .isCancelable(false)
                .isCanceledOnTouchOutside(false)
                .setOnDismissListener {
                    mAlerting = false
                }
                .setContent("活体验证未通过，请在光源充足的环境下正对着屏幕")
                .setConfirmLabel("好的")
                .isConfirmOnly(true)
                .create().show()
    }

    override fun checkIntent(): Boolean {
        return true
    }

    override fun createTipText(): String {
        return "为了确保用户的真实性，请完成人脸检测"
    }

}
