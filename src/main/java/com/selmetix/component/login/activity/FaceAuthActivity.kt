/*
 * Runs face verification on top of FaceAuthBaiduBase. It reads a face type and two routing flags
 * from the intent, sends each captured photo to FaceAuthPresenter, and routes onward once the
 * check succeeds or is given up. The presenter's callback drives control: success goes to
 * nextPage, and failure goes to timerTakePicError, which counts failures and picks one dialog.
 * mCheckCount and the inherited mAlerting and mFaceChecking flags are shared across these paths.
 * The close-event subscription made in onCreate is released in onDestroy.
 */
package com.selmetix.component.login.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.IntentParser
import com.netease.nim.uikit.Logout
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.event.CloseActivityEvent
import com.selmetix.base.event.CompleteFaceEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.component.login.presenter.FaceAuthPresenter
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class FaceAuthActivity : FaceAuthBaiduBase() {

    /**
     * Picks the tip text (1 and 2 have their own, any other value gets the default), and when it
     * is 2, nextPage posts CompleteFaceEvent.
     */
    private var faceType = 0
    /**
     * fromLogin wins over toMain, because onBackPressed and nextPage both test it first.
     */
    private var fromLogin = false
    private var toMain = false

    /**
     * Counts failures whose code is not ERROR_LOCAL; only the Continue button of the max-count
     * dialog resets it.
     */
    private var mCheckCount = 0 //检测次数

    /**
     * 监听关闭界面事件
     */
    private var closeEvent: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<FaceAuthBaiduBase>.onCreate(savedInstanceState)
        // Any CloseActivityEvent posted on RxBus finishes this screen; the subscription is kept so
        // onDestroy can release it.
        closeEvent = RxBus.getInstance().toObservable(CloseActivityEvent::class.java).subscribe { ActivityUtil.finish(activity) }
    }

    override fun checkIntent(): Boolean {
        // Each value keeps its current default when the extra is absent, and the method returns
        // true in every case.
        faceType = IntentParser.getIntValue(intent, "faceType", faceType)
        fromLogin = IntentParser.getBooleanValue(intent, "fromLogin", fromLogin)
        toMain = IntentParser.getBooleanValue(intent, "toMain", toMain)
        return true
    }

    override fun onBackPressed() {
        // Backing out of a login-driven check logs the user out; with neither flag set, the screen
        // just finishes.
        if (fromLogin) {
            Logout.doLogout("人脸认证返回")
        } else if (toMain) {
            val selectTagShowed = SpUtils.getBoolean("select_tag_showed")
            // The let block gives Unit once a flag is stored, so the fallback below runs only when
            // no flag is stored (navigation() gives null for an activity route).
            if (selectTagShowed?.let {
                        if (it) {
                            ARouter.getInstance().build("/app/main_activity").navigation()
                        } else {
                            if (SpUtils.getInt("is_view_identity") == 1) {
                                ARouter.getInstance().build("/user/id_number_auth_activity_2").navigation()
                            } else {
                                SpUtils.put("select_tag_showed", true)
                                ARouter.getInstance().build("/user/user_tag_activity").withBoolean("from", true).navigation()
                            }
                        }
                        Unit
                    } == null) {
                if (SpUtils.getInt("is_view_identity") == 1) {
                    ARouter.getInstance().build("/user/id_number_auth_activity_2").navigation()
                } else {
                    SpUtils.put("select_tag_showed", true)
                    ARouter.getInstance().build("/user/user_tag_activity").withBoolean("from", true).navigation()
                }
            }
        }
        // Reached on every branch, after any navigation has been started.
        ActivityUtil.finish(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeEvent?.unsubscribeCompat()
    }

    override fun createTipText(): String {
        return when (faceType) {
            1 -> "由于您登录的设备已更换，为了确保账户安全，请进行人脸检测"
            2 -> "为确保身份证信息为本人使用，请进行真人核验"
            else -> "为了确保用户的真实性，请完成人脸检测"
        }
    }

    override fun giveUpPermissionsRequest() {
        // Refusing camera permission counts as giving up: the presenter is told, then routing goes
        // on without the success toast.
        nextPage(true, false)
    }

    /**
     * 下一步
     * @param isUp 是否放弃核验
     */
    private fun nextPage(isUp: Boolean, isSuccess: Boolean) {
        if (isUp) {
            presenter.giveUp()
        }
        // The event goes to both EventBus and RxBus, so listeners on either bus hear it.
        if (faceType == 2) {
            EventBus.getDefault().post(CompleteFaceEvent())
            RxBus.getInstance().post(CompleteFaceEvent())
            if (isSuccess) {
                ToastUtil2.showToast(activity, "实名认证已提交，请等待审核")
            }
        }
        if (fromLogin) {
            // On the login path, the inherited mLoginUser is handed to registerFlow before
            // closing.
            UserInfoUtil.registerFlow(mLoginUser)
            ActivityUtil.finish(this)
        } else if (toMain) {
            ARouter.getInstance().build("/app/main_activity").navigation()
            ActivityUtil.finish(this)
        } else {
            ActivityUtil.finish(this)
        }
    }

    /**
     * 0.照片已拍摄
     */
    override fun captureResult(path: String?) {
        // A null or blank path is treated as a local error, which re-enables the button without
        // counting a failure or showing an alert.
        if (path.isNullOrBlank()) {
            timerTakePicError(FaceAuthPresenter.ERROR_LOCAL)
        } else {
            presenter.check(path!!, faceType)
        }
    }

    /**
     * Lazy, so it is first built on the first capture or give-up; the callback receives success,
     * an error code and a message.
     */
    private val presenter by lazy {
        FaceAuthPresenter(this) { success, code, message ->
            if (success) {
                enabledAuthButton(true)
                // Clearing the checking flag lets a new capture start.
                mFaceChecking = false
                //人脸检测完成
                nextPage(false, true)
            } else {
                timerTakePicError(code, message)
            }
        }
    }

    /**
     * camera callback　用户误操作或者没有检测到结果
     */
    private fun timerTakePicError(code: Int, msg: String? = null) {
        enabledAuthButton(true)
        mFaceChecking = false
        // Local errors stop here, so they never raise mCheckCount.
        if (code == FaceAuthPresenter.ERROR_LOCAL) {
            return
        } else {
            mCheckCount++
            if (mAlerting) {
                return
            }
            mAlerting = true
            val builder = AlertDialog.Builder(this)
                    .isCancelable(false)
                    .isCanceledOnTouchOutside(false)
                    .setOnDismissListener { mAlerting = false }
            // The count is tested before the codes, so once it reaches MAX_ERROR_COUNT this dialog
            // wins even for codes 2016 or 1006.
            if (mCheckCount >= FaceAuthPresenter.MAX_ERROR_COUNT) {
                builder.setContent("活体验证未通过，请在光源充足的环境下进行，若放弃真人核验，会导致部分功能无法使用。")
                        .setCancelLabel("放弃核验")
                        .setCancelClickListener {
                            nextPage(false, false)
                        }
                        .setConfirmLabel("继续")
                        .setConfirmClickListener {
                            mCheckCount = 0
                        }
            } else if (code == 2016 && !msg.isNullOrEmpty()) {
                builder.setContent(msg)
                        .isConfirmOnly(true)
                        .setConfirmClickListener {
                            if (fromLogin) Logout.doLogout("人脸认证失败 - $msg")
                            ActivityUtil.finish(this)
                        }
            } else if (code == 1006 && !msg.isNullOrEmpty()) {
                builder.setContent(msg)
                        .setCancelLabel("退出")
                        .setCancelClickListener {
                            if (fromLogin) Logout.doLogout("人脸认证失败 退出 - $msg")
                            ActivityUtil.finish(this)
                        }
                        .setConfirmLabel("重试")
                        .setConfirmClickListener {
                            // Retry calls the base authClick directly to start a new capture.
                            super.authClick()
                        }
            } else {
                builder.setContent("请在光源充足的环境下正对着屏幕，系统会检测您的脸部信息")
                        .setConfirmLabel("知道了")
                        .isConfirmOnly(true)
            }
            // The dismiss listener clears mAlerting, so the next failure can show a dialog again.
            builder.create().show()
        }
    }
}
