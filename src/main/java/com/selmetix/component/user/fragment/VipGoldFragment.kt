/*
 * Renders the SVIP membership page on top of VipBaseFragment, which supplies the loading,
 * purchase, agreement and benefits logic that these overrides customise. onViewCreated offsets the
 * headers below the status bar, wires the submit button and scroll listener, unchecks the
 * agreement box and calls load(). onResume reads the user from UserRepo on every return to the
 * page and passes it to showVipInfo, which picks one of two headers depending on
 * member_fees_status. The remaining overrides give the base class this page's type codes, views,
 * colours and benefit callbacks.
 */
package com.selmetix.component.user.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.loading.LoadingLayout
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginTop
import com.selmetix.base.utils.setPaddingTop
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.VipGoldPriceAdapter
import com.selmetix.component.user.databinding.FragmentUserVipGoldBinding
import com.selmetix.component.user.response.VipBenefitsResponse

class VipGoldFragment : VipBaseFragment<VipGoldPriceAdapter>(), View.OnClickListener {

    private lateinit var binding: FragmentUserVipGoldBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUserVipGoldBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both headers clear the status bar plus a fixed dimension: the first header uses padding
        // and the second uses a margin.
        binding.mTopLayout1.setPaddingTop(SystemUiUtil.getStatusBarHeight(requireContext()) + resources.getDimensionPixelOffset(R.dimen.qb_px_44))
        binding.mTopLayout2.setMarginTop(SystemUiUtil.getStatusBarHeight(requireContext()) + resources.getDimensionPixelOffset(R.dimen.qb_px_48))

        binding.mSubmitButton.setOnClickListener(this)

