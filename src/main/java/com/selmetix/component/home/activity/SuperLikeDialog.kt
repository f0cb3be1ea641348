/*
 * Lets the user send a custom super-like message to the uid passed in the JSON extra. onCreate
 * keeps the root hidden and creates the fetch task, and each onResume calls getInfo. Only the
 * first of those calls counts as opening: if it succeeds, initView reveals and wires the views,
 * and an empty result or an error closes the dialog. Later resumes only refresh leftCount and the
 * texts. onGetSuperInfo switches between the upgrade layout and the VIP layout. Both send buttons
 * go through sendSuperLike, whose request type depends on the remaining count.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.mu.TypeTransformer
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.KeyboardHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.UserGetWithdrawInfo
import com.selmetix.component.home.databinding.HomeActivityDialogSuperLikeV2Binding
import com.selmetix.component.home.response.UserDefineSuperLikeResponse
import com.selmetix.component.home.response.UserGetSuperLikeResponse
import com.selmetix.component.home.task.UserDefineSuperLikeTask
import com.selmetix.component.home.task.UserGetSuperLikeTask

/**
 * Class Info:超级喜欢
 */
class SuperLikeDialog : BaseDialogActivity() {
    /**
     * Remaining super likes from the last successful fetch; sendSuperLike uses it to pick the
     * request type.
     */
    private var leftCount = 0
    private var account: String = ""// 超级喜欢发给的人
    /**
     * True until the first onResume, which marks that fetch as the opening one.
     */
    private var mFirst: Boolean = true
    private lateinit var binding: HomeActivityDialogSuperLikeV2Binding
    /**
     * Created in initView, so it exists only after the first successful fetch; the buttons that
     * use it are wired in initView too.
     */
    private lateinit var userDefineSuperLikeTask: UserDefineSuperLikeTask
    private lateinit var getSuperLikeTask: UserGetSuperLikeTask

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_dialog_super_like_v2)
        // Stays hidden until the first fetch succeeds, so the user never sees the unfilled layout.
        binding.root.visibility = View.GONE

        val params =
            JsonParser.parserObject(intent.getStringExtra("extra_key_json"), SuperLikeDialog.Params::class.java)
        // A missing or empty uid closes the dialog before any task is created.
        if (TextUtils.isEmpty(params.uid)) {
            finish()
            return
        }
        account = params.uid!!
        getSuperLikeTask = createApiTask(UserGetSuperLikeTask::class.java)
    }

    private fun initView() {
        binding.root.visibility = View.VISIBLE
        val currentUserInfo = UserRepo.getInstance().get(this).user
        // When gender equals "女", the _a backgrounds and the alternate text colours below are
        // chosen.
        val isMale = currentUserInfo?.gender == "女"
        binding.ivBg.setBackgroundResource(if (isMale) R.drawable.home_bg_super_like_dialog_a else R.drawable.home_bg_super_like_dialog)
        binding.ivBg.setOnClickListener {
            KeyboardHelper.hideKeyBoard(getActivity())
        }

        binding.et.setBackgroundResource(if (isMale) R.drawable.home_bg_super_like_send_a else R.drawable.home_bg_super_like_send)
        binding.et.setEnableBlank(true)
        // The value the filter listener reports is shown in tvCount on each change.
        binding.et.setOnFilterChangedListener(280) { _, value, _ ->
            binding.tvCount.text = value
        }
        binding.tvCountDesc.setTextColor(resources.getColor(if (isMale) R.color.coloreC2C3C8 else R.color.tv_5D636D))
        binding.tvUpgrade.setOnClickListener {
            MEvent.onEvent(this, "bp_32")
            ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 2)
                .navigation()
            ActivityUtil.finish(getActivity())
        }
        binding.tvUpgradeUcoinPay.setTextColor(
            resources
                .getColor(
                    if (isMale) R.color.tv_FF4D65
                    else android.R.color.white
                )
        )

        // This button and tvVipSend send in the same way; only this one also logs bp_33.
        binding.tvUpgradeUcoinPay.setOnClickListener {
            MEvent.onEvent(this, "bp_33")
            sendSuperLike()
        }
        binding.tvVipSend.setOnClickListener {
            sendSuperLike()
        }
        binding.ivClose.setOnClickListener {
            MEvent.onEvent(this, "bp_248")
            ActivityUtil.finish(getActivity())
        }
        userDefineSuperLikeTask = createApiTask(UserDefineSuperLikeTask::class.java)
    }

    private fun getInfo(isOpen: Boolean) {
        getSuperLikeTask.get(account, object : BaseLayout.OnLoadListener<UserGetSuperLikeResponse> {
            override fun onSuccess(response: UserGetSuperLikeResponse?) {
                // A response without items is treated as a failure on open and ignored on later
                // refreshes.
                response?.items?.let {
                    leftCount = it.super_like_num
                    // initView runs only for the opening fetch, so listeners and the define task
                    // are set up once.
                    if (isOpen) {
                        initView()
                    }
                    onGetSuperInfo(it, isOpen)
                } ?: run {
                    if (isOpen) {
                        finish()
                    }
                }

            }

            // Errors from refreshes after opening are dropped without any message.
            override fun onError(errorBean: ErrorBean) {
                if (isOpen) {
                    ToastUtil2.showToast(errorBean.msg)
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reading mFirst before clearing it makes only the first resume an opening fetch; coming
        // back from the VIP center, for example, triggers a refresh with isOpen false.
        getInfo(mFirst)
        mFirst = false
    }

    private fun sendSuperLike() {
        val value = binding.et.text.toString()
        // An empty message is refused before the loading indicator appears.
        if (TextUtils.isEmpty(value)) {
            ToastUtil2.showToast(this, "请输入您想说的话哦")
            return
        }
        LoadingDialogHelper.showOpLoading(getActivity())
        // With leftCount 3 the type is 0 and bp_35 is logged; with leftCount 0 the type is 1 and
        // bp_37 is logged.
        val radomType = if (leftCount > 0) 0 else 1
        if (radomType == 1) {
            MEvent.onEvent(this, "bp_37")
        } else {
            MEvent.onEvent(this, "bp_35")
        }
        // The string uid is converted to an int through TypeTransformer, with 0 passed as the
        // default.
        val toUid = TypeTransformer.getIntOrDefault(account, 0)
        userDefineSuperLikeTask.doUserDefineSuperLike(
            radomType, toUid, value,
            object : BaseLayout.OnLoadListener<UserDefineSuperLikeResponse> {
                override fun onSuccess(response: UserDefineSuperLikeResponse) {
                    LoadingDialogHelper.hideOpLoading()
                    ToastUtil2.showToast(getActivity(), response.errMsg)
                    // The dialog closes first, then the super-like animation screen opens with the
                    // target uid as a string.
                    finish()

                    ARouter.getInstance().build("/home/anim_super_like")
                        .withString(
                            "UID",
                            toUid.toString()
                        )
                        .navigation()
                }

                override fun onError(errorBean: ErrorBean) {
                    LoadingDialogHelper.hideOpLoading()
                    // Code 1003 also opens the coin dialog; the error message is shown for every
                    // error.
                    if (errorBean.code == 1003) {
                        ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
                    }
                    ToastUtil2.showToast(getActivity(), errorBean.msg)
                }
            })
    }

    private fun onGetSuperInfo(response: UserGetWithdrawInfo, isOpen: Boolean) {
        // Default text goes only into an empty field, so a refresh on resume keeps what the user
        // typed, and the cursor moves to the end of it.
        if (!TextUtils.isEmpty(response.def_msg) && binding.et.text.isNullOrEmpty()) {
            binding.et.setText(response.def_msg)
            binding.et.setSelection(response.def_msg.length)
        }
        // The upgrade layout shows only when is_vip, member_fees_status and heart_beat_vip are all
        // 0; any non-zero flag shows the VIP send layout.
        if (response.is_vip == 0 && response.member_fees_status == 0 && response.heart_beat_vip == 0) {
            binding.llUpgradeVip.visibility = View.VISIBLE
            binding.llVip.visibility = View.GONE
            binding.tvUpgrade.text = response.button_name
            binding.tvUpgradeUcoinPay.text = response.content
            // Exposure events are logged only for the opening fetch, never on refreshes.
            if (isOpen) {
                MEvent.onEvent(this, "bp_31")
            }
        } else {
            binding.llUpgradeVip.visibility = View.GONE
            binding.llVip.visibility = View.VISIBLE
            binding.tvVipSend.text = response.button_name
            binding.tvCountDesc.text = response.content
            if (isOpen) {
                if (response.super_like_num > 0) {
                    MEvent.onEvent(this, "bp_34")
                } else {
                    MEvent.onEvent(this, "bp_36")
                }
            }
        }

    }

    /**
     * Filled from the JSON extra; uid is the account the super like is sent to.
     */
    private class Params {
        var uid: String? = null
    }
}
