/*
 * Shows a gold VIP purchase page: price packages, a fixed grid of benefits, a submit button and
 * links to two agreements. Most of the flow lives in VipBaseFragment, and this class fills in its
 * hooks with gold-specific views, vip type codes and status flags. The binding is inflated in
 * onCreateView. Then onViewCreated lays out the tab header, wires the click listeners, starts
 * loading and builds the benefit list. onResume updates the button labels from the stored user.
 * setTab is open so subclasses can rearrange the tab header.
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
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.setHtmlText
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.VipGoldPriceAdapter
import com.selmetix.component.user.bean.VipBenefitsSmallItem
import com.selmetix.component.user.databinding.FragmentUserVipGold2Binding
import com.selmetix.component.user.response.VipBenefitsResponse

/**
 * Open so that other fragments can reuse its layout and purchase flow and override only setTab.
 */
open class VipGoldFragment2 : VipBaseFragment<VipGoldPriceAdapter>(), View.OnClickListener {

    protected lateinit var binding: FragmentUserVipGold2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other member reads this lateinit binding, so reading it before onCreateView runs
        // throws.
        binding = FragmentUserVipGold2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are wired and before loading, so subclasses can change the
        // header views first.
        setTab()
        binding.mMonthTipView.setHtmlText(R.string.vip_month_tip)
        binding.mSubmitButton.setOnClickListener(this)
        binding.mMoreBenefitButton.setOnClickListener(this)
        binding.mVipXieYi.setOnClickListener(this)
        binding.mXuFeiXieYi.setOnClickListener(this)
        // Benefits are not loaded here; the next line builds them from a fixed local list instead.
        load(loadBenefits = false)
        onBenefitsGetResult(null)
    }

    override fun onResume() {
        super.onResume()
        // The user is read again on every resume, so the labels pick up any status change made
        // while the fragment was off screen.
        showVipInfo(UserRepo.getInstance().getWithSafe(requireContext()).user)
    }

    override val loadingLayout: LoadingLayout get() {
        return binding.mLoadingLayout
    }

    protected open fun setTab() {
        binding.mLoadingLayout.setBackgroundResource(R.drawable.bg_user_vip_dialog_benefits_gold_layer)
        binding.mBenefitsCountView.visibility = View.VISIBLE
        (binding.mBenefitsCount1View.parent as ViewGroup).visibility = View.GONE
        binding.mBenefitsCount2View.visibility = View.GONE
    }

    override fun showVipInfo(user: UserInfo.User) {
        // Branch order matters: a user with member_fees_status 1 gets the renewal label even when
        // normal_member_fees_status is also 1.
        if (isThisVip(user)) {
            binding.mSubmitButton.text = "续费"
            binding.mMoreBenefitButton.text = "包含站内全部权益，超值推荐"
        } else if (user.normal_member_fees_status == 1) {
            binding.mSubmitButton.text = "升级SVIP"
            binding.mMoreBenefitButton.text = "续享站内全部权益，超值升级"
        } else {
            binding.mSubmitButton.text = "立即开通"
            binding.mMoreBenefitButton.text = "包含站内全部权益，超值推荐"
        }
    }


    override fun createAdapter(): VipGoldPriceAdapter {
        // The selection callback shows or hides the auto-renew tips and the renewal agreement for
        // each selected package.
        return VipGoldPriceAdapter(binding.mPriceListView).apply {
            // Subscription packages show the auto-renew tips and agreement
            callback = { it: VipPkgBean? ->
                val isVisible = it?.isSubscribe() == true
                binding.mMonthTipView.isVisible = isVisible
                binding.mSubscribeTipView.isVisible = isVisible
                binding.mXuFeiXieYi.isVisible = isVisible
                binding.mXuFeiXieYiCb.isVisible = binding.mXuFeiXieYi.isVisible
            }
        }
    }

    override fun jumpVipCenter(): () -> Unit {
        // Returns a lambda rather than navigating, so nothing happens until the caller invokes it;
        // the host activity is finished after navigation.
        return {
            ARouter.getInstance()
                .build("/user/vip_center_activity")
                .withInt("openPage", 3)
                .navigation()
            requireActivity().finish()
        }
    }

    override fun onBenefitsGetResult(item: VipBenefitsResponse.Items?) {
        // The item argument is ignored; the same hard-coded list is built on every call.
        val items = mutableListOf<VipBenefitsSmallItem>()
        items.add(VipBenefitsSmallItem(C.VipCode.CHAT_LIMITED, "无限次发起聊天", "benefits_chat_limited.pag", 0))
        items.add(VipBenefitsSmallItem(C.VipCode.HOME_VIEW_LIKE, "解锁全部喜欢我的人", "benefits_view_like.pag", 6))
        items.add(VipBenefitsSmallItem(C.VipCode.PREFECTURE_LIMITED, "和优选用户畅聊", "benefits_prefecture.pag"))
        items.add(VipBenefitsSmallItem(C.VipCode.HOME_HIDE_VISIT, "查看资料不留痕", "benefits_ta_hide_visit.pag", 3))
        items.add(VipBenefitsSmallItem(C.VipCode.HOME_SUPER_LIKE, "每日3次，喜欢快人一步", "benefits_home_super_like.pag"))
        items.add(VipBenefitsSmallItem(C.VipCode.HOME_SUPER_BOOM, "被招呼率飙升300%", "benefits_home_super_boom.pag", 2))
        items.add(VipBenefitsSmallItem(C.VipCode.CHAT_TOP, "让你的消息更快收到回复", "benefits_chat_top.pag", 1))
        // The last entry has a null code and an empty asset name, unlike every entry above it.
        items.add(VipBenefitsSmallItem(null, "请到个人中心查看", ""))
        super.showBenefits2(
            items,
            binding.mBenefitsLayout,
            binding.mBenefitsCountView,
            binding.mBenefitsListView,
            binding.mBenefitsIndicatorView,
            Color.parseColor("#FFCC95"),
            Color.parseColor("#A18E79"),
            2)
    }

    override val vipType: Int get() {
        // Reading this getter has a side effect. For example, vip_type 3 clears mParam.coupon and
        // yields 39. vip_type 6 with canUpgradeToGoldVip() false yields 1 and keeps the coupon.
        return if ((mParam.vip_type == 6 && canUpgradeToGoldVip()) || mParam.vip_type == 3) {
            mParam.coupon = null
            39
        } else {
            1
        }
    }

    override fun isThisVip(user: UserInfo.User): Boolean {
        return user.member_fees_status == 1
    }

    override val benefitType: Int get() {
        return 2
    }

    override val xieYiButton: CheckBox get() {
        return binding.mXuFeiXieYiCb
    }

    /**
     * Sets both flags, so isThisVip returns true afterwards and showVipInfo shows the renewal
     * label.
     */
    override fun changeVipStatus(data: UserInfo) {
        data.user.member_fees_status = 1
        data.user.normal_member_fees_status = 1
    }

    /**
     * These overloads are left empty because this page shows no counts or URLs.
     */
    override fun onBenefitsGetResult(likedNum: Int, visitedNum: Int) {}
    override fun onBenefitsGetResult(vipUrl: String, sVipUrl: String) {}

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return
        if (v === binding.mSubmitButton) {
            // The selection may be null, for example when the adapter is not yet created;
            // chooseWay receives it as is.
            chooseWay(adapter?.selected)
        } else if (v === binding.mMoreBenefitButton) {
            // Unlike jumpVipCenter, this forwards the fragment's own arguments to the vip center.
            ARouter.getInstance()
                .build("/user/vip_center_activity")
                .with(arguments)
                .withInt("openPage", 3)
                .navigation()
            requireActivity().finish()
        } else if (v === binding.mVipXieYi) {
            val url = C.Api.getAgreementUrl(C.AgreementType.Vip)
            jumpUrl(url, "VIP服务协议")
        } else if (v === binding.mXuFeiXieYi) {
            val url = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
            jumpUrl(url, "自动续费服务协议")
        }
    }

    /**
     * No-op: nothing follows a successful benefits load on this page.
     */
    override fun afterBenefitsGetSuccess(index: Int) {}
}
