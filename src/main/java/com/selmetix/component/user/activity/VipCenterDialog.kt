/*
 * Shows the VIP purchase pages in a non-swipeable ViewPager2 inside a dialog-style activity, using
 * 1f, 1f and bottom gravity. parseParams reads VipBaseParams from the intent JSON and settles
 * vip_type, which decides how many pages there are and which fragment each page holds. EventBus
 * coupon and payment-success events are passed to the shared VipCenterModel data along with a key
 * for the current page's fragment. In the other direction, a tabPosition set on that data moves
 * the pager. The close button either finishes the activity or opens a trial page, and a matching
 * result from that page finishes the activity.
 */
package com.selmetix.component.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.IntentParser
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.BaseFragment
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.event.ChooseCouponEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.DialogUserVipCenterBinding
import com.selmetix.component.user.fragment.VipBaseFragment.VipBaseParams
import com.selmetix.component.user.fragment.VipGoldFragment2
import com.selmetix.component.user.fragment.VipGoldFragment3
import com.selmetix.component.user.fragment.VipGoldFragment4
import com.selmetix.component.user.fragment.VipHeartDialogFragment
import com.selmetix.component.user.fragment.VipNormalFragment2
import com.selmetix.component.user.fragment.VipNormalFragment3
import com.selmetix.component.user.viewmodel.VipCenterModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc: 会员中心优化 弹框样式
 *
 */
class VipCenterDialog : BaseDialogActivity() {

