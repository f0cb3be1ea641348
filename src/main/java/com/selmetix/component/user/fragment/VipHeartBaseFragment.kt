/*
 * Drives a VIP purchase screen: it loads VIP packages into a price adapter, loads benefit lists
 * into two layouts and an auto-scrolling pager, and sends the chosen package either to a payment
 * activity or to a direct U-coin payment request. Subclasses supply the views, the VIP and benefit
 * types and the rules for judging and showing VIP status, while this base owns the network tasks
 * and their callbacks. After a payment succeeds, the shared activity-scoped model signals this
 * fragment, which polls the user profile until the new VIP status shows up, then finishes the
 * activity. `onViewCreated` must run before any purchase call, because it sets `mParam`.
 */
package com.selmetix.component.user.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.tool.PaymentAlertDialog
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.ChannelUtil
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.loading.LoadingLayout
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.BaseFragment
import com.selmetix.base.Router
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.Coupon
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.GetVipPackageLayout
import com.selmetix.base.layout.UserOwnerLayout
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.UCoinPayRequest
import com.selmetix.base.response.UCoinPayResponse
import com.selmetix.base.response.UserOwnerResponse
import com.selmetix.base.response.GetVipPackageResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginRes
import com.selmetix.base.widget.YFlowLayout
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.base.widget.span.CustomClickSpan
import com.selmetix.component.user.R
import com.selmetix.component.user.activity.VipCenterActivity
import com.selmetix.component.user.adapter.HeartVipBenefitsAdapter
import com.selmetix.component.user.adapter.VipBasePriceAdapter
import com.selmetix.component.user.bean.VipBenefitsItem
import com.selmetix.component.user.bean.VipBenefitsSmallItem
import com.selmetix.component.user.databinding.LayoutUserVipBenefits1Binding
import com.selmetix.component.user.databinding.LayoutUserVipBenefits2Binding
import com.selmetix.component.user.response.GetNewActiveResponse
import com.selmetix.component.user.response.VipBenefitsGetResponse
import com.selmetix.component.user.response.VipBenefitsResponse
import com.selmetix.component.user.task.GetCountNumTask
import com.selmetix.component.user.task.VipBenefitsGetTask
import com.selmetix.component.user.task.VipBenefitsTask
import com.selmetix.component.user.viewmodel.VipCenterModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * Base for the VIP fragments; `Adapter` is the package list type that `createAdapter` builds and
 * that `ubBuy` and coupon updates read the current selection from.
 */
abstract class VipHeartBaseFragment<Adapter : VipBasePriceAdapter> : BaseFragment() {
    /**
     * Screen parameters read from the "extra_key_json" argument; `mark_code` is sent as the
     * request's `error_code` and decides which analytics events fire.
     */
    class VipBaseParams {
        var coupon: Coupon? = null
        var mark_code = C.VipCode.DEFAULT.payment
        var benefit_code = C.VipCode.DEFAULT.benefit

        // incoming type 1 is stored as 7, type 2 as 4
        var vip_type = 0
            set(value) {
                field = when (value) {
                    1 -> 7
                    2 -> 4
                    else -> value
                }
            }
				get () {
                return field
        }
    }

    /**
     * Set in `onViewCreated`; touching it earlier throws, since it is `lateinit`.
     */
    protected lateinit var mParam: VipBaseParams
    protected abstract val vipType: Int
    protected abstract val benefitType: Int
    protected abstract val loadingLayout: LoadingLayout
    /**
     * When null, subscription packages skip the agreement check in `chooseWay`.
     */
    protected abstract val xieYiButton: CheckBox?

    protected abstract fun onBenefitsGetResult(data: VipBenefitsResponse.Items?)
    protected abstract fun onBenefitsGetResult(liked: Int, visit: Int)
    /**
     * Called with the index echoed back by `benefitsGetTask`, matching the row index passed from
     * `addBenefitsView2`, so a subclass can pass it on to `refreshBenefits`.
     */
    protected abstract fun afterBenefitsGetSuccess(index: Int)
    protected abstract fun isThisVip(user: UserInfo.User): Boolean
    protected abstract fun showVipInfo(user: UserInfo.User)
    protected abstract fun changeVipStatus(data: UserInfo)
    protected abstract fun createAdapter(): Adapter?
    protected open fun onBenefits2ButtonClick(name: String, isClick: Boolean) {}
    protected open fun jumpVipCenter(): (() -> Unit)? = null

