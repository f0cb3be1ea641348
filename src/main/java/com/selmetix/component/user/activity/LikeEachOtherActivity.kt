/*
 * Shows a Compose screen for two users and closes itself once the view model reports success.
 * onCreate first reads the target user from the intent JSON and stores the current user and the
 * target in the view model. It then sets the content, registers a keyboard listener that forwards
 * show and hide events to the view model, and observes the view model's resource to drive the
 * loading dialog, the error handling and closing. The keyboard listener stays registered from
 * onCreate until onDestroy.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.google.accompanist.insets.ProvideWindowInsets
import com.selmetix.base.BaseActivity
import com.selmetix.base.api.ApiStatus
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.compose.MuTheme
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.compose.LikeEachOtherScreen
import com.selmetix.component.user.viewmodel.LikeEachOtherViewModel

class LikeEachOtherActivity : BaseActivity() {

    private val viewModel by viewModels<LikeEachOtherViewModel>()
    private var mKeyBoardListener: KeyBoardListenerHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.enableStatusBarTranslucent(getActivity())
        SystemUiUtil.adjustStatusBarIcon(getActivity(), false)
        // With decor fitting turned off, content draws behind the status bar, so insets reach the
        // UI through ProvideWindowInsets below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val json = intent.getStringExtra("extra_key_json")
        val toUid = JsonParser.parserObject(json, UserInfo::class.java)
        val selfUid = UserRepo.getInstance().get(getActivity())

        // The current user goes first and the target second; the list is set before setContent and
        // the observer, so both see it filled.
        viewModel.users = mutableListOf(selfUid, toUid)

        setContent {
            MuTheme {
                ProvideWindowInsets(windowInsetsAnimationsEnabled = true) {
                    // The screen only gets this callback; closing is left to ActivityUtil.finish.
                    val onBack = {
                        ActivityUtil.finish(getActivity())
                    }
                    LikeEachOtherScreen(viewModel, onBack)
                }
            }
        }

        // Keyboard height is forwarded only on show; on hide just the flag is passed.
        mKeyBoardListener = KeyBoardListenerHelper(getActivity(), object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                viewModel.onKeyboardToggle(true, height)
            }

            override fun keyBoardHide(height: Int) {
                viewModel.onKeyboardToggle(false)
            }
        }).also { it.register() }

        // LOADING shows the op loading dialog, and every ERROR and SUCCESS path hides it first;
        // other statuses are ignored.
        viewModel.resource.observe(this) { resource ->
            when (resource.apiStatus) {
                ApiStatus.LOADING -> {
                    LoadingDialogHelper.showOpLoading(getActivity())
                }
                ApiStatus.ERROR -> {
                    val error = resource.err
                    // error code -413 opens the limited chat page instead of showing a toast
                    if (error != null && error.code == -413) {
                        LoadingDialogHelper.hideOpLoading()
                        val bean = JSONObject()
                        bean.put("to_uid", viewModel.toUid)
                        ARouter.getInstance().build("/msg/chat_limited").withString("extra_key_json", bean.toJSONString()).navigation()
                        // Returning here skips the toast and leaves this activity open beneath the
                        // chat page.
                        return@observe
                    }
                    val msg = resource.err?.msg
                    LoadingDialogHelper.hideOpLoading()
                    if (!ActivityUtil.isFinish(this)) {
                        // A null or empty message gives no toast, because TextUtils.isEmpty is
                        // true for both.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil2.showToast(this, msg)
                        }
                    }
                }
                ApiStatus.SUCCESS -> {
                    LoadingDialogHelper.hideOpLoading()
                    ActivityUtil.finish(getActivity())
                }
                else -> {}
            }
        }
    }

    override fun finish() {
        super.finish()
        // The fade pair is applied right after super.finish, so it replaces the default exit
        // animation.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers the case where the listener was never assigned.
        mKeyBoardListener?.unregister()
    }
}
