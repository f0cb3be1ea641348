/*
 * Submits a name and ID number for a real-name check and reacts to the result on the hosting
 * Activity. submit checks the input, hides the keyboard, shows a loading indicator and runs the
 * request through the presenter. The task is its own view, so the result comes back to onSuccess
 * or showError. Both of these hide the indicator first and stop if the Activity is already
 * finishing.
 */
package com.selmetix.component.user.task

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.KeyboardHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.request.ElementUserRealNameRequest
import com.selmetix.component.user.response.ElementUserRealNameResponse
import com.selmetix.component.user.task.presenter.ElementUserRealNameTaskPresenter
import com.selmetix.component.user.v.ElementUserRealNameView

class ElementUserRealNameTask(
    activity: Activity
) : BaseTask<ElementUserRealNameTaskPresenter, ElementUserRealNameResponse, ElementUserRealNameView>(
    activity
),
    ElementUserRealNameView {

    private var name: String? = null
    private var id: String? = null

    /**
     * An empty field shows a toast and returns before any indicator or request, so no loading
     * state is left open. The values are stored in name and id only after both checks pass.
     */
    fun submit(name: String, id: String) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil2.showToast(mActivity, "姓名不能为空")
            return
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil2.showToast(mActivity, "身份证号码不能为空")
            return
        }
        KeyboardHelper.hideKeyBoard(mActivity)
        showOpLoadingIndicator()
        val request = ElementUserRealNameRequest()
        request.setI_d(id)
        request.setName(name)
        this.name = name
        this.id = id
        presenter.execute(request)
    }

    /**
     * super.onSuccess is not called, so a passed check is handled only by closing the hosting
     * Activity.
     */
    override fun onSuccess(response: ElementUserRealNameResponse) {
        hideOpLoadingIndicator()
        if (ActivityUtil.isFinish(mActivity)) return
        mActivity.finish()
    }

    override fun showError(err: Int, msg: String?) {
        hideOpLoadingIndicator()
        if (ActivityUtil.isFinish(mActivity)) return
        // Error codes returned by the real-name check
        when (err) {
            // Codes 2011 and 2012 offer manual review with one cancel label, and 2010 offers the
            // same choice with another label.
            2011, 2012 ->{
                jumpAlert(msg ,"不了")
            }
            2010 ->{
                jumpAlert(msg,"明日再来")
            }
            // A null message shows nothing here.
            2013 ->{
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
            // Ignores msg and shows a fixed limit message from resources.
            2004 -> {
                AlertDialog.Builder(mActivity)
                    .isCanceledOnTouchOutside(false)
                    .setContent(R.string.app_limit_alert)
                    .isConfirmOnly(true)
                    .create()
                    .show()
            }
            else -> {
                // Any other code falls back to a toast of the raw message.
                ToastUtil2.showToast(mActivity, msg)
            }
        }
    }

    /**
     * Builds a two-button dialog that touches outside cannot dismiss. Confirm routes to the ID
     * card certification screen through ARouter, and a null msg suppresses the dialog.
     */
    private fun jumpAlert(msg : String? ,leftButton : String){
        msg?.let {
            AlertDialog.Builder(mActivity)
                .isCanceledOnTouchOutside(false)
                .setContent(it)
                .setCancelLabel(leftButton)
                .setConfirmLabel("人工审核")
                .setConfirmClickListener {
                    ARouter.getInstance().build("/user/id_card_certification_activity").navigation()
                }.create()
                .show()
        }
    }
}
