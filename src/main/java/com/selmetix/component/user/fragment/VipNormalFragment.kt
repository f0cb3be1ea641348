/*
 * Shows the purchase screen for one membership tier, letting the user pick a price package, accept
 * the agreement and subscribe or renew. The base class drives loading, purchase and benefits, and
 * calls back into the overrides here for the adapter, the membership check and the benefit images
 * and lists. onCreateView must set the binding before any override that reads it runs. onResume
 * redraws the header from the repository's current user, so it switches between the member and
 * non-member header layouts.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.loading.LoadingLayout
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginTop
import com.selmetix.base.utils.setPaddingTop
import com.selmetix.component.user.R
import com.selmetix.component.user.activity.VipCenterActivity
import com.selmetix.component.user.adapter.VipNormalPriceAdapter
import com.selmetix.component.user.databinding.FragmentUserVipNormalBinding
import com.selmetix.component.user.response.VipBenefitsResponse

class VipNormalFragment: VipBaseFragment<VipNormalPriceAdapter>(), View.OnClickListener {

    private lateinit var binding: FragmentUserVipNormalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every override below reads this lateinit binding, so base-class calls into them before
        // this point would throw.
        binding = FragmentUserVipNormalBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both top layouts are pushed down by the status bar height plus a fixed dimension, one by
        // padding and the other by margin, so their content starts below the status bar.
        binding.mTopLayout1.setPaddingTop(SystemUiUtil.getStatusBarHeight(requireContext()) + resources.getDimensionPixelOffset(R.dimen.qb_px_44))
        binding.mTopLayout2.setMarginTop(SystemUiUtil.getStatusBarHeight(requireContext()) + resources.getDimensionPixelOffset(R.dimen.qb_px_48))
        binding.mUpdateButton.setOnClickListener(this)
        binding.mSubmitButton.setOnClickListener(this)
        super.setScrollListener(binding.mNormalScrollView)
        // The agreement box starts unchecked on each view creation, before load() fetches data.
        binding.mXieYiView.isChecked = false
        load()
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the user on every resume keeps the header current after changes made
        // elsewhere, such as a purchase.
        showVipInfo(UserRepo.getInstance().getWithSafe(requireContext()).user)
    }

    override fun createAdapter(): VipNormalPriceAdapter {
        val view = binding.mPriceListView
        val adapter = VipNormalPriceAdapter(view)
        // Runs with the selected package; a null package hides the description and passes false as
        // the subscription flag to setXieYi.
        adapter.callback = { bean: VipPkgBean? ->
            //显示活动文案
            val desc = bean?.ext?.preferential_desc
            if (!desc.isNullOrBlank()) {
                binding.tvPreferentialDesc.visibility = View.VISIBLE
                binding.tvPreferentialDesc.text = desc
            } else {
                binding.tvPreferentialDesc.visibility = View.GONE
            }
            setXieYi(binding.mXieYiView, binding.mXieYiView2, bean?.isSubscribe?:false)
        }
        return adapter
    }

    override fun isThisVip(user: UserInfo.User): Boolean {
        // Only an exact status of 1 counts as a member of this tier.
        return user.normal_member_fees_status == 1
    }

    override fun changeVipStatus(data: UserInfo) {
        // Marks membership on the given UserInfo object only; the base class decides when this is
        // applied.
        data.user.normal_member_fees_status = 1
    }

    override fun showVipInfo(user: UserInfo.User) {
        if (isThisVip(user)) {
            binding.mTopLayout1.visibility = View.GONE
            binding.mTopLayout2.visibility = View.VISIBLE
            ILProxy.with(requireContext()).placeholder(UserInfoUtil.getDefaultAvatar(user.gender)).show(user.avatar, binding.mHeadView2)
            binding.mNameView2.text = user.name
            // The end time is multiplied by 1000 before formatting, turning seconds into
            // milliseconds, e.g. 1700000000 becomes 1700000000000.
            binding.mLimitedTimeView.text = "${DateUtil.get(user.normal_member_fees_endtime * 1000, "yyyy-MM-dd")} 到期"
            binding.mSubmitButton.text = "续费"
        } else {
            binding.mTopLayout1.visibility = View.VISIBLE
            binding.mTopLayout2.visibility = View.GONE
            ILProxy.with(requireContext()).placeholder(UserInfoUtil.getDefaultAvatar(user.gender)).show(user.avatar, binding.mHeadView1)
            binding.mNameView1.text = user.name
            binding.mSubmitButton.text = "开通VIP"
        }
    }

    override val vipType: Int get() {
        return 38
    }

    override val loadingLayout: LoadingLayout get() {
        return binding.mLoadingLayout
    }

    override fun onBenefitsGetResult(vipUrl: String, sVipUrl: String) {
        // An empty URL hides the privilege image instead of loading the fallback drawable.
        if (vipUrl.isNotEmpty()) {
            GlideUtils.loadImageVip(
                requireContext(),
                vipUrl,
                binding.ivPrivilege,
                R.drawable.user_bg_normal_vip
            )
        } else {
            binding.ivPrivilege.visibility = View.GONE
        }
    }

    override fun onBenefitsGetResult(item: VipBenefitsResponse.Items?) {
        val list = item?.small
        val list2 = item?.max
        // Both lists are null when item is null, and showBenefits receives them as they are.
        super.showBenefits(list, list2, binding.mBenefitsLayout2, R.drawable.bg_user_vip_benefits_normal, true)
    }

    override val xieYiButton: CheckBox get() = binding.mXieYiView

    override fun onClick(v: View?) {
        // Repeated taps inside the fast-click window are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (v == binding.mUpdateButton) {
            val activity = requireActivity()
            // The tab switch happens only when the host is VipCenterActivity; any other host
            // ignores the tap.
            if (activity is VipCenterActivity) {
                activity.changeToGoldTab()
            }
        } else if(v == binding.mSubmitButton) {
            val adapter = adapter
            // selected is null when no adapter exists yet, and that null goes to chooseWay
            // unchanged.
            super.chooseWay(adapter?.selected)
        }
    }


    override fun afterBenefitsGetSuccess(index: Int) {
        super.refreshBenefits(binding.mBenefitsLayout2, index)
    }

    override val benefitType: Int get() = 0

    /**
     * Left empty: this tier shows no liked or visited counts.
     */
    override fun onBenefitsGetResult(likedNum: Int, visitedNum: Int) {}

    override fun onBenefits2ButtonClick(title: String, hasGive: Boolean) {
        // Titles containing this phrase only log an analytics event, and the base handler is
        // skipped for them.
        if (title.contains("脱单课程")) {
            MEvent.onEvent(context, "bp_212")
        } else {
            super.onBenefits2ButtonClick(title, hasGive)
        }
    }
}