    /**
     * The observer is registered when this lazy is first touched, which is the init() call in
     * onCreate. It is bound to this activity as lifecycle owner.
     */
    private val dataModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(VipCenterModel::class.java)
            .also {
                it.data.observe(this) { data ->
                    binding.mViewPager.takeIf {
                        // -1 means no page change is pending. A request for the page already shown
                        // is skipped.
                        data.tabPosition != -1
                                && data.tabPosition != it.currentItem
                    }?.apply {
                        setCurrentItem(data.tabPosition, false)
                        // Resets the request to -1 so the same tabPosition is not applied again on
                        // a later emission.
                        data.setTabPosition(-1, false)
                    }
                }
            }
    }
    private lateinit var binding: DialogUserVipCenterBinding


    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything else reads dataModel, because reading it creates the model
        // and registers the tab observer.
        dataModel.init()
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_user_vip_center)
        // The two @Subscribe handlers below only receive events while registered; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        // This is kept in the companion object and read by page 0 when vip_type is 8, with a fixed
        // fallback title.
        dialogTitle = intent?.getStringExtra("title")
        binding.mCloseButton.setOnClickListener {
            // Repeated taps inside the debounce window are dropped.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            val info = UserRepo.getInstance().getWithSafe(this)
            // Normal or gold members always close. Other users close unless experience_vip_code is
            // 1, in which case the trial page is opened for a result instead.
            when {
                UserInfoUtil.isNormalVip(info) || UserInfoUtil.isGoldVip(info) -> {
                    finish()
                }
                info.ext.experience_vip_code != 1 -> {
                    finish()
                }
                else -> {
                    ARouter.getInstance()
                        .build("/user/vip_try")
                        .navigation(this, REQUEST_CODE_VIP_TRY)
                }
            }
        }
        val vipParams = parseParams()
        with(binding.mViewPager) {
            // Pages change only in code: through the tabPosition observer or the check after the
            // adapter is set.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@VipCenterDialog) {
                override fun createFragment(position: Int): Fragment {
                    // Example: vip_type 8 gives VipHeartDialogFragment at 0 and VipGoldFragment4
                    // at 1. Type 4, or any type not listed, gives VipNormalFragment3 at 0 and
                    // VipGoldFragment3 at 1.
                    val fragment: BaseFragment = when {
                        vipParams.vip_type == 5 -> {
                            VipNormalFragment2()
                        }
                        vipParams.vip_type == 3
                            || vipParams.vip_type == 6
                            || vipParams.vip_type == 7
                        -> {
                            VipGoldFragment2()
                        }
                        vipParams.vip_type == 8 -> {
                            when (position) {
                                0 -> VipHeartDialogFragment(dialogTitle ?: "查看谁喜欢我")
                                else -> VipGoldFragment4()
                            }
                        }
                        position == 0 -> VipNormalFragment3()
                        else -> VipGoldFragment3()
                    }.apply {
                        // Every page gets the same intent extras bundle as its arguments.
                        arguments = this@VipCenterDialog.intent?.extras
                    }
                    return fragment
                }

                override fun getItemCount(): Int {
                    // This must stay in step with createFragment. Types 3, 5, 6 and 7 have one
                    // page, so only position 0 is ever created; every other type has two.
                    if (vipParams.vip_type == 5 ||
                        vipParams.vip_type == 6 ||
                        vipParams.vip_type == 7 ||
                        vipParams.vip_type == 3) {
                        return 1
                    }
                    return 2
                }
            }
        }
        // Type 4 opens on the second page when vip_tips_default is 1. A null config also counts as
        // 1.
        if (vipParams.vip_type == 4
            && (ConfigRepo.getInstance().get(this)?.vip_tips_default ?: 1) == 1) {
            binding.mViewPager.setCurrentItem(1,false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onChooseCoupon(event: ChooseCouponEvent) {
        // Events without a coupon are ignored.
        val coupon = event.coupon ?: return
        dataModel.data.onCouponChanged(getCurrentFragment(), coupon)
    }

    /**
     * Priority 9 puts this ahead of lower-priority subscribers to the same event. Delivery happens
     * on the main thread.
     */
    @Subscribe(priority = 9, threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        if (isFinishing) {
            return
        }
        if (event.result.isSuccess().not()) {
            // ignore failure
            return
        }
        dataModel.data.onPaySuccessEvent(getCurrentFragment())
    }

    /**
     * FragmentStateAdapter tags fragments "f" plus the item id, which by default equals the
     * position. The hash code serves as the key for that fragment, or 0 if no fragment is attached
     * yet.
     */
    private fun getCurrentFragment(): Int {
        val target = supportFragmentManager.findFragmentByTag("f${binding.mViewPager.currentItem}")
        return target?.hashCode() ?: 0
    }

    private fun parseParams(): VipBaseParams {
        val params =
            IntentParser.getJsonObject(intent, VipBaseParams::class.java) ?: VipBaseParams()
        // A type of 0 is filled in from the stored user: gold gives 7, normal gives 6, and anyone
        // else gives 4.
        if (params.vip_type == 0) {
            val userInfo = UserRepo.getInstance().getWithSafe(this)
            val isNormalVip = UserInfoUtil.isNormalVip(userInfo)
            if (UserInfoUtil.isGoldVip(userInfo)) {
                params.vip_type = 7
            } else if (isNormalVip) {
                params.vip_type = 6
            } else {
                params.vip_type = 4
            }
        } else if (params.vip_type == 8) {
            MEvent.onEvent(this,"bp_133")
            val config = ConfigRepo.getInstance().get(this)
            // Type 8 is kept only when android_heart_special is exactly 1; otherwise it becomes 7.
            if ((config.android_heart_special != 1)) {
                // 默认显示金会员
                params.vip_type = 7
            }
        }
        // This runs after the rewrites above, so the resolved type is what counts. For example, a
        // non-member arriving with 0 becomes 4 and logs bp_09.
        if (params.mark_code == C.VipCode.HOME_LIMITED.payment) {
            if (params.vip_type == 4) {
                MEvent.onEvent(this,"bp_09")
            }else if (params.vip_type == 7){
                MEvent.onEvent(this,"bp_12")
            }

        }
        return params
    }


    private companion object {
        /**
         * onActivityResult expects this same value back as the result code.
         */
        const val REQUEST_CODE_VIP_TRY = 0x49
        var dialogTitle: String? = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VIP_TRY && resultCode == REQUEST_CODE_VIP_TRY) {
            finish()
        }
    }
}
