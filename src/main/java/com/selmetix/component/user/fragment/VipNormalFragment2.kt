/*
 * Shows the normal-membership purchase page. The view binding is inflated in onCreateView, and
 * onViewCreated then sets up the header, routes every button click to this fragment's onClick, and
 * calls load with loadBenefits = false. It fills the benefits carousel from a fixed local list.
 * The price adapter's callback shows or hides the subscription tip, the renewal agreement and its
 * checkbox based on the selected plan. onResume sets the submit label from
 * normal_member_fees_status. Submit and the UB button both pass the adapter's selected plan, which
 * may be null, to the inherited purchase methods.
 */
package com.selmetix.component.user.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.libs.loading.LoadingLayout
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.setHtmlText
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.VipNormalPriceAdapter
import com.selmetix.component.user.bean.VipBenefitsSmallItem
import com.selmetix.component.user.databinding.FragmentUserVipNormal2Binding
import com.selmetix.component.user.response.VipBenefitsResponse

open class VipNormalFragment2 : VipBaseFragment<VipNormalPriceAdapter>(), View.OnClickListener {

    /**
     * Assigned only in onCreateView, and every override here reads it, so using any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentUserVipNormal2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserVipNormal2Binding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before anything else touches the header so that a subclass's override decides
        // which count views are visible.
        setTab()
        binding.mMonthTipView.setHtmlText(R.string.vip_month_tip)
        binding.mSubmitButton.setOnClickListener(this)
        binding.mUBButton.setOnClickListener(this)
        binding.mMoreBenefitButton.setOnClickListener(this)
        binding.mVipXieYi.setOnClickListener(this)
        binding.mXuFeiXieYi.setOnClickListener(this)
        // First parameter keeps its default value
        load(loadBenefits = false)
        // Benefits are not fetched (loadBenefits = false), so the list is built locally right
        // away; the null result is ignored by that method.
        onBenefitsGetResult(null)
    }

    /**
     * Open so VipNormalFragment3 can replace the header; this version shows only the single count
     * view and hides the whole container of the second count.
     */
    protected open fun setTab() {
        binding.mLoadingLayout.setBackgroundResource(R.drawable.bg_user_vip_dialog_benefits_normal_layer)
        binding.mBenefitsCountView.visibility = View.VISIBLE
        binding.mBenefitsCount1View.visibility = View.GONE
        (binding.mBenefitsCount2View.parent as ViewGroup).visibility = View.GONE
        val config = ConfigRepo.getInstance().get(requireContext())
        // With center_services_normal_num = 12 the label reads "查看全部12项权益".
        binding.mMoreBenefitButton.text = "查看全部${config.center_services_normal_num}项权益"
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so the button label follows a status that changed while the
        // fragment was paused.
        val user = UserRepo.getInstance().getWithSafe(requireContext()).user
        showVipInfo(user)
    }

    override fun showVipInfo(user: UserInfo.User) {
        // Status 1 gives "续费" (renew); any other value gives "立即开通".
        if (isThisVip(user)) {
            binding.mSubmitButton.text = "续费"
        } else {
            binding.mSubmitButton.text = "立即开通"
        }
    }

    override val loadingLayout: LoadingLayout get() {
        return binding.mLoadingLayout
    }

    override fun createAdapter(): VipNormalPriceAdapter {
        val view: RecyclerView = binding.mPriceListView
        val adapter = VipNormalPriceAdapter(view)
        // The selected plan can be null, and null is treated like a non-subscription plan, so all
        // four subscription views are hidden.
        adapter.callback = { itemData ->
            changeMeal(itemData, binding.mUBButton)
            binding.mMonthTipView.visibility =
                if (itemData?.isSubscribe == true) View.VISIBLE else View.GONE
            binding.mSubscribeTipView.visibility =
                if (itemData?.isSubscribe == true) View.VISIBLE else View.GONE
            binding.mXuFeiXieYi.visibility =
                if (itemData?.isSubscribe == true) View.VISIBLE else View.GONE
            binding.mXuFeiXieYiCb.visibility =
                if (itemData?.isSubscribe == true) View.VISIBLE else View.GONE
        }
        return adapter
    }

