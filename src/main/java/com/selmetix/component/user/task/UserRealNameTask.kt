/*
 * Runs the real-name step. submit checks the name and ID number, hides the keyboard, shows a
 * loading indicator and passes a UserRealNameRequest to the presenter, whose outcome comes back
 * through onSuccess or showError. The name and ID are kept in fields because onSuccess forwards
 * them to the face-auth route, so submit must run before either callback. auth and
 * is_view_identity, set through setAuth and setIdentity, are read only in the callbacks, so they
 * must be set before a result arrives.
 */
package com.selmetix.component.user.task

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.KeyboardHelper
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.activity.IdNumberAuthActivity2
import com.selmetix.component.user.request.UserRealNameRequest
import com.selmetix.component.user.task.presenter.UserRealNameTaskPresenter
import com.selmetix.component.user.v.UserRealNameView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRealNameTask(activity: Activity) : BaseTask<UserRealNameTaskPresenter, EmptyResponse, UserRealNameView>(activity), UserRealNameView {

    private var name: String? = null
    private var id: String? = null
    private var context: Context? = null
    /**
     * Read as a flag: 1 sends every error to the tag screen, while 0, together with an auth other
     * than "auth", makes onSuccess finish the activity.
     */
    private var is_view_identity: Int = 0
    /**
     * Compared against the literal "auth" in onSuccess and forwarded unchanged to the next route.
     */
    private var auth: String = ""

    fun setAuth(auth: String) {
        this.auth = auth
    }

    fun setIdentity(is_view_identity: Int, idNumberAuthActivity2: IdNumberAuthActivity2) {
        this.is_view_identity = is_view_identity
        context = idNumberAuthActivity2
    }

    fun submit(name: String, id: String) {
        // The empty-field checks return before any loading indicator is shown, so these paths need
        // no hide call.
        if (TextUtils.isEmpty(name)) {
            ToastUtil2.showToast(mActivity, "姓名不能为空")
            return
        }

        if(TextUtils.isEmpty(id)) {
            ToastUtil2.showToast(mActivity, "身份证号码不能为空")
            return
        }

        KeyboardHelper.hideKeyBoard(mActivity)
        showOpLoadingIndicator()
        val request = UserRealNameRequest()
        request.setI_d(id)
        request.setName(name)
        // Stored only after validation, so onSuccess forwards exactly what was sent.
        this.name = name
        this.id = id
        presenter.execute(request)
    }

    override fun onSuccess(response: EmptyResponse) {
        hideOpLoadingIndicator()

        // Example: auth "" with is_view_identity 0 finishes this screen before navigating, while
        // auth "auth" or is_view_identity 1 keeps it open.
        if (!auth.equals("auth") && is_view_identity == 0) {
            mActivity.finish()
        }
        //实名跳转到人脸实名认证页面
        ARouter.getInstance()
            .build("/user/face_auth_tencent_activity")
            .withString("name", name)
            .withString("id", id)
            .withString("auth", auth)
            .withInt("is_view_identity",is_view_identity)
            .navigation()
    }

    override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        // With is_view_identity 1 the error code and message are ignored. A preference flag is
        // set, the tag screen opens with from=true, and a fixed toast is posted on the main
        // thread, then the method returns before the finished-activity check.
        if (is_view_identity == 1) {
            SpUtils.put("select_tag_showed",true)
            ARouter.getInstance().build("/user/user_tag_activity")
                .withBoolean("from",true)
                .navigation()
            GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    ToastUtil2.showToast(mActivity, "实名认证失败，请联系客服")
                }
            }

            return
        }
        // Skips every dialog and toast below when ActivityUtil reports the activity as finished.
        if (ActivityUtil.isFinish(mActivity)) {
            return
        }
        when (err) {
            // 2004 shows a fixed string resource and ignores msg. The coded branches below show
            // nothing when msg is null, while the else branch passes msg straight to the toast.
            2004 -> {

                AlertDialog.Builder(mActivity)
                    .isCanceledOnTouchOutside(false)
                    .setContent(R.string.app_limit_alert)
                    .isConfirmOnly(true)
                    .create()
                    .show()
            }
            2013 -> {
                msg?.let {
                    AlertDialog.Builder(mActivity)
                        .isCanceledOnTouchOutside(false)
                        .setContent(it)
                        .isConfirmOnly(true)
                        .setConfirmLabel("好的")
                        .create()
                        .show()
                }
            }

            // 2011 and 2012 share one dialog, which differs from the 2010 dialog only in its
            // cancel label.
            2011, 2012 -> {
                msg?.let {
                    this.jumpAlert(it, "不了")
                }
            }

            2010 -> {
                msg?.let {
                    this.jumpAlert(it, "明日再来")
                }
            }

            else -> ToastUtil2.showToast(mActivity, msg)
        }
    }

    /**
     * No cancel listener is set. Confirm opens the ID-card certification route with
     * fromIdAuth=true and then finishes this activity.
     */
    private fun jumpAlert(msg: String?, leftButton: String) {
        msg?.let {
            AlertDialog.Builder(mActivity)
                .isCanceledOnTouchOutside(false)
                .setContent(it)
                .setCancelLabel(leftButton)
                .setConfirmLabel("人工审核")
                .setConfirmClickListener {
                    ARouter.getInstance()
                        .build("/user/id_card_certification_activity")
                        .withBoolean("fromIdAuth", true)
                        .navigation()
                    mActivity.finish()
                }
                .create()
                .show()
        }
    }

}