    /**
     * `lazy` caches the first result, so if it is first read after `onDestroy` the adapter stays
     * null for good.
     */
    protected val adapter: Adapter? by lazy {
        if (isDestroying) null else createAdapter()
    }

    /**
     * Scoped to the activity, so sibling fragments share one model; onViewCreated attaches the
     * observer again for each new view.
     */
    protected val dataModel: VipCenterModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[VipCenterModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or absent "extra_key_json" argument falls back to default params.
        mParam = arguments?.getString("extra_key_json")?.let {
            JSONObject.parseObject(it, VipBaseParams::class.java)
        } ?: VipBaseParams()
        // Bound to the view lifecycle, so the observer is dropped with each view and attached
        // again here.
        dataModel.data.observe(viewLifecycleOwner) { data ->
            onViewModelObserved(data)
        }
        dataModel.init()
    }

    protected open fun onViewModelObserved(data: VipCenterModel.Data) {
        // The model is shared by sibling fragments; each event carries the `hashCode` of the
        // fragment it is meant for, and every other fragment ignores it.
        if (data.fragment != hashCode()) return
        if (isDetached || context == null) return

        // Payment success resets the poll counter and checks the profile at once after a U-coin
        // payment, or after 2000 ms otherwise.
        if (data.isPaySuccess) {
            changeVipStatus()
            retryCount = 1
            handler?.postDelayed(runnable, if (isUbPaying) 0 else 2000)
        } else if (data.selectedCoupon != null) {
            adapter?.selected?.let {
                it.u_coin_package.coupon = data.selectedCoupon
                adapter?.callback?.invoke(it)
            }
        }
        // Reached after either branch, but not after the early returns above.
        data.reset()
    }

    /**
     * Shows the cached user first, then starts the requests; with `loadMeal` false no package
     * request is made and the loading layout goes straight to content.
     */
    protected fun load(loadMeal: Boolean = true, loadBenefits: Boolean = true) {
        val userInfo = UserRepo.getInstance().getWithSafe(requireContext())
        showVipInfo(userInfo.user)
        if (loadMeal) {
            // The retry listener repeats the same package request after an error screen.
            loadingLayout.setRetryListener {
                loadingLayout.showLoading()
                mealTask?.getVipPackage(vipType)
            }
            mealTask?.getVipPackage(vipType)
        } else {
            loadingLayout.showContent()
        }
        if (loadBenefits) {
            benefitsTask?.get(benefitType)
        }
        // The count request runs on every call, whatever the flags.
        countNumTask?.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before the lazy tasks are touched below, so a task never used before now builds as
        // null here instead of being created only to be destroyed.
        isDestroying = true
        mealTask?.onDestroy()
        benefitsTask?.onDestroy()
        checkTask?.onDestroy()
        countNumTask?.onDestroy()
        ubBuyTask?.onDestroy()
        benefitsGetTask?.onDestroy()
        // Cancels any pending profile check, since every post uses the same `runnable`.
        handler?.removeCallbacks(runnable)
    }

    protected fun canUpgradeToGoldVip(): Boolean {
        return UserInfoUtil.canUpgradeToGoldVip(requireContext())
    }

    /**
     * Success shows content and fills the adapter with the packages and the coupon from the
     * params; failure shows the error screen, from which the retry listener in `load` can try
     * again.
     */
    private val mealTask by lazy {
        if (isDestroying) null
        else GetVipPackageLayout(requireActivity(), object : BaseLayout.OnLoadListener<GetVipPackageResponse> {
            override fun onSuccess(data: GetVipPackageResponse) {
                loadingLayout.showContent()
                adapter?.setData(data.items.items, mParam.coupon)
            }

            override fun onError(bean: ErrorBean) {
                loadingLayout.showError()
            }
        })
    }

