/*
 * Shows a data-bound layout with both users' avatars, a text input, and send and close buttons,
 * and closes once the view model reports success. onCreate inflates the binding, reads the target
 * user from the intent JSON and stores the current user and the target in the view model. It then
 * wires the buttons: send passes the target's uid and the typed text to viewModel.send. A keyboard
 * listener forwards show and hide to the view model until onDestroy, and an observer on
 * viewModel.resource drives the loading dialog, the -413 redirect, error toasts and closing.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.BaseActivity
import com.selmetix.base.api.ApiStatus
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.KeyBoardListenerHelper
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ActivityLikeEachOteherBinding
import com.selmetix.component.user.viewmodel.LikeEachOtherViewModel

class NewLikeEachOtherActivity : BaseActivity() {

    private val viewModel by viewModels<LikeEachOtherViewModel>()
    private var mKeyBoardListener: KeyBoardListenerHelper? = null
    private lateinit var binding: ActivityLikeEachOteherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before any binding access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_like_each_oteher)
        SystemUiUtil.enableStatusBarTranslucent(this)
        SystemUiUtil.adjustStatusBarIcon(this, false)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val json = intent.getStringExtra("extra_key_json")
        val toUid = JsonParser.parserObject(json, UserInfo::class.java)
        val selfUid = UserRepo.getInstance().get(getActivity())
        // The current user goes first and the target second, set before any click can reach the
        // view model.
        viewModel.users = mutableListOf(selfUid, toUid)
        mKeyBoardListener =
            KeyBoardListenerHelper(getActivity(), object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    viewModel.onKeyboardToggle(true, height)
                }

                override fun keyBoardHide(height: Int) {
                    viewModel.onKeyboardToggle(false)
                }
            }).also { it.register() }



        binding.btClose.setOnClickListener {
            ActivityUtil.finish(getActivity())

        }

        binding.btSend.setOnClickListener {
            // The uid is read at click time from the parsed target, and the input text is sent as
            // typed, even when empty.
            val uid = toUid.user.uid
            viewModel.send(uid,binding.etInput.text.toString())
        }

        // Comparing from the literal gives false for a null gender, so a null gender falls to the
        // second prefix.
        val prefix = if ("女".equals(toUid.user.gender)) "她" else "他"

        binding.tvAuthMethod.text = "$prefix" + "也喜欢你"
        // The two avatars are tilted in opposite directions, -13 and 13 degrees.
        GlideUtils.loadImageAndRotate(selfUid.avatar, binding.imageViewPerson1, -13f)
        GlideUtils.loadImageAndRotate(toUid.avatar, binding.imageViewPerson2, 13f)



        // LOADING shows the dialog, and the ERROR and SUCCESS paths hide it. For -413 the observer
        // navigates to chat_limited with a JSON holding to_uid and returns before any toast, which
        // leaves this activity open.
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
                        ARouter.getInstance().build("/msg/chat_limited").withString("extra_key_json", bean.toJSONString())
                            .navigation()
                        return@observe
                    }
                    val msg = resource.err?.msg
                    LoadingDialogHelper.hideOpLoading()
                    // No toast is shown once the activity is finishing, or when the message is
                    // null or empty.
                    if (!ActivityUtil.isFinish(this)) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil2.showToast(this, msg)
                        }
                    }
                }
                ApiStatus.SUCCESS -> {
                    LoadingDialogHelper.hideOpLoading()
                    // A successful call closes the screen.
                    ActivityUtil.finish(getActivity())
                }
                else -> {}
            }
        }
    }

    override fun finish() {
        super.finish()
        // The fade pair runs right after super.finish, replacing the default exit animation.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call made in onCreate; the null check covers a listener
        // that was never assigned.
        mKeyBoardListener?.unregister()
    }
}
