/*
 * Shows a VIP offer dialog with a title, a price list, a paged list of four benefits and links to
 * the two agreements. onCreateView must assign binding first, because loadingLayout,
 * createAdapter, xieYiButton and every click branch read it. onViewCreated then logs an event,
 * attaches this fragment as the click listener and calls the base class's load. The base class
 * builds the price list through createAdapter, and the benefit list is rebuilt through either
 * onBenefitsGetResult overload. Membership is read from and written to the user's
 * heartbeat_member_fees_status flag.
 */
package com.selmetix.component.user.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.libs.loading.LoadingLayout
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.component.user.adapter.HeartVipDialogPriceAdapter
import com.selmetix.component.user.bean.VipBenefitsSmallItem
import com.selmetix.component.user.databinding.FragmentUserVipHeartForLikeBinding
import com.selmetix.component.user.response.VipBenefitsResponse

/**
 * VIP 心动
 */
class VipHeartDialogFragment(
    /**
     * 查看谁喜欢我
     */
    val title: String = "查看谁喜欢我"
) : HeartVipDialogBaseFragment<HeartVipDialogPriceAdapter>(), View.OnClickListener {

    /**
     * Reads the lateinit binding, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override val loadingLayout: LoadingLayout
        get() = binding.mLoadingLayout

    /**
     * Assigned once in onCreateView; every view reference in this fragment goes through it.
     */
    private lateinit var binding: FragmentUserVipHeartForLikeBinding


    override val benefitType: Int get() = 3
    override val vipType: Int get() = 50

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is not attached here and the fragment
        // machinery adds it.
        binding = FragmentUserVipHeartForLikeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class's setup runs before the title, listeners and load below.
        super.onViewCreated(view, savedInstanceState)
        binding.tvTille.text = title
        MEvent.onEvent(requireContext(), "bp_175")
        binding.mMoreBenefitButton.setOnClickListener(this)
        binding.mSubmitButton.setOnClickListener(this)
        binding.mVipXieYi.setOnClickListener(this)
        binding.mXuFeiXieYi.setOnClickListener(this)
        // Called last so the listeners are already attached when loading starts.
        load(loadBenefits = false)
    }

    override fun createAdapter(): HeartVipDialogPriceAdapter {
        return HeartVipDialogPriceAdapter(binding.mPriceListView).apply {
            // Runs with the selected price item. The renewal agreement link and its checkbox show
            // only for a subscription item, so isSubscribe true shows both, while false or a null
            // selection hides both.
            callback = {
                binding.mXuFeiXieYi.isVisible = it?.isSubscribe ?: false
                binding.mXuFeiXieYiCb.isVisible = it?.isSubscribe ?: false
            }
        }
    }

    /**
     * This is the same checkbox the adapter callback shows or hides.
     */
    override val xieYiButton: CheckBox get() {
        return binding.mXuFeiXieYiCb
    }

    /**
     * Builds four benefit items. Only the first two carry the liked and visit counts, and both
     * counts are null when item is null. The list goes to showBenefits2 with null in the third
     * slot and the two fixed colors.
     */
    override fun onBenefitsGetResult(item: VipBenefitsResponse.Items?) {
        val smallItemList = arrayListOf<VipBenefitsSmallItem>().apply {
            var item2 = VipBenefitsSmallItem(
                vip = C.VipCode.HOME_VIEW_LIKE,
                des = "解锁即可匹配聊天",
                iconAssets = "benefits_view_like.pag",
                iconIndex = 6,
                liked = item?.liked,
                visit = item?.visit
            )
            add(item2)

            var item3 = VipBenefitsSmallItem(
                vip = C.VipCode.TA_VISIT_RECORD,
                des = "解锁可能对我感兴趣的人",
                iconAssets = "benefits_ta_visit.pag",
                iconIndex = -1,
                liked = item?.liked,
                visit = item?.visit
            )
            add(item3)

            var item4 = VipBenefitsSmallItem(
                vip = C.VipCode.CHAT_NOT_DISTURB,
                des = "只接收指定人群的消息",
                iconAssets = "benefits_chat_not_disturb.pag"
            )
            add(item4)

            add(
                VipBenefitsSmallItem(
                    vip = C.VipCode.HOME_SUPER_LIKE,
                    des = "每日5次，喜欢快人一步",
                    iconAssets = "benefits_home_super_like.pag"
                )
            )

        }
        showBenefits2(
            smallItemList,
            binding.mBenefitsLayout,
            null,
            binding.mBenefitsListView,
            binding.mBenefitsIndicatorView,
            Color.parseColor("#FF4D65"),
            Color.parseColor("#FF97A5")
        )
    }

    /**
     * Builds the same four items as the other overload, but the counts are plain non-null Ints.
     * Any change to the benefit list has to be made in both overloads.
     */
    override fun onBenefitsGetResult(likedNum: Int, visitedNum: Int) {
        val smallItemList = arrayListOf<VipBenefitsSmallItem>().apply {
            var item2 = VipBenefitsSmallItem(
                vip = C.VipCode.HOME_VIEW_LIKE,
                des = "解锁即可匹配聊天",
                iconAssets = "benefits_view_like.pag",
                iconIndex = 6,
                liked = likedNum,
                visit = visitedNum
            )
            add(item2)

            var item3 = VipBenefitsSmallItem(
                vip = C.VipCode.TA_VISIT_RECORD,
                des = "解锁可能对我感兴趣的人",
                iconAssets = "benefits_ta_visit.pag",
                iconIndex = -1,
                liked = likedNum,
                visit = visitedNum
            )
            add(item3)

            var item4 = VipBenefitsSmallItem(
                vip = C.VipCode.CHAT_NOT_DISTURB,
                des = "只接收指定人群的消息",
                iconAssets = "benefits_chat_not_disturb.pag"
            )
            add(item4)

            add(
                VipBenefitsSmallItem(
                    vip = C.VipCode.HOME_SUPER_LIKE,
                    des = "每日5次，喜欢快人一步",
                    iconAssets = "benefits_home_super_like.pag"
                )
            )

        }
        showBenefits2(
            smallItemList,
            binding.mBenefitsLayout,
            null,
            binding.mBenefitsListView,
            binding.mBenefitsIndicatorView,
            Color.parseColor("#FF4D65"),
            Color.parseColor("#FF97A5")
        )
    }

    override fun afterBenefitsGetSuccess(index: Int) {
    }

    private fun setTab() {
        ConfigRepo.getInstance().get(requireContext())
    }

    override fun onClick(v: View) {
        // Rapid repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return
        // Each branch compares v with the bound view, so only these four views take an action
        // here.
        when (v) {
            // Forwards this fragment's own arguments plus openPage 1 to the VIP center. The host
            // activity is finished only after navigation() has started the new screen.
            binding.mMoreBenefitButton -> {
                // 更多权益
                ARouter.getInstance().build("/user/vip_center_activity")
                    .with(arguments)
                    .withInt("openPage", 1)
                    .navigation()
                requireActivity().finish()
            }
            binding.mSubmitButton -> {
                MEvent.onEvent(requireContext(), "bp_176")
                // adapter?.selected is null if no adapter exists yet, and chooseWay receives that
                // null.
                chooseWay(adapter?.selected)
            }
            binding.mVipXieYi -> {
                jumpUrl(
                    C.Api.getAgreementUrl(C.AgreementType.Vip),
                    "VIP服务协议"
                )
            }
            binding.mXuFeiXieYi -> {
                jumpUrl(
                    C.Api.getAgreementUrl(C.AgreementType.VipMonth),
                    "自动续费服务协议"
                )
            }
        }
    }

    override fun isThisVip(user: UserInfo.User): Boolean {
        // Only a status of exactly 1 counts as a member; any other value does not.
        return user.heartbeat_member_fees_status == 1
    }

    override fun changeVipStatus(data: UserInfo) {
        // Sets the same flag that isThisVip reads, so isThisVip(data.user) returns true
        // afterwards.
        data.user.heartbeat_member_fees_status = 1
    }

    override fun showVipInfo(user: UserInfo.User) {
    }

}