        super.setScrollListener(binding.mGoldScrollView)
        // The agreement box starts unchecked each time the view is created.
        binding.mXieYiView.isChecked = false
        load()
    }

    override fun onResume() {
        super.onResume()
        // Reading the user again here means the header reflects any change in membership after
        // leaving and returning to the page.
        val info = UserRepo.getInstance().getWithSafe(
            requireContext()
        )
        showVipInfo(info.user)
    }

    /**
     * The callback may receive null. It overwrites the preferential text only when it is
     * non-blank, so older text stays otherwise. setXieYi receives the package's subscribe flag, or
     * false when no package is given.
     */
    override fun createAdapter(): VipGoldPriceAdapter = VipGoldPriceAdapter(binding.mPriceListView).apply {
        callback = { vipPkgBean ->
            vipPkgBean?.apply {
                if (!ext.preferential_desc.isNullOrBlank()) {
                    binding.tvPreferentialDesc.text = ext.preferential_desc
                }
            }
            setXieYi(
                binding.mXieYiView,
                binding.mXieYiView2,
                vipPkgBean?.isSubscribe() ?: false
            )
        }
    }

    /**
     * A value of 1 marks this tier as held, and changeVipStatus sets it locally together with the
     * normal membership flag.
     */
    override fun isThisVip(user: UserInfo.User): Boolean {
        return user.member_fees_status == 1
    }

    override fun changeVipStatus(data: UserInfo) {
        data.user.member_fees_status = 1
        data.user.normal_member_fees_status = 1
    }

    override fun showVipInfo(user: UserInfo.User) {
        val member = isThisVip(user)
        if (member) {
            binding.mTopLayout1.visibility = View.GONE
            binding.mTopLayout2.visibility = View.VISIBLE
            ILProxy
                .with(requireContext())
                .placeholder(UserInfoUtil.getDefaultAvatar(user.gender))
                .show(user.avatar, binding.mHeadView2 as ImageView)
            binding.mNameView2.text = user.name
            // member_fees_endtime is multiplied by 1000, so it is treated as seconds and turned
            // into milliseconds before being formatted as yyyy-MM-dd.
            binding.mLimitedTimeView.text = DateUtil.get(user.member_fees_endtime * 1000, "yyyy-MM-dd") + " 到期"
            binding.mSubmitButton.text = "续费"
        } else {
            binding.mTopLayout1.visibility = View.VISIBLE
            binding.mTopLayout2.visibility = View.GONE
            ILProxy
                .with(requireContext())
                .placeholder(UserInfoUtil.getDefaultAvatar(user.gender))
                .show(user.avatar, binding.mHeadView1 as ImageView)
            binding.mNameView1.text = user.name
            // Upgrade wording needs both the base class's upgrade check and an active normal
            // membership. If either is missing, the plain opening wording is shown.
            if (canUpgradeToGoldVip() && user.normal_member_fees_status == 1) {
                binding.mContentView1.text = "您可优惠升级SVIP"
                binding.mSubmitButton.text = "升级SVIP"
            } else {
                binding.mContentView1.text = "您暂未开通SVIP"
                binding.mSubmitButton.text = "立即开通"
            }
        }
    }

    override val loadingLayout: LoadingLayout get() {
        return binding.mLoadingLayout
    }

    override val vipType: Int get() {
        // Reading this getter has a side effect. When upgrading is allowed and vip_type is 6 or 3,
        // the coupon is cleared and 39 is returned. In every other case it returns 1, so vip_type
        // 5 gives 1 and leaves the coupon alone.
        return if (canUpgradeToGoldVip() && (mParam.vip_type == 6 || mParam.vip_type == 3)) {
            mParam.coupon = null
            39
        } else {
            1
        }
    }

    override val xieYiButton: CheckBox get() = binding.mXieYiView

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped. The selection is passed as null when there is no adapter
        // or nothing is selected.
        if (FastClickUtil.isFastClick()) return
        when (v) {
            binding.mSubmitButton -> {
                chooseWay(adapter?.selected)
            }
        }
    }

    override val benefitType: Int get() = 2

    override fun onBenefitsGetResult(item: VipBenefitsResponse.Items?) {
        // A null item passes null for both bounds to the base class's showBenefits.
        val vipMin = item?.small
        val vipMax = item?.max
        binding.mBenefitsLayout2.apply {
            super.showBenefits(vipMin, vipMax, this, R.drawable.bg_user_vip_benefits_gold, true)
        }
    }

    /**
     * Left empty, so liked and visited counts are not shown on this page.
     */
    override fun onBenefitsGetResult(likedNum: Int, visitedNum: Int) {
    }

    override fun onBenefits2ButtonClick(title: String, hasGive: Boolean) {
        // Only these two titles log an event in place of the base handling, and the first one does
        // so only when the benefit has not been given. Every other title falls through to the
        // base.
        if (title.contains("超级曝光") && !hasGive) {
            MEvent.onEvent(context, "bp_213")
        } else if (title.contains("脱单课程")) {
            MEvent.onEvent(context, "bp_214")
        } else {
            super.onBenefits2ButtonClick(title, hasGive)
        }
    }

    override fun afterBenefitsGetSuccess(index: Int) {
        binding.mBenefitsLayout2.apply {
            super.refreshBenefits(this, index)
        }
    }

    /**
     * These colour resources are passed to the base class for styling the first benefits view.
     */
    override val benefitsView1TitleColor: Int get() = android.R.color.white
    override val benefitsView1ContentColor: Int get() = R.color.tv_5D636D

    override fun onBenefitsGetResult(vipUrl: String, sVipUrl: String) {

        // Only sVipUrl is used here. An empty URL hides both the title and the privilege image.
        if (sVipUrl.isNotEmpty()) {
            binding.mBenefitsTitleView.visibility = View.VISIBLE
            GlideUtils.loadImageVip(requireContext(), sVipUrl, binding.ivPrivilege, R.drawable.user_bg_svip)
        } else {
            binding.mBenefitsTitleView.visibility = View.GONE
            binding.ivPrivilege.visibility = View.GONE
        }
    }
}
