/*
 * Registration step where the user picks a marital status from a wheel list loaded from
 * wheel_marry_status.json. The choice is sent by UserInfoPresenter under the key "marital_status",
 * and when the submit completes, UserInfoUtil.registerFlow continues the flow. A
 * CloseLoginPageEvent closes the screen. Going back when SelectPlaceActivity is not in the stack
 * clears the user data, logs out of NIM and restarts at the start route.
 */
package com.selmetix.component.login.activity

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.performance.Performance
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.selmetix.app_dialog.wheel.utils.WheelSourceConstant
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.presenter.UserInfoPresenter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.R
import com.selmetix.component.login.adapter.SelectWheelAdapter
import com.selmetix.component.login.databinding.LgActivitySelectMarryStatusBinding
import com.selmetix.component.login.event.CloseLoginPageEvent

class SelectMarryStatusActivity : LifecycleActivity() {

    private lateinit var binding: LgActivitySelectMarryStatusBinding
    private val presenter by lazy {
        // The callback copies the submitted value into data.info.marital_status.
        UserInfoPresenter(this) { data, content ->
            data.info.marital_status = content
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_select_marry_status)
        SystemUiUtil.enableStatusBarTranslucent(this)

        binding.mBackButton.setOnClickListener { onBackPressed() }

        // The subscription is tied to this activity's destroy, so the event only finishes a live
        // screen.
        createDestroySubscription(CloseLoginPageEvent::class.java) {
            finish()
        }

        SelectWheelAdapter(binding.mListView, WheelSourceConstant.getSingleSource(this, "wheel_marry_status.json")) {
            // next only runs from the completion callback of submit, so the flow moves on only
            // after the value has been submitted.
            presenter.submit("marital_status", it) {
                next()
            }
        }
    }

    override fun onBackPressed() {
        // If SelectPlaceActivity is in the stack, back just returns to it. Otherwise this is the
        // first registration page, and back abandons registration.
        val inStack = Performance.get().isInStack(SelectPlaceActivity::class.java)

        if (!inStack) {
            UserRepo.getInstance().clear(activity)
            NIMClient.getService(AuthService::class.java).logout()

            // NEW_TASK together with CLEAR_TOP sends the user to the start screen after the user
            // data has been cleared.
            ARouter.getInstance().build("/login/start_activity")
                    .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
        }

        // super is called in both cases, so this screen always closes.
        super.onBackPressed()
    }

    private fun next() {
        UserInfoUtil.registerFlow(this)
    }

}