    private val benefitsTask by lazy {
        if (isDestroying) null
        else VipBenefitsTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<VipBenefitsResponse>() {
            override fun onSuccess(data: VipBenefitsResponse?) {
                onBenefitsGetResult(data?.items)
            }
        })
    }

    /**
     * Pays for the package directly with U coins; the loading dialog shown here is hidden by
     * `ubBuyTask` errors or later by `checkTask`.
     */
    protected fun ubBuy(bean: VipPkgBean?) {
        if (mParam.mark_code == C.VipCode.HOME_LIMITED.payment) {
            if (mParam.vip_type == 4) {
                MEvent.onEvent(requireContext(), "bp_11")
            } else if (mParam.vip_type == 7) {
                MEvent.onEvent(requireContext(), "bp_14")
            }
        }
        if (mParam.vip_type == 8) {
            MEvent.onEvent(requireContext(), "bp_132")
        }
        // A null package shows a toast and returns, after the analytics events above have already
        // fired.
        if (bean == null) {
            ToastUtil2.showToast(requireActivity(), "请选择套餐！")
            return
        }
        val request = UCoinPayRequest()
        request.id = bean.u_coin_package.id.toString()
        // A coupon is attached only when both ids are positive and the coupon is marked as chosen.
        if (couponIsNo(bean)) {
            if (bean.u_coin_package.coupon.isChoose) {
                request.coupon_id = bean.u_coin_package.coupon.id.toString()
            }
        }
        request.error_code = mParam.mark_code
        LoadingDialogHelper.showOpLoading(requireContext())
        ubBuyTask?.uCoinPay(request)
    }

    /**
     * Opens the payment chooser; packages with `isSubscribe` set need the agreement box ticked
     * first.
     */
    protected open fun chooseWay(bean: VipPkgBean?) {
        if (mParam.mark_code == C.VipCode.HOME_LIMITED.payment) {
            if (mParam.vip_type == 4) {
                MEvent.onEvent(requireContext(), "bp_10")
            } else if (mParam.vip_type == 7) {
                MEvent.onEvent(requireContext(), "bp_13")
            }
        }
        if (mParam.vip_type == 8) {
            MEvent.onEvent(requireContext(), "bp_132")
        }
        if (bean == null) {
            ToastUtil2.showToast(requireActivity(), "请选择套餐！")
            return
        }
        if (bean.isSubscribe && xieYiButton != null) {
            if (xieYiButton?.isChecked != true) {
                // The dialog's confirm action ticks the box for the user and carries on, so the
                // chooser opens only through that callback.
                PaymentAlertDialog.show(context) {
                    xieYiButton?.isChecked = true
                    openChooseWay(bean)
                }
                return
            }
        }
        openChooseWay(bean)
    }

    private fun openChooseWay(bean: VipPkgBean) {
        val newParams = PaymentDialogActivity.Params()
        newParams.pkg_id = bean.id
        newParams.price = bean.price
        newParams.mark_code = mParam.mark_code
        newParams.contract_pay = bean.isSubscribe
        ARouter.getInstance().build("/base/payment_activity").apply {
            withString("extra_key_json", JsonParser.object2Json(newParams))
        }.navigation()
    }

    protected fun jumpUrl(url: String, title: String = "") {
        H5Param.by(url).title(title).jump()
    }

    /**
     * Shows or hides the U-coin button and sets its text; packages of type 42 or with a zero price
     * hide it. With a price of 1000, a type 1 coupon of value 80 gives 1000*80/100 = 800; any
     * other coupon type subtracts its value, so 100 gives 900.
     */
    protected fun changeMeal(bean: VipPkgBean?, mUBButton: TextView) {
        var price = bean?.u_coin_package?.price ?: 0
        val showUb = if (bean?.type != 42 && price > 0) true else false
        mUBButton.visibility = if (showUb) View.VISIBLE else View.GONE
        if (showUb) {
            val strUB = if (couponIsNo(bean)) {
                if (bean?.u_coin_package?.coupon?.coupon_type == 1) {
                    price = ((bean.u_coin_package.coupon.coupon_val * price) / 100f).toInt()
                } else {
                    price -= bean?.u_coin_package?.coupon?.coupon_val ?: 0
                }
                // The saving in yuan is the coin difference divided by `conversion_ratio`, or by 1
                // when that config string is empty; for 1000 to 800 with a ratio of 10 it shows
                // 20.
                val convertionRatio = ConfigRepo.getInstance().get(requireContext()).conversion_ratio
                val exchangeRate = if (TextUtils.isEmpty(convertionRatio)) 1 else convertionRatio.toInt()
                "${price}U币" + " 兑换 （立省${((bean!!.u_coin_package.price - price) / exchangeRate.toDouble()).toInt()}元）"
            } else {
                "${price}U币 兑换"
            }
            mUBButton.text = strUB
        }
    }

    /**
     * One shared instance, so `removeCallbacks` in `onDestroy` cancels every pending check.
     */
    private val runnable = Runnable { runnableLambda() }
    private fun runnableLambda() {
        checkTask?.getUserInfo()
    }

    /**
     * Reset to 1 on each payment event; with the check in `checkTask` the profile is queried at
     * most three times (counts 1 and 2 repost, count 3 stops).
     */
    private var retryCount = 1

    /**
     * True only when both the package id and its coupon id are above zero; a null package, package
     * or coupon counts as 0, so it returns false.
     */
    internal fun couponIsNo(bean: VipPkgBean?): Boolean {
        return (bean?.u_coin_package?.id ?: 0) > 0 && (bean?.u_coin_package?.coupon?.id
            ?: 0) > 0
    }

    /**
     * Polls the user profile after payment until `isThisVip` accepts the user.
     */
    private val checkTask by lazy {
        if (isDestroying) null
        else UserOwnerLayout(requireActivity(), object : BaseLayout.OnLoadListener<UserOwnerResponse> {
            override fun onSuccess(data: UserOwnerResponse) {
                if (isDestroying || isDetached) {
                    return
                }
                val user = data.items.user
                // On success the profile is stored, the VIP info is refreshed, and the host
                // activity is finished; a U-coin payment first opens the reinforce screen.
                if (isThisVip(user)) {
                    LoadingDialogHelper.hideOpLoading()
                    context?.let {
                        UserRepo.getInstance().store(it, data.items)
                    }
                    showVipInfo(user)
                    if (isUbPaying) {
                        isUbPaying = false
                        ARouter.getInstance().build("/base/reinforce_activity").navigation()
                    }
                    activity?.finish()
                } else {
                    // Not yet VIP: try again in 2000 ms while retries remain, otherwise just hide
                    // the loading dialog.
                    if (!isDetached && retryCount < 3) {
                        retryCount++
                        handler?.postDelayed(runnable, 2000)
                    } else {
                        LoadingDialogHelper.hideOpLoading()
                    }
                }
            }

            // Any error ends the flow: the payment flag is cleared and the activity is finished.
            override fun onError(bean: ErrorBean?) {
                isUbPaying = false
                LoadingDialogHelper.hideOpLoading()
                activity?.finish()
            }
        })
    }

    /**
     * True between a U-coin payment's success and the end of the profile check; it removes the
     * 2000 ms delay and adds the reinforce screen.
     */
    internal var isUbPaying = false

    /**
     * Lets the subclass update the cached user and then stores the result back, so later
     * `getWithSafe` reads see the new status.
     */
    internal fun changeVipStatus() {
        context?.let { context ->
            val userInfo = UserRepo.getInstance().getWithSafe(context)
            changeVipStatus(userInfo)
            UserRepo.getInstance().store(context, userInfo)
        }
    }

    private val ubBuyTask by lazy {
        if (isDestroying) null
        else UCoinPayTask(requireActivity(), object : BaseLayout.OnLoadListener<UCoinPayResponse> {
            override fun onSuccess(data: UCoinPayResponse) {
                // Success marks the U-coin path, updates the cached status and posts a successful
                // `PayResultEvent` on the default EventBus.
                isUbPaying = true
                changeVipStatus()
                EventBus.getDefault().post(PayResultEvent(PayResultEvent.PayResult(true)))
                return
            }

            override fun onError(bean: ErrorBean) {
                LoadingDialogHelper.hideOpLoading()
                ToastUtil2.showToast(activity, bean.msg)
                // On error code 1003 the missing coin amount is worked out and passed to the
                // U-coin dialog. For a price of 1000 with a type 1 coupon of value 80, the cost is
                // 800, and with `u_coin` 300 the dialog gets 500.
                if (bean.code == 1003) {
                    val vip = adapter?.selected
                    var coinBook = vip?.u_coin_package?.price ?: 0

                    if (couponIsNo(vip)) {
                        // Unlike `changeMeal`, a null percentage value falls back to 100, which
                        // leaves the price unchanged.
                        if (vip?.u_coin_package?.coupon?.coupon_type == 1) {
                            coinBook = (coinBook * (vip.u_coin_package?.coupon?.coupon_val
                                ?: 100) / 100f).toInt()
                        } else {
                            coinBook -= (vip?.u_coin_package?.coupon?.coupon_val ?: 0)
                        }
                    }
                    val `object` = JSONObject()
                    `object`["coin"] = coinBook - (vip?.u_coin ?: 0)
                    ARouter.getInstance().build("/user/ub_coin_dialog")
                        .withString("extra_key_json", `object`.toJSONString())
                        .navigation()
                }
            }
        })
    }

    /**
     * Claims a benefit; the response's `index` goes to `afterBenefitsGetSuccess`.
     */
    private val benefitsGetTask by lazy {
        if (isDestroying) null
        else VipBenefitsGetTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<VipBenefitsGetResponse>() {
            override fun onSuccess(data: VipBenefitsGetResponse) {
                afterBenefitsGetSuccess(data.index)
            }
        })
    }

    private val countNumTask by lazy {
        if (isDestroying) null
        else GetCountNumTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<GetNewActiveResponse>() {
            override fun onSuccess(data: GetNewActiveResponse?) {
                // A null response or null `items` is ignored.
                val items = data?.items ?: return
                onBenefitsGetResult(items.liked, items.visit)
            }

        })
    }

    internal var isDestroying = false
    /**
     * `Handler()` binds to the looper of the thread that first reads this, which is the main
     * thread when it is first read from the UI callbacks here.
     */
    internal val handler by lazy { if (isDestroying) null else Handler() }


    /**
     * Edits the caller's list in place and only when `ChannelUtil.isOppoChannel()` is true; it
     * removes at most the first item whose `model_code` equals `CHAT_EXCHANGE_WX.benefit`, and the
     * `break` also stops the loop before the shifted indices matter.
     */
    private fun removeChangeWx(items: MutableList<VipBenefitsItem>?) {
        if (!ChannelUtil.isOppoChannel()) {
            return
        }
        if (items == null) return
        for (i in 0 until items.size) {
            if (items[i].model_code == C.VipCode.CHAT_EXCHANGE_WX.benefit) {
                items.removeAt(i)
                break
            }
        }
    }

    /**
     * Same as `removeChangeWx`, but it matches the `vip.benefit` of the small items used by the
     * pager.
     */
    private fun removeChangeWx2(items: MutableList<VipBenefitsSmallItem>?) {
        if (!ChannelUtil.isOppoChannel()) {
            return
        }
        if (items == null) return
        for (i in 0 until items.size) {
            if (items[i].vip?.benefit == C.VipCode.CHAT_EXCHANGE_WX.benefit) {
                items.removeAt(i)
                break
            }
        }
    }

    /**
     * Fills two benefit layouts. In grey mode the flow layout shows its first four items and the
     * list rows stay visible. Otherwise every list row starts hidden, and the more button is shown
     * so `expandBenefits` can reveal them.
     */
    protected fun showBenefits(
            data1: MutableList<VipBenefitsItem>?,
            data2: MutableList<VipBenefitsItem>?,
            mBGroupTitle: View?,
            mBGroup1: YFlowLayout,
            mBGroup2: LinearLayout,
            bg: Int,
            mBButton: View,
            mBCollectButton: View,
            isGrey: Boolean) {

        removeChangeWx(data1)
        removeChangeWx(data2)

        //布局1
        mBGroup1.removeAllViews()
        data1?.forEach {
            val view = addBenefitsView1(mBGroup1, it)
            if (isGrey) {
                // `indexOf` finds the first equal item, so a repeated item gets the index of its
                // first copy.
                view.visibility = if (data1.indexOf(it) < 4) View.VISIBLE else View.GONE
            }
        }
        mBGroup1.visibility = if (mBGroup1.childCount > 0) View.VISIBLE else View.GONE

        //布局2
        mBGroup2.removeAllViews()

        val count2 = data2?.size ?: 0
        for (i in 0 until count2) {
            val it = data2!![i]
            val view = addBenefitsView2(mBGroup2, it, i, bg)
            if (!isGrey) {
                view.visibility = View.GONE
            }
        }

        mBGroup2.visibility = if (mBGroup2.childCount > 0) View.VISIBLE else View.GONE

        // The title shows only when both groups have children.
        mBGroupTitle?.visibility = if (mBGroup1.childCount > 0 && mBGroup2.childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //更多按钮
        mBButton.visibility = if (isGrey) {
            if (mBGroup1.childCount > 4) View.VISIBLE else View.GONE
        } else {
            if (mBGroup2.childCount > 0) View.VISIBLE else View.GONE
        }
        mBCollectButton.visibility = View.GONE
    }

    /**
     * Subclasses override these two colour resources to restyle the flow-layout items.
     */
    protected open fun getBenefitsView1TitleColor(): Int = R.color.tv_1C212E

    protected open fun getBenefitsView1ContentColor(): Int = R.color.tv_90939A

    private fun addBenefitsView1(group: ViewGroup, data: VipBenefitsItem): View {
        // Inflated with `attachToRoot` true, so the row is already in `group` when returned.
        val binding = LayoutUserVipBenefits1Binding.inflate(LayoutInflater.from(requireContext()), group, true)
        ILProxy.with(requireContext()).placeholder(R.drawable.base_bg_image_default_small).show(data.model_url, binding.mBIconView)
        binding.mBTitleView.text = data.title
        binding.mBTitleView.setTextColor(requireContext().resources.getColor(getBenefitsView1TitleColor()))
        binding.mBContentView.text = data.content
        binding.mBContentView.setTextColor(requireContext().resources.getColor(getBenefitsView1ContentColor()))
        return binding.root
    }

    private fun addBenefitsView2(group: ViewGroup, data: VipBenefitsItem, index: Int, bg: Int): View {
        val binding = LayoutUserVipBenefits2Binding.inflate(LayoutInflater.from(requireContext()), group, true)
        binding.root.setBackgroundResource(bg)
        binding.root.setMarginRes(R.dimen.qb_px_16, 0, R.dimen.qb_px_16, R.dimen.qb_px_16)
        ILProxy.with(requireContext()).placeholder(R.drawable.base_bg_image_default_small).show(data.model_url, binding.mBIconView)
        binding.mBTitleView.text = data.title
        binding.mBValueView.text = data.tag_title
        binding.mBValueView.visibility = if (!TextUtils.isEmpty(binding.mBValueView.text)) View.VISIBLE else View.GONE
        binding.mBContentView.text = data.content
        binding.mBLabelView.text = data.option_title
        binding.mBCountView.text = data.tag_sub_title
        binding.mBCountView.visibility = if (TextUtils.isEmpty(binding.mBCountView.text)) View.GONE else View.VISIBLE
        // The button tag holds `is_give`; a tag of 1 marks the benefit as already claimed.
        binding.mBGoButton.tag = data.is_give
        // An unclaimed benefit that has a path and a claimable `view_type` stashes its option
        // title in the label tag and shows "领取" instead; `refreshBenefits` puts the title back.
        if (data.path != null && data.view_type != -1 && binding.mBGoButton.tag != 1) {
            binding.mBLabelView.tag = data.option_title
            binding.mBLabelView.text = "领取"
        }
        binding.mBGoButton.setOnClickListener {
            // without a route, or when nothing was started, buy the selected package
            data.path?.let { path ->
                onBenefits2ButtonClick(data.title ?: "", it.tag == 1)
                // A `view_type` of -1 or an already claimed benefit just follows the route;
                // otherwise the benefit is claimed through `benefitsGetTask` with this row's
                // index.
                if (data.view_type == -1 || it.tag == 1) {
                    Router.route(requireContext(), path)
                } else {
                    benefitsGetTask?.get(index, data.view_type)
                }
            } ?: chooseWay(adapter?.selected)
        }
        return binding.root
    }

    /**
     * Marks row `index` as claimed so the next tap routes, and restores the label text stashed by
     * `addBenefitsView2`; a missing row is ignored.
     */
    protected fun refreshBenefits(group: LinearLayout, index: Int) {
        val view = group.getChildAt(index) ?: return
        view.findViewById<View>(R.id.mBGoButton)?.tag = 1
        val label = view.findViewById<TextView>(R.id.mBLabelView)
        label.text = if (label.tag == null) label.text else label.tag.toString()
        label.tag = null
    }

    /**
     * Shows or hides children from index `start` on and swaps the more and collapse buttons; if
     * `start` is at or past `childCount` only the buttons change.
     */
    protected fun expandBenefits(
            isExpand: Boolean,
            group: ViewGroup,
            mButton: View,
            mCollectButton: View,
            start: Int = 6) {
        for (i in start until group.childCount) {
            group.getChildAt(i).visibility = if (isExpand) View.VISIBLE else View.GONE
        }
        mButton.visibility = if (!isExpand) View.VISIBLE else View.GONE
        mCollectButton.visibility = if (!isExpand) View.GONE else View.VISIBLE
    }

    /**
     * Fills the benefits pager and its sliding indicator, and shows the count label only when
     * there are benefits.
     */
    protected fun showBenefits2(
            data: MutableList<VipBenefitsSmallItem>?,
            mBGroup: ViewGroup,
            mCountView: TextView?,
            mBPager: ViewPager2,
            mBIndicatorGroup: ViewGroup,
            titleColor: Int,
            contentColor: Int) {

        removeChangeWx2(data)
        val count = data?.size ?: 0
        mBGroup.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 0) mCountView?.text = "${count}项权益"

        // An adapter already on the pager is reused; the page callback is registered only when a
        // new adapter is created, so repeated calls do not stack callbacks.
        val adapter = mBPager.adapter as? HeartVipBenefitsAdapter ?: HeartVipBenefitsAdapter(
                mBPager, titleColor, contentColor, jumpVipCenter()
        ).also {
            mBPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // The indicator slides over the group width minus one `qb_px_6` in `count - 1`
                    // steps. If that dimension is 6 px, a width of 300 and 4 pages give 98 px per
                    // page, and position 1 at offset 0.5 gives 147.
                    val w = if (count > 1) {
                        val w1 = (mBIndicatorGroup.measuredWidth - px(R.dimen.qb_px_6)) * 1f / (count - 1)
                        (w1 * position) + (w1 * positionOffset)
                    } else 0f
                    mBIndicatorGroup.getChildAt(0).translationX = w
                }
            })
        }
        adapter.setData(data, mParam.benefit_code)
        startAutoScroll(mBPager, adapter)
    }

    private var currentPosition = 0
    private var currentState = 0
    private var oldPosition = 0
    private val positionOffsetPixelsList: MutableList<Int> = ArrayList()

    private var mTimerRunnable: Runnable? = null
    private var mTimerHandler: Handler? = null

    /**
     * Drops any earlier timer before starting a new one, so each call leaves a single loop
     * advancing the page every 3000 ms.
     */
    private fun startAutoScroll(mBPager: ViewPager2, adapter: HeartVipBenefitsAdapter) {
        mTimerRunnable?.let { mTimerHandler?.removeCallbacks(it) }
        mTimerHandler = Handler()
        mTimerRunnable = object : Runnable {
            override fun run() {
                val current = (mBPager.currentItem + 1)
                val itemCount = adapter.itemCount
                // Wraps to the first page; with 3 items, page 2 goes to 3 mod 3 = 0. With no items
                // it skips the move but keeps rescheduling.
                if (itemCount > 0) mBPager.setCurrentItem(current.mod(itemCount), true)
                mTimerHandler?.postDelayed(this, 3000L)
            }
        }
        mTimerHandler?.postDelayed(mTimerRunnable!!, 3000L)
    }

    /**
     * Stops the auto-scroll loop with the view, since it holds the pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mTimerRunnable?.let {
            mTimerHandler?.removeCallbacks(it)
            mTimerRunnable = null
            mTimerHandler = null
        }
    }

    /**
     * Dimension resource converted to whole pixels.
     */
    internal fun px(res: Int) = resources.getDimensionPixelOffset(res)

    /**
     * Each scroll change asks the host to update its title bar, but only when the host is a
     * `VipCenterActivity`.
     */
    protected fun setScrollListener(scroll: NestedScrollView) {
        scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val activity = requireActivity()
            if (activity is VipCenterActivity) {
                activity.changeTitleBar()
            }
        })
    }

    companion object {
        /**
         * Shared by every instance through the companion and exposed as a static field to Java.
         */
        @JvmStatic
        var likemeNumber = 0
    }

    protected fun setXieYi(mAgreeBox: CheckBox, mAgreeBoxAt: TextView, isSubscribe: Boolean) {
        // On ACTION_UP, a tap that the link movement method handles is turned into ACTION_CANCEL
        // before the view's own handling, so a link tap does not also count as a plain tap;
        // returning false lets the event continue.
        val okListener = View.OnTouchListener { widget: View, event: MotionEvent? ->
            val widget = widget as TextView
            val action = event!!.action
            if (action == MotionEvent.ACTION_UP) {
                val movementMethod = widget.movementMethod
                if (movementMethod != null
                    && widget.text is Spannable
                    && movementMethod.onTouchEvent(widget, widget.text as Spannable, event)
                ) {
                    event.action = MotionEvent.ACTION_CANCEL
                }
            }
            false
        }
        mAgreeBoxAt.setOnTouchListener(okListener)

        mAgreeBox.visibility = if (isSubscribe) View.VISIBLE else View.GONE
        val str1 = resources.getString(R.string.vip_xieyi_3)
        val str2 = resources.getString(R.string.vip_xieyi_4)
        // Subscription text links both agreements; other packages get only the first.
        val allStr = if (isSubscribe) {
            resources.getString(R.string.vip_xieyi_5, str1, str2)
        } else {
            resources.getString(R.string.vip_xieyi_6, str1)
        }
        val spannableString = SpannableString(allStr)

        // The reluctant pattern matches each bracketed title on its own, so text with two titles
        // gets two spans instead of one span across both.
        val pattern = Pattern.compile("《.*?》")
        val matcher = pattern.matcher(allStr)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val s = allStr.substring(start, end)
            val clickSpan = object : CustomClickSpan(Color.WHITE) {
                override fun onClick(widget: View) {
                    // A span acts only when its matched text, brackets included, equals one of the
                    // two resource strings exactly; any other match is clickable but does nothing.
                    if (s == str1) {
                        val url = C.Api.getAgreementUrl(C.AgreementType.Vip)
                        jumpUrl(url, "VIP服务协议")
                    } else if (s == str2) {
                        val url = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                        jumpUrl(url, "自动续费服务协议")
                    }
                }

            }
            spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without this movement method the spans would not receive clicks.
        mAgreeBoxAt.movementMethod = ClickLinkMovementMethod.getInstance()
        mAgreeBoxAt.text = spannableString
    }
}