    /**
     * This checkbox is visible only for subscription plans, which the adapter callback above
     * controls.
     */
    override val xieYiButton: CheckBox get() {
        return binding.mXuFeiXieYiCb
    }

    override fun onBenefitsGetResult(result: VipBenefitsResponse.Items?) {
        // Falls back to an empty string when there is no context or no stored user, which picks
        // the non-"女" value for the WeChat item below.
        val gender = context?.let { UserRepo.getInstance().get(it)?.user?.gender } ?: ""
        // A new list is built on each call, and its order is the display order of the twelve
        // items.
        val vips = ArrayList<VipBenefitsSmallItem>()
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.HOME_LIMITED,
                "不限次查看推荐用户", "benefits_home_limited.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.CHAT_LIMITED,
                "每日畅聊20人", "benefits_chat_limited.pag",
                0
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.HOME_FILTER,
                "精准匹配你中意的ta", "benefits_home_filter.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.TA_PAGE,
                "边聊边看对方资料", "benefits_ta_page.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.HOME_NOTIFY_ONLINE,
                "不错过和ta的每次相遇", "benefits_home_notify_online.pag"
            )
        )
        // The last argument depends on gender: 1 for "女", 2 for everything else, including an
        // unknown gender.
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.CHAT_EXCHANGE_WX,
                "牵手快人一步", "benefits_chat_wx.pag",
                if (gender == "女") 1 else 2
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.TA_VISIT_RECORD,
                "解锁可能对我感兴趣的人", "benefits_ta_visit.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.CHAT_NOT_DISTURB,
                "只接收指定人群的消息", "benefits_chat_not_disturb.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.HOME_BACK,
                "不错过心动的ta", "benefits_home_back.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.HOME_SUPER_LIKE,
                "每日3次，喜欢快人一步", "benefits_home_super_like.pag"
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.CHAT_VIEW_READ,
                "查看你的消息是否被看过", "benefits_chat_view_read.pag",
                3
            )
        )
        vips.add(
            VipBenefitsSmallItem(
                C.VipCode.CHAT_FILTER,
                "只找合适的人聊天", "benefits_chat_filter.pag"
            )
        )
        // The views come from this binding, so the binding must exist whenever this method runs.
        super.showBenefits2(
            vips,
            binding.mBenefitsLayout,
            binding.mBenefitsCountView,
            binding.mBenefitsListView,
            binding.mBenefitsIndicatorView,
            Color.parseColor("#1C212E"),
            Color.parseColor("#90939A"),
            1
        )
    }

    override fun isThisVip(user: UserInfo.User): Boolean {
        return user.normal_member_fees_status == 1
    }

    /**
     * Sets the same flag that isThisVip reads, so a later showVipInfo call shows the renew label.
     */
    override fun changeVipStatus(item: UserInfo) {
        item.user.normal_member_fees_status = 1
    }

    override val vipType: Int get() {
        return 38
    }

    override val benefitType: Int get() {
        return 0
    }

    /**
     * These result callbacks from the base class do nothing on this page.
     */
    override fun onBenefitsGetResult(likedNum: Int, visitedNum: Int) {

    }

    override fun afterBenefitsGetSuccess(index: Int) {
    }

    override fun onBenefitsGetResult(vipUrl: String, sVipUrl: String) {
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any branch runs, which keeps a double tap from
        // starting a second purchase or navigation.
        if (FastClickUtil.isFastClick()) return
        when (v) {
            binding.mSubmitButton -> {
                chooseWay(adapter?.selected)
            }

            binding.mUBButton -> {
                ubBuy(adapter?.selected)
            }

            // Opens the VIP center with this fragment's own arguments plus openPage = 2, then
            // finishes the host activity so the user does not come back to this page.
            binding.mMoreBenefitButton -> {
                ARouter.getInstance()
                    .build("/user/vip_center_activity")
                    .with(arguments)
                    .withInt("openPage", 2)
                    .navigation()
                requireActivity().finish()
            }

            binding.mVipXieYi -> {
                val url = C.Api.getAgreementUrl(C.AgreementType.Vip)
                jumpUrl(url, "VIP服务协议")
            }

            binding.mXuFeiXieYi -> {
                val url = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                jumpUrl(url, "自动续费服务协议")
            }
        }
    }
}
