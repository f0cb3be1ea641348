/*
 * Lets the user edit their nickname and save it. onCreate binds the layout, wires a text watcher
 * that switches the hint and the done button, and then pre-fills the field with the stored name.
 * The done button calls commit(), which sends the name through the RequiredUserInfoLayout task
 * created in onCreate. On success the screen closes and an EditNicknameResultEvent carrying the
 * new name is posted on RxBus.
 */
package com.selmetix.component.user.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.RequiredUserInfoLayout
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.RequiredUserInfoRequest
import com.selmetix.base.response.RequiredUserInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.UserActivityEditNicknameBinding
import com.selmetix.component.user.event.EditNicknameResultEvent

class EditNicknameActivity : LifecycleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.adjustStatusBarIcon(activity, false)
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_activity_edit_nickname)
        mRequiredUserInfoLayout = createApiTask<RequiredUserInfoLayout>(RequiredUserInfoLayout::class.java)
        mBinding?.run {
            titleBar.setBgColor(Color.TRANSPARENT)
            titleBar.setLeftIcon(R.drawable.user_icon_back)
            val userRepo: UserInfo = UserRepo.getInstance().getWithSafe(activity)
            // The watcher is added before setText below, so pre-filling the stored name already
            // drives the tip and done-button state once.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text shows the tip and leaves the done button inactive in grey; any
                    // character hides the tip and makes the button active and white.
                    tvTip.visibility = if (text == null || text.isEmpty()) View.VISIBLE else View.GONE
                    tvDone.isActivated = !(text == null || text.isEmpty())
                    if (tvDone.isActivated) {
                        tvDone.setTextColor(Color.WHITE)
                    } else {
                        tvDone.setTextColor(Color.parseColor("#C2C3C8"))
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            etName.setText(userRepo.user.name)
            // The cursor goes to the end of the pre-filled name.
            safeSetSelection(userRepo.user.name.length)
            etName.setMaxLength(6)
            ivClear.setOnClickListener {
                // Clearing the text fires the watcher, which brings back the tip and greys out the
                // done button.
                etName.setText("")
            }
            tvDone.setOnClickListener {
                // The done button stays clickable while inactive, so commit() checks for an empty
                // name itself.
                commit()
            }
        }
    }

    /**
     * setSelection throws when the index is past the text length, so the exception is caught and
     * logged instead of crashing onCreate.
     */
    private fun safeSetSelection(length: Int) {
        try {
            mBinding?.etName?.setSelection(length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun commit() {
        val name = mBinding?.etName?.text.toString()
        // Blank input returns before the loading dialog is shown or any request is made.
        if (name.isEmpty()) return
        LoadingDialogHelper.showOpLoading(activity)
        val request = RequiredUserInfoRequest()
        request.name = name
        mRequiredUserInfoLayout?.saveUserInfo(request, object : BaseLayout.OnLoadListener<RequiredUserInfoResponse> {
            override fun onSuccess(response: RequiredUserInfoResponse) {
                LoadingDialogHelper.hideOpLoading()
                // The finished screen posts the accepted name so listeners can update without
                // reloading the user.
                ActivityUtil.finish(activity)
                RxBus.getInstance().post(EditNicknameResultEvent(name))
            }

            override fun onError(errorBean: ErrorBean) {
                val activity: Activity = this@EditNicknameActivity
                val msg = errorBean.msg
                LoadingDialogHelper.hideOpLoading()
                // Only show the error message while the screen is still alive
                if (!ActivityUtil.isFinish(activity)) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil2.showToast(activity, msg)
                    }
                }
            }
        })
    }

    private var mBinding: UserActivityEditNicknameBinding? = null
    /**
     * Created in onCreate; commit() silently does nothing if it is null.
     */
    private var mRequiredUserInfoLayout: RequiredUserInfoLayout? = null
}
