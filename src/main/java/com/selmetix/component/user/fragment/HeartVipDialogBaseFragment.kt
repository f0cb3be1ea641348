/*
 * Builds the shared base for VIP purchase screens: it loads VIP packages, benefit lists and counts
 * through lazily created tasks, draws the benefit views and sends purchases either to the payment
 * screen or to a direct U-coin payment. Parameters arrive as JSON in the "extra_key_json" argument
 * and are parsed into VipBaseParams when the view is created. After a payment, an activity-scoped
 * VipCenterModel event addressed to this fragment's hashCode starts a loop of up to three
 * user-info checks, two seconds apart. That loop stops at the first result where the subclass's
 * isThisVip accepts the user; the updated user is then stored and the activity finished.
 * Subclasses supply the adapter, the VIP test, the views and the way results are shown.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.MovementMethod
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
import com.selmetix.base.response.GetVipPackageResponse
import com.selmetix.base.response.UCoinPayResponse
import com.selmetix.base.response.UserOwnerResponse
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
import com.selmetix.component.user.adapter.HeartVipDialogPriceAdapter
import com.selmetix.component.user.adapter.VipBenefitsAdapter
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
import com.selmetix.component.user.widget.indicator.IndicatorView2
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses choose the price adapter type through createAdapter; adapter.selected is the package
 * that chooseWay, ubBuy and the benefit buttons act on.
 */
abstract class HeartVipDialogBaseFragment<Adapter : HeartVipDialogPriceAdapter> : BaseFragment() {
    protected lateinit var mParam: VipBaseParams

    /**
     * Set in onDestroy before the lazy tasks are touched, so a task first read during teardown
     * comes back null instead of being created only to be destroyed.
     */
    internal var isDestroying = false
    /**
     * Marks that the last purchase was paid in U coins; it makes the first VIP check run with no
     * delay and routes to the reinforce screen once VIP is confirmed.
     */
    internal var isUbPaying = false

    /**
     * Drives the benefit carousel's auto-scroll; it is replaced on each startAutoScroll call and
     * cleared in onDestroyView.
     */
    internal var mTimerHandler: Handler? = null
    private var mTimerRunnable: Runnable? = null

    /**
     * Each task below is created on first use and holds requireActivity(), so it must first be
     * read while the fragment is attached.
     */
    private val mealTask by lazy {
        if (isDestroying) null else GetVipPackageLayout(requireActivity(), object : BaseLayout.OnLoadListener<GetVipPackageResponse> {
            override fun onSuccess(response: GetVipPackageResponse) {
                loadingLayout.showContent()
                // The package list and the coupon from the launch parameters go straight to the
                // adapter, which decides what is shown as selected.
                adapter?.setData(response.items.items, mParam.coupon)
            }

            override fun onError(errorBean: ErrorBean) {
                loadingLayout.showError()
            }
        })
    }

    /**
     * Benefit list request; load() calls it with the subclass's benefitType.
     */
    private val benefitsTask by lazy {
        if (isDestroying) null else VipBenefitsTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<VipBenefitsResponse>() {
            override fun onSuccess(response: VipBenefitsResponse?) {
                onBenefitsGetResult(response?.items)
            }
        })
    }

    /**
     * Fetches two counts that are handed to the subclass as the liked and visited numbers;
     * responses without items are ignored.
     */
    private val countNumTask by lazy {
        if (isDestroying) null else GetCountNumTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<GetNewActiveResponse>() {
            override fun onSuccess(response: GetNewActiveResponse?) {
                response?.items?.let {
                    onBenefitsGetResult(it.liked, it.visit)
                }
            }

            override fun onError(errorBean: ErrorBean?) {
                super.onError(errorBean)
            }
        })
    }

    /**
     * Direct U-coin purchase; on success the stored user is marked VIP locally and a successful
     * PayResultEvent is posted.
     */
    private val ubBuyTask by lazy {
        if (isDestroying) null else UCoinPayTask(requireActivity(), object : BaseLayout.OnLoadListener<UCoinPayResponse> {
            override fun onSuccess(response: UCoinPayResponse) {
                isUbPaying = true
                changeVipStatus()
                EventBus.getDefault().post(PayResultEvent(PayResultEvent.PayResult(true)))
            }

            override fun onError(errorBean: ErrorBean) {
                LoadingDialogHelper.hideOpLoading()

                ToastUtil2.showToast(activity, errorBean.msg)
                // Only error code 1003 opens the U-coin dialog, passing the shortfall; other
                // errors just show the message.
                if (errorBean.code == 1003) {
                    val item = adapter?.selected
                    var price = item?.u_coin_package?.price ?: 0
                    if (couponIsNo(item)) {
                        val coupon = item?.u_coin_package?.coupon
                        // coupon_type 1 scales the price by a percentage and any other type
                        // subtracts a fixed amount: price 100 with value 80 gives 80 for type 1,
                        // and value 20 gives 80 otherwise.
                        price = if (coupon != null && coupon.coupon_type == 1) {
                            (price * coupon.coupon_val / 100F).toInt()
                        } else {
                            price - (coupon?.coupon_val ?: 0)
                        }
                    }

                    val json = JSONObject()
                    // Shortfall is the payable price minus the coins the item carries, e.g. 80 -
                    // 50 = 30.
                    json.put("coin", price - (item?.u_coin ?: 0))

                    ARouter.getInstance()
                            .build("/user/ub_coin_dialog")
                            .withString("extra_key_json", json.toJSONString())
                            .navigation()
                }
            }
        })
    }

    /**
     * Counts VIP checks in one post-payment loop; onViewModelObserved resets it to 1.
     */
    internal var retryCount = 1
    /**
     * Confirms a payment by fetching the user and asking the subclass whether the new VIP state is
     * present.
     */
    private val checkTask: UserOwnerLayout? by lazy {
        if (isDestroying) null else UserOwnerLayout(requireActivity(), object : BaseLayout.OnLoadListener<UserOwnerResponse> {
            override fun onSuccess(response: UserOwnerResponse) {
                // A response that arrives after teardown is dropped so nothing touches the
                // detached fragment or its activity.
                if (isDestroying || isDetached) {
                    return
                }
                val user = response.items.user
                // On success the fresh user data is saved, the VIP info redrawn and the host
                // activity finished.
                if (isThisVip(user)) {
                    LoadingDialogHelper.hideOpLoading()

                    context?.let { UserRepo.getInstance().store(it, response.items) }
                    showVipInfo(response.items.user)
                    if (isUbPaying) {
                        isUbPaying = false
                        ARouter.getInstance().build("/base/reinforce_activity").navigation()
                    }
                    activity?.finish()
                } else if (!isDetached && retryCount < 3) {
                    retryCount++
                    handler?.postDelayed(runnable, 2000)
                } else {
                    LoadingDialogHelper.hideOpLoading()
                }
            }

            // Any request failure ends the loop and closes the activity without saving anything.
            override fun onError(errorBean: ErrorBean) {
                isUbPaying = false
                LoadingDialogHelper.hideOpLoading()
                activity?.finish()
            }
        })
    }

    /**
     * Claims a single benefit; the response index is passed on so the subclass can refresh the
     * matching row.
     */
    private val benefitsGetTask by lazy {
        if (isDestroying) null else VipBenefitsGetTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<VipBenefitsGetResponse>() {
            override fun onSuccess(response: VipBenefitsGetResponse) {
                afterBenefitsGetSuccess(response.index)
            }
        })
    }

    /**
     * Null when first read during teardown, so every use goes through ?.
     */
    protected val adapter by lazy {
        if (isDestroying) null else createAdapter()
    }

    /**
     * Scoped to the activity, so all fragments in one activity share the same model and filter its
     * events by their hashCode.
     */
    protected val dataModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(VipCenterModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing or absent arguments fall back to default parameters, so mParam is set before any
        // later call reads it.
        mParam = arguments?.getString("extra_key_json")?.let {
            JSONObject.parseObject(it, VipBaseParams::class.java)
        } ?: VipBaseParams()

        // The observer is registered again for each new view.
        dataModel.data.observe(viewLifecycleOwner, { onViewModelObserved(it) })
        // init runs on every view creation, after the observer is attached.
        dataModel.init()
    }

    /**
     * Shows the locally stored user first, then requests packages, benefits and counts; with
     * loadMeal false the loading layout goes straight to content.
     */
    protected fun load(loadMeal: Boolean = true, loadBenefits: Boolean = true) {
        val userData = UserRepo.getInstance().getWithSafe(requireContext())
        showVipInfo(userData.user)

        if (loadMeal) {
            // The retry button shows the loading state and repeats the same package request.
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

        // The count request runs on every load, whatever the flags.
        countNumTask?.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must precede the task calls below so untouched lazy tasks stay null instead of being
        // built now.
        isDestroying = true

        mealTask?.onDestroy()
        benefitsTask?.onDestroy()
        countNumTask?.onDestroy()
        ubBuyTask?.onDestroy()
        benefitsGetTask?.onDestroy()
        checkTask?.onDestroy()
        // Cancels a pending VIP check so it cannot fire after destruction.
        handler?.removeCallbacks(runnable)
    }

    /**
     * Logs analytics depending on mark_code and vip_type, then requires a selected package before
     * opening the payment screen.
     */
    protected open fun chooseWay(item: VipPkgBean?) {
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
        if (item == null) {
            ToastUtil2.showToast(requireActivity(), "请选择套餐！")
            return
        }

        // For subscription packages with an unchecked agreement box, the alert's confirm action
        // checks the box and continues; with no box the flow goes on directly.
        if (item.isSubscribe) {
            xieYiButton?.let {
                if (!it.isChecked) {
                    PaymentAlertDialog.show(context) {
                        xieYiButton?.isChecked = true
                        openChooseWay(item)
                    }
                    return
                }
            }
        }

        openChooseWay(item)
    }

    /**
     * Passes package id, price, mark_code and the subscription flag as JSON to the payment screen.
     */
    private fun openChooseWay(item: VipPkgBean) {
        val params = PaymentDialogActivity.Params().apply {
            pkg_id = item.id
            price = item.price
            mark_code = mParam.mark_code
            contract_pay = item.isSubscribe
        }
        ARouter.getInstance().build("/base/payment_activity")
                .withString("extra_key_json", JsonParser.object2Json(params))
                .navigation()
    }

    /**
     * Same analytics and null check as chooseWay, but pays with U coins in place, showing a
     * loading dialog that the VIP check or the error handler hides.
     */
    protected fun ubBuy(item: VipPkgBean?) {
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

        if (item == null) {
            ToastUtil2.showToast(requireActivity(), "请选择套餐！")
            return
        }

        val request = UCoinPayRequest().apply {
            id = item.u_coin_package.id.toString()
            // The coupon id is sent only when the package and coupon both have positive ids and
            // the coupon is chosen.
            if (couponIsNo(item) && item.u_coin_package.coupon.isChoose) {
                coupon_id = item.u_coin_package.coupon.id.toString()
            }
            error_code = mParam.mark_code
        }
        LoadingDialogHelper.showOpLoading(requireContext())
        ubBuyTask?.uCoinPay(request)
    }

    /**
     * Loads the stored user, lets the subclass change its VIP fields, and stores it back; without
     * a context nothing happens.
     */
    internal fun changeVipStatus() {
        context?.let {
            UserRepo.getInstance().getWithSafe(it).let {data ->
                changeVipStatus(data)
                UserRepo.getInstance().store(it, data)
            }
        }
    }

    /**
     * True only when both the U-coin package id and its coupon id are above zero; a null item or
     * missing coupon gives false.
     */
    internal fun couponIsNo(item: VipPkgBean?): Boolean {
        val id = item?.u_coin_package?.id ?: 0
        val couponId = item?.u_coin_package?.coupon?.id ?: 0
        return id > 0 && couponId > 0
    }

    protected fun jumpUrl(url: String, title: String = "") {
        H5Param.by(url)
                .title(title)
                .jump()
    }

    /**
     * Shows the U-coin button with its price text, or hides it.
     */
    protected fun changeMeal(item: VipPkgBean?, mUBButton: TextView) {
        // Because of short-circuiting, type 42 skips the block entirely, so the button text is
        // left as it was and the button is hidden; a null item passes the type test but has price
        // 0.
        val isShow = (item?.type != 42) && (item?.u_coin_package?.price ?: 0).let {
            if (it > 0) {
                mUBButton.text = if (couponIsNo(item)) {
                    val coupon = item?.u_coin_package?.coupon
                    val u = if (coupon != null && coupon.coupon_type == 1) {
                        (coupon.coupon_val * it / 100F).toInt()
                    } else {
                        it - (coupon?.coupon_val ?: 0)
                    }
                    // An empty conversion ratio counts as 1; e.g. price 300 with a 80 percent
                    // coupon gives 240 coins, and ratio 10 gives a saving of (300-240)/10 = 6.
                    val rate = ConfigRepo.getInstance().get(requireContext()).conversion_ratio.let { rate ->
                        if (TextUtils.isEmpty(rate)) 1 else rate.toInt()
                    }
                    "${u}U币 兑换 （立省${((it - u).toDouble() / rate).toInt()}元）"
                } else {
                    "${it}U币 兑换"
                }
                true
            } else false
        }

        // Hidden when the price is zero or less, the type is 42, or the item is null.
        mUBButton.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * OPPO 渠道下移除换微信权益
     */
    private fun removeChangeWx(list: MutableList<VipBenefitsItem>?) {
        if (!(ChannelUtil.isOppoChannel()))return

        if (list != null) {
            // Removes only the first match; the loop breaks right after removal, so indexes never
            // shift under it.
            for (i in 0 until list.size) {
                if (list[i].model_code == C.VipCode.CHAT_EXCHANGE_WX.benefit) {
                    list.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * OPPO 渠道下移除换微信权益
     */
    private fun removeChangeWx2(list: MutableList<VipBenefitsSmallItem>?) {
        if (!(ChannelUtil.isOppoChannel()))return

        if (list != null) {
            for (i in 0 until list.size) {
                if (list[i].vip?.benefit == C.VipCode.CHAT_EXCHANGE_WX.benefit) {
                    list.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * Rebuilds both benefit sections from scratch; expand1 decides which section is partly shown
     * and controls the expand button.
     */
    protected fun showBenefits(
            list1: MutableList<VipBenefitsItem>?,
            list2: MutableList<VipBenefitsItem>?,
            titleView: View?,
            layout1: YFlowLayout,
            layout2: LinearLayout,
            layout2Bg: Int,
            expandButton: View,
            collectButton: View,
            expand1: Boolean
    ) {
        removeChangeWx(list1)
        removeChangeWx(list2)

        layout1.removeAllViews()
        list1?.forEach { item ->
            val view = addBenefitsView1(layout1, item)
            if (expand1) {
                // With expand1, only the first four entries of list1 stay visible.
                view.visibility = if (list1.indexOf(item) < 4) View.VISIBLE else View.GONE
            }
        }
        layout1.visibility = if (layout1.childCount > 0) View.VISIBLE else View.GONE

        layout2.removeAllViews()
        for (i in 0 until (list2?.size ?: 0)) {
            val item = list2!![i]
            val view = addBenefitsView2(layout2, item, i, layout2Bg)
            // Without expand1, every row of the second section starts hidden.
            if (!expand1) {
                view.visibility = View.GONE
            }
        }
        layout2.visibility = if (layout2.childCount > 0) View.VISIBLE else View.GONE

        // The title only appears when both sections have rows.
        titleView?.visibility = if (layout1.childCount > 0 && layout2.childCount > 0) View.VISIBLE else View.GONE
        // With expand1 the button shows when layout1 has more than four rows; otherwise it shows
        // when layout2 has any row.
        expandButton.visibility = if (if (expand1) layout1.childCount > 4 else layout2.childCount > 0) View.VISIBLE else View.GONE
        collectButton.visibility = View.GONE
    }

    private fun addBenefitsView1(layout: ViewGroup, item: VipBenefitsItem): View {
        val bind = LayoutUserVipBenefits1Binding.inflate(
                LayoutInflater.from(requireContext()), layout, true
        )
        ILProxy.with(requireContext()).placeholder(R.drawable.base_bg_image_default_small)
                .show(item.model_url, bind.mBIconView)
        bind.mBTitleView.text = item.title
        bind.mBTitleView.setTextColor(requireContext().resources.getColor(getBenefitsView1TitleColor()))
        bind.mBContentView.text = item.content
        bind.mBContentView.setTextColor(requireContext().resources.getColor(getBenefitsView1ContentColor()))
        return bind.root
    }

    protected open fun getBenefitsView1TitleColor(): Int {
        return R.color.tv_1C212E
    }

    protected open fun getBenefitsView1ContentColor(): Int {
        return R.color.tv_90939A
    }

    /**
     * Inflates a claimable benefit row; the go button's tag holds is_give, and the label's tag
     * keeps the original option text while it shows the claim text.
     */
    private fun addBenefitsView2(layout: ViewGroup, item: VipBenefitsItem, index: Int, bgRes: Int): View {
        val bind = LayoutUserVipBenefits2Binding.inflate(
                LayoutInflater.from(requireContext()), layout, true
        )
        bind.root.setBackgroundResource(bgRes)
        bind.root.setMarginRes(R.dimen.qb_px_16, 0, R.dimen.qb_px_16, R.dimen.qb_px_16)
        ILProxy.with(requireContext()).placeholder(R.drawable.base_bg_image_default_small)
                .show(item.model_url, bind.mBIconView)
        bind.mBTitleView.text = item.title
        bind.mBValueView.let {
            it.text = item.tag_title
            it.visibility = if (!TextUtils.isEmpty(it.text)) View.VISIBLE else View.GONE
        }
        bind.mBContentView.text = item.content
        bind.mBLabelView.text = item.option_title
        bind.mBCountView.let {
            it.text = item.tag_sub_title
            it.visibility = if (TextUtils.isEmpty(it.text)) View.GONE else View.VISIBLE
        }
        // The tag is read back by the click handler and by refreshBenefits; a value of 1 means the
        // benefit was already given.
        bind.mBGoButton.tag = item.is_give
        // 可领取且尚未领取时，按钮文字显示为“领取”
        if (item.path != null && item.view_type != -1 && bind.mBGoButton.tag != 1) {
            // Stashes the real label so refreshBenefits can restore it after a claim.
            bind.mBLabelView.tag = item.option_title
            bind.mBLabelView.text = "领取"
        }
        // A row without path acts as a buy button for the selected package.
        bind.mBGoButton.setOnClickListener { view ->
            item.path?.let { path ->
                onBenefits2ButtonClick(item.title ?: "", view.tag == 1)
                // view_type -1 or an already given benefit just follows the route; otherwise the
                // benefit is claimed for this row index.
                if (item.view_type == -1 || view.tag == 1) {
                    Router.route(requireContext(), path)
                } else {
                    benefitsGetTask?.get(index, item.view_type)
                }
            } ?: chooseWay(adapter?.selected)
        }
        return bind.root
    }

    /**
     * Marks row index as claimed: the next click routes instead of claiming, and the stashed label
     * text is restored; an out-of-range index does nothing.
     */
    protected fun refreshBenefits(layout2: LinearLayout, index: Int) {
        val child = layout2.getChildAt(index) ?: return
        child.findViewById<View>(R.id.mBGoButton)?.tag = 1
        child.findViewById<TextView>(R.id.mBLabelView).let {
            it.text = if (it.tag == null) it.text else it.tag.toString()
            it.tag = null
        }
    }

    /**
     * Shows or hides every child from start on and swaps the expand and collapse buttons.
     */
    protected fun expandBenefits(
            expend: Boolean,
            layout: ViewGroup,
            expandButton: View,
            collectButton: View,
            start: Int = 6
    ) {
        for (i in start until layout.childCount) {
            layout.getChildAt(i).visibility = if (expend) View.VISIBLE else View.GONE
        }
        expandButton.visibility = if (!expend) View.VISIBLE else View.GONE
        collectButton.visibility = if (!expend) View.GONE else View.VISIBLE
    }

    /**
     * Fills the benefit carousel, shows a count text, and restarts auto-scroll; the whole layout
     * is hidden when the list is empty.
     */
    protected fun showBenefits2(
            list: MutableList<VipBenefitsSmallItem>?,
            layout: ViewGroup,
            countView: TextView?,
            listView: ViewPager2,
            progressView: IndicatorView2,
            titleColor: Int,
            contentColor: Int
    ) {
        removeChangeWx2(list)
        val count = list?.size ?: 0
        layout.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 0) {
            countView?.text = "${count}项权益"
        }

        // The indicator colors and the page callback are set up only when the pager has no
        // VipBenefitsAdapter yet, so repeated calls do not add more callbacks.
        var benefitsAdapter = listView.adapter as? VipBenefitsAdapter
        if (benefitsAdapter == null) {
            progressView.setIndicatorCount(4)
            progressView.setIndicatorColor(resources.getColor(R.color.color_ffc1c1))
            progressView.setIndicatorSelectorColor(resources.getColor(R.color.color_ff7b7b))
            benefitsAdapter = VipBenefitsAdapter(listView, titleColor, contentColor, jumpVipCenter(), 0)
            listView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    progressView.setSelectedIndicator(position)
                    super.onPageSelected(position)
                }
            })
        }
        // Data is refreshed on every call, with the benefit code from the launch parameters.
        benefitsAdapter.setData(list, mParam.benefit_code)
        startAutoScroll(listView, benefitsAdapter)
    }

    /**
     * Stops any earlier scroll loop before starting a new one, so only one runs at a time.
     */
    private fun startAutoScroll(listView: ViewPager2, benefitsAdapter: VipBenefitsAdapter) {
        mTimerRunnable?.let { mTimerHandler?.removeCallbacks(it) }
        mTimerHandler = Handler()
        val scrollRunnable = object : Runnable {
            override fun run() {
                val itemCount = benefitsAdapter.itemCount
                if (itemCount > 0) {
                    // Wraps around: with 5 items, page 4 moves to (4+1) mod 5 = 0.
                    listView.setCurrentItem((listView.currentItem + 1).mod(itemCount), true)
                }
                // Reposts itself, so the loop runs every three seconds until its callbacks are
                // removed.
                mTimerHandler?.postDelayed(this, 3000)
            }
        }
        mTimerRunnable = scrollRunnable
        mTimerHandler?.postDelayed(scrollRunnable, 3000)
    }

    /**
     * Ends the auto-scroll with the view, since the runnable holds the pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mTimerRunnable?.let {
            mTimerHandler?.removeCallbacks(it)
            mTimerRunnable = null
            mTimerHandler = null
        }
    }

    private fun px(res: Int): Int {
        return resources.getDimensionPixelOffset(res)
    }

    /**
     * Each scroll change asks the host to update its title bar, only when the host is
     * VipCenterActivity.
     */
    protected fun setScrollListener(scroll: NestedScrollView) {
        scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val activity = requireActivity()
            if (activity is VipCenterActivity) {
                activity.changeTitleBar()
            }
        })
    }

    /**
     * Reacts only to events whose fragment field equals this fragment's hashCode; each handled
     * event is reset afterwards.
     */
    protected open fun onViewModelObserved(data: VipCenterModel.Data) {
        if (data.fragment == hashCode()) {
            if (isDetached) {
                return
            }
            if (context != null) {
                if (data.isPaySuccess) {
                    changeVipStatus()
                    retryCount = 1
                    // Starts the VIP check loop: immediately after a U-coin payment, otherwise
                    // after two seconds.
                    handler?.postDelayed(runnable, if (isUbPaying) 0L else 2000L)
                } else if (data.selectedCoupon != null) {
                    // Puts the chosen coupon on the selected package and runs the adapter callback
                    // so the price display updates.
                    adapter?.selected?.let { selected ->
                        selected.u_coin_package.coupon = data.selectedCoupon
                        adapter?.callback?.invoke(selected)
                    }
                }
                // Reset only runs when a context exists, so events seen while detached or without
                // context stay as they were.
                data.reset()
            }
        }
    }

    protected fun canUpgradeToGoldVip(): Boolean {
        return UserInfoUtil.canUpgradeToGoldVip(requireContext())
    }

    protected fun setXieYi(checkAt: CheckBox, textAt: TextView, isSubscribe: Boolean) {
        // 点击协议链接时取消抬起事件，避免再触发 TextView 自身的点击
        textAt.setOnTouchListener { v, event ->
            val textView = v as TextView
            val movementMethod: MovementMethod? = textView.movementMethod
            if (movementMethod != null && textView.text is Spannable && event.action == MotionEvent.ACTION_UP) {
                if (movementMethod.onTouchEvent(textView, textView.text as Spannable, event)) {
                    event.action = MotionEvent.ACTION_CANCEL
                }
            }
            // Returning false lets the TextView continue its normal touch handling.
            false
        }
        // The agreement checkbox is only shown for subscription packages.
        checkAt.visibility = if (isSubscribe) View.VISIBLE else View.GONE

        val vipXieYi = resources.getString(R.string.vip_xieyi_3)
        val subscribeXieYi = resources.getString(R.string.vip_xieyi_4)
        val text = if (isSubscribe) {
            resources.getString(R.string.vip_xieyi_5, vipXieYi, subscribeXieYi)
        } else {
            resources.getString(R.string.vip_xieyi_6, vipXieYi)
        }
        val spannable = SpannableString(text)
        // Non-greedy match finds each bracketed title on its own.
        val matcher = Pattern.compile("《.*?》").matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val xy = text.substring(start, end)
            spannable.setSpan(object : CustomClickSpan(-1) {
                override fun onClick(widget: View) {
                    // A span opens a page only when its matched text, brackets included, equals
                    // one of the two agreement names.
                    if (xy == vipXieYi) {
                        jumpUrl(C.Api.getAgreementUrl(C.AgreementType.Vip), "VIP服务协议")
                    } else if (xy == subscribeXieYi) {
                        jumpUrl(C.Api.getAgreementUrl(C.AgreementType.VipMonth), "自动续费服务协议")
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Needed for the click spans to receive touches.
        textAt.movementMethod = ClickLinkMovementMethod.getInstance()
        textAt.text = spannable
    }

    protected abstract fun createAdapter(): Adapter

    /**
     * Decides whether fetched user data already carries the VIP this screen sells; the check loop
     * stops on true.
     */
    protected abstract fun isThisVip(user: UserInfo.User): Boolean

    protected abstract val benefitType: Int
    protected abstract val vipType: Int

    protected abstract fun showVipInfo(user: UserInfo.User)
    /**
     * Changes the stored user's VIP fields locally; changeVipStatus() saves the result.
     */
    protected abstract fun changeVipStatus(data: UserInfo)
    protected abstract val loadingLayout: LoadingLayout
    protected abstract val xieYiButton: CheckBox?
    protected abstract fun afterBenefitsGetSuccess(index: Int)
    /**
     * Receives the benefit list, or null when the response had no items.
     */
    protected abstract fun onBenefitsGetResult(response: VipBenefitsResponse.Items?)
    /**
     * Receives the counts from countNumTask; called only when the response has items.
     */
    protected abstract fun onBenefitsGetResult(likedNum: Int, visitedNum: Int)

    protected open fun jumpVipCenter(): (() -> Unit)? {
        return null
    }

    protected open fun onBenefits2ButtonClick(title: String, hasGive: Boolean) {
    }

    /**
     * Launch parameters parsed from JSON in onViewCreated.
     */
    class VipBaseParams {
        var vip_type : Int = 0
            set(value) {
                // Every assignment is mapped: 1 is stored as 7, 2 as 4, and any other value as
                // given.
                field = when(value) {
                    1 -> 7
                    2 -> 4
                    else -> value
                }
            }
        var mark_code: String? = C.VipCode.DEFAULT.payment
        var benefit_code: String? = C.VipCode.DEFAULT.benefit
        var coupon: Coupon? = null
    }

    /**
     * Runs the delayed VIP checks; null if first read during teardown, so nothing is posted then.
     */
    internal val handler by lazy {
        if (isDestroying) null else Handler()
    }

    /**
     * Each run makes one user-info request; the retry count lives in checkTask's listener.
     */
    internal val runnable = Runnable {
        checkTask?.getUserInfo()
    }
}
