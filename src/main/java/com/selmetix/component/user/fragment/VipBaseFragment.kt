/*
 * Runs a paid-membership screen. It shows the cached user, loads the package list, benefit lists
 * and like/visit counts through lazily created tasks, and passes each result to abstract hooks
 * that subclasses bind to their own views. A purchase goes either to the payment activity route
 * (chooseWay, then openChooseWay) or straight to a U币 payment (ubBuy). After a purchase, the
 * shared VipCenterModel or the U币 task triggers changeVipStatus and a delayed user-info poll
 * through handler, runnable and checkTask, which closes the activity once the subclass sees the
 * new status. mParam is filled in onViewCreated, so load and the purchase methods need it to have
 * run first.
 */
package com.selmetix.component.user.fragment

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
import com.selmetix.base.response.GetVipPackageResponse
import com.selmetix.base.response.UCoinPayResponse
import com.selmetix.base.response.UserOwnerResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginRes
import com.selmetix.base.widget.YFlowLayout
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.base.widget.span.CustomClickSpan
import com.selmetix.component.user.R
import com.selmetix.component.user.activity.VipCenterActivity
import com.selmetix.component.user.adapter.NewVipBasePriceAdapter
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
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

/**
 * Adapter is the subclass's package list. Its selected package feeds ubBuy, chooseWay fallbacks,
 * the shortfall sum on a failed U币 payment and the coupon update in onViewModelObserved.
 */
abstract class VipBaseFragment<Adapter : NewVipBasePriceAdapter> : BaseFragment() {

    /**
     * lateinit: reading it before onViewCreated throws UninitializedPropertyAccessException, so
     * load, ubBuy and chooseWay need onViewCreated to have run.
     */
    protected lateinit var mParam: VipBaseParams
    /**
     * Both URLs are filled only by mealTask's success callback and stay null until the package
     * list has loaded.
     */
    protected var vipUrl: String? = null
    protected var sVipUrl: String? = null

    /**
     * Shows the locally stored user at once, so the header is filled before any network reply.
     * Passing loadMeal = false skips the package request and reveals the content straight away.
     * The like/visit count request runs on every call, whatever the flags.
     */
    protected fun load(loadMeal: Boolean = true, loadBenefits: Boolean = true) {
        val userInfo = UserRepo.getInstance().getWithSafe(requireContext())
        showVipInfo(userInfo.user)
        if (loadMeal) {
            // The retry listener repeats the same package request, so an error shown by mealTask
            // can be retried from the loading layout without calling load again.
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
        countNumTask?.get()
    }

    /**
     * Each task below uses the same pattern. The lazy block runs on first access, and if the
     * fragment is already destroying it caches null for good. Because of this, onDestroy can touch
     * every task without creating one that was never used.
     */
    private val mealTask by lazy {
        if (!isDestroying) {
            GetVipPackageLayout(requireActivity(), object : BaseLayout.OnLoadListener<GetVipPackageResponse> {
                override fun onSuccess(response: GetVipPackageResponse) {
                    loadingLayout.showContent()
                    // The coupon from the launch parameters goes to the adapter together with the
                    // packages, so prices can show the coupon from the start.
                    adapter?.setData(response.items.items, mParam.coupon)
                    vipUrl = response.items.vip_center_service_icon
                    sVipUrl = response.items.svip_center_service_icon
                    onBenefitsGetResult(vipUrl!!, sVipUrl!!)
                    // Only the first package marked as subscription is stored, as "price元/title",
                    // for example "30元/月卡". If no package is a subscription, the stored value is
                    // left as it was.
                    for (pkgListItem in response.items.items) {
                        if (pkgListItem.isSubscribe) {
                            SpUtils.put("isSubscribe", "${pkgListItem.price}元/${pkgListItem.title}")
                            break
                        }
                    }
                }

                override fun onError(errorBean: ErrorBean) {
                    loadingLayout.showError()
                }
            })
        } else null
    }

    /**
     * Hooks below are filled in by each subclass. The three onBenefitsGetResult overloads receive
     * the icon URLs, the benefit list and the like/visit counts, each from its own task.
     */
    protected abstract fun showVipInfo(user: UserInfo.User)
    protected abstract fun createAdapter(): Adapter
    protected abstract val vipType: Int
    protected abstract val benefitType: Int
    protected abstract val loadingLayout: LoadingLayout
    protected abstract val xieYiButton: CheckBox?

    protected abstract fun onBenefitsGetResult(vipUrl: String, sVipUrl: String)
    protected abstract fun onBenefitsGetResult(items: VipBenefitsResponse.Items?)
    /**
     * index is the value the claim task's response carries back. addBenefitsView2 sends the tapped
     * child's position as that request's index.
     */
    protected abstract fun afterBenefitsGetSuccess(index: Int)
    /**
     * Decides whether a fresh user record already has the membership this screen sells. checkTask
     * uses it to stop or continue polling.
     */
    protected abstract fun isThisVip(user: UserInfo.User): Boolean
    protected abstract fun changeVipStatus(userInfo: UserInfo)
    protected abstract fun onBenefitsGetResult(liked: Int, visit: Int)

    private val benefitsTask by lazy {
        if (!isDestroying) {
            VipBenefitsTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<VipBenefitsResponse>() {
                override fun onSuccess(response: VipBenefitsResponse?) {
                    onBenefitsGetResult(response?.items)
                }
            })
        } else null
    }

    private val countNumTask by lazy {
        if (!isDestroying) {
            GetCountNumTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<GetNewActiveResponse>() {
                override fun onSuccess(response: GetNewActiveResponse?) {
                    response?.items?.let {
                        onBenefitsGetResult(it.liked, it.visit)
                    }
                }
            })
        } else null
    }

    /**
     * The model is scoped to the activity, so sibling fragments share it. The observer is tied to
     * viewLifecycleOwner, so onViewCreated registers it again for each new view.
     */
    protected val dataModel: VipCenterModel by lazy {
        val model = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(VipCenterModel::class.java)
        model
    }

    protected val adapter: Adapter? by lazy {
        if (!isDestroying) {
            createAdapter()
        } else null
    }

    /**
     * Set in onDestroy before any task is touched, so the lazy task properties resolve to null
     * from then on.
     */
    var isDestroying = false
    override fun onDestroy() {
        super.onDestroy()
        isDestroying = true
        mealTask?.onDestroy()
        benefitsTask?.onDestroy()
        checkTask?.onDestroy()
        countNumTask?.onDestroy()
        ubBuyTask?.onDestroy()
        benefitsGetTask?.onDestroy()
        // Drops any pending user-info poll, so checkTask no longer gets called after the fragment
        // is gone.
        handler?.removeCallbacks(runnable)
    }

    private val ubBuyTask by lazy {
        if (!isDestroying) {
            UCoinPayTask(requireActivity(), object : BaseLayout.OnLoadListener<UCoinPayResponse> {
                override fun onSuccess(response: UCoinPayResponse) {
                    // The flag is set before the status update and event, so the poll that follows
                    // (started from onViewModelObserved) runs without delay and opens the
                    // reinforce route on confirmation.
                    isUbPaying = true
                    changeVipStatus()
                    EventBus.getDefault().post(PayResultEvent(PayResultEvent.PayResult(true)))
                }

                override fun onError(errorBean: ErrorBean) {
                    LoadingDialogHelper.hideOpLoading()
                    ToastUtil2.showToast(activity, errorBean.msg)
                    // On code 1003 the shortfall is worked out with the same coupon rules as
                    // changeMeal. For example, price 300 with a 80 rate coupon gives 240, and a
                    // balance of u_coin 100 gives needBuy 140. That amount goes to the coin dialog
                    // route as JSON under "coin".
                    if (errorBean.code == 1003) {
                        val relVal = adapter?.selected
                        var price = relVal?.u_coin_package?.price ?: 0
                        if (couponIsNo(relVal)) {
                            val useRate = relVal?.u_coin_package?.coupon?.coupon_type == 1
                            if (useRate) { //折扣
                                // coupon_val is a percentage here. A missing value counts as 100,
                                // which leaves the price unchanged.
                                val i = relVal?.u_coin_package?.coupon?.coupon_val ?: 100
                                price = ((price * i) / 100F).toInt()
                            } else { //立减
                                val reduceVal = relVal?.u_coin_package?.coupon?.coupon_val ?: 0
                                price -= reduceVal
                            }
                        }
                        val jsonObject = JSONObject()
                        val needBuy = price - (relVal?.u_coin ?: 0)
                        jsonObject["coin"] = needBuy
                        ARouter.getInstance().build("/user/ub_coin_dialog")
                            .withString("extra_key_json", jsonObject.toJSONString())
                            .navigation()
                    }
                }

            })
        } else null
    }
    /**
     * true between a successful U币 payment and the end of the user-info poll. It chooses a 0 ms
     * poll delay and the reinforce route in checkTask.
     */
    internal var isUbPaying = false
    /**
     * Analytics events fire before the null check, so a tap with no package selected is still
     * recorded.
     */
    protected fun ubBuy(relVal: VipPkgBean?) {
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
        if (relVal == null) {
            ToastUtil2.showToast(requireActivity(), "请选择套餐！")
            return
        }
        val ubCoin = UCoinPayRequest()
        ubCoin.id = relVal.u_coin_package.id.toString()
        // A coupon id is sent only when the package carries a valid U币 coupon (positive package
        // and coupon ids) that the user has chosen.
        if (couponIsNo(relVal) && relVal.u_coin_package.coupon.isChoose) {
            ubCoin.coupon_id = relVal.u_coin_package.coupon.id.toString()
        }
        // The launch mark_code is sent as the request's error_code field.
        ubCoin.error_code = mParam.mark_code
        LoadingDialogHelper.showOpLoading(requireContext())
        ubBuyTask?.uCoinPay(ubCoin)
    }

    /**
     * Open so subclasses can add steps. The base version records analytics, rejects an empty
     * selection, and makes sure the agreement box is ticked for subscription packages.
     */
    protected open fun chooseWay(relVal: VipPkgBean?) {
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
        if (relVal == null) {
            ToastUtil2.showToast(requireActivity(), "请选择套餐！")
            return
        }
        // The agreement check applies only to subscription packages, and only when the subclass
        // has an agreement checkbox. Confirming the dialog ticks the box and goes on with the same
        // package.
        if (relVal.isSubscribe && xieYiButton != null) {
            if (xieYiButton?.isChecked != true) {
                PaymentAlertDialog.show(context) {
                    xieYiButton?.isChecked = true
                    openChooseWay(relVal)
                }
                return
            }
        }
        openChooseWay(relVal)
    }

    /**
     * Hands the package to the payment activity as JSON under "extra_key_json". contract_pay tells
     * it whether the package is a subscription.
     */
    private fun openChooseWay(relVal: VipPkgBean) {
        val params = PaymentDialogActivity.Params()
        params.pkg_id = relVal.id
        params.price = relVal.price
        params.mark_code = mParam.mark_code
        params.contract_pay = relVal.isSubscribe
        // An empty string is sent when ext is missing or its preferential_content is blank.
        params.preferentialContent = if (relVal.ext != null && !relVal.ext.preferential_content.isNullOrBlank()) relVal.ext.preferential_content else ""
        params.title = relVal.title
        ARouter.getInstance().build("/base/payment_activity").withString("extra_key_json",
            JsonParser.object2Json(params)
        ).navigation()
    }

    protected fun jumpUrl(url: String, title: String = "") {
        H5Param.by(url)
            .title(title)
            .jump()
    }

    /**
     * Shows or hides the U币 button for the selected package and sets its label. The button is
     * hidden when the package type is 42 or the U币 price is zero or missing.
     */
    protected fun changeMeal(relVal: VipPkgBean?, ubButton: TextView) {
        val price = relVal?.u_coin_package?.price ?: 0
        val hasUb = relVal?.type != 42 && price > 0
        ubButton.visibility = if (hasUb) View.VISIBLE else View.GONE
        if (hasUb == false) return
        ubButton.text =
        if (couponIsNo(relVal)) {
            val newPrice =  run {
                val useRate = relVal?.u_coin_package?.coupon?.coupon_type == 1
                if (useRate) { //折扣
                    val i = relVal?.u_coin_package?.coupon?.coupon_val ?: 100
                    ((i * price) / 100F).toInt()
                } else { //立减
                    val reduceVal = relVal?.u_coin_package?.coupon?.coupon_val ?: 0
                    price - reduceVal
                }
            }
            val config = ConfigRepo.getInstance().get(requireContext())
            val coin2Rmb =
                if (TextUtils.isEmpty(config.conversion_ratio)) 1 else config.conversion_ratio.toInt()
            val rmb = ((price - newPrice).toDouble()) / coin2Rmb
            "${newPrice}U币 兑换 （立省${rmb.toInt()}元）"
        } else {
            "${price}U币 兑换"
        }
    }

    /**
     * true only when both the U币 package id and its coupon id are positive. Missing objects count
     * as 0 and give false.
     */
    private fun couponIsNo(relVal: VipPkgBean?): Boolean {
        val pkgId = relVal?.u_coin_package?.id ?: 0
        if (pkgId <= 0) return false
        val couponId = relVal?.u_coin_package?.coupon?.id ?: 0
        if (couponId <= 0) return false
        return true
    }

    /**
     * On the OPPO channel only, removes the first benefit whose model_code is the chat-exchange
     * code. It returns right after the removal, so a second match stays in the list.
     */
    private fun removeChangeWx(relVal: MutableList<VipBenefitsItem>?) {
        if (!ChannelUtil.isOppoChannel()) {
            return
        }
        relVal?.let {
            for (i in 0 until it.size) {
                val item = it[i]
                if (item.model_code == C.VipCode.CHAT_EXCHANGE_WX.benefit) {
                    it.removeAt(i)
                    return
                }
            }
        }
    }
    /**
     * Same rule as removeChangeWx, but it matches on the nested vip.benefit code of carousel
     * items.
     */
    private fun removeChangeWx2(relVal: MutableList<VipBenefitsSmallItem>?) {
        if (!ChannelUtil.isOppoChannel()) {
            return
        }
        relVal?.let {
            for (i in 0 until it.size) {
                val item = it[i]
                if (item.vip?.benefit == C.VipCode.CHAT_EXCHANGE_WX.benefit) {
                    it.removeAt(i)
                    return
                }
            }
        }
    }

    /**
     * Builds two benefit sections. With onceWait, the grid shows its first 4 items and the
     * detailed list is visible. Without it, the whole grid is visible and every detailed row is
     * hidden. The expand button appears only when something is hidden: more than 4 grid children,
     * or any detailed rows.
     */
    protected fun showBenefits(
        l: MutableList<VipBenefitsItem>?,
        l2: MutableList<VipBenefitsItem>?,
        layout: YFlowLayout,
        layout2: LinearLayout,
        bgRes: Int,
        expandButton: View,
        collectButton: View,
        onceWait: Boolean
    ) {
        // Filtering happens on the caller's lists in place, before any view is built, so the view
        // counts below already leave out removed items.
        this.removeChangeWx(l)
        this.removeChangeWx(l2)
        layout.removeAllViews()
        l?.let {
            for(item in it) {
                val view = addBenefitsView1(layout, item)
                if (onceWait) {
                    // indexOf returns the first equal element's position, so this relies on the
                    // list holding no duplicate items.
                    view.visibility = if (it.indexOf(item) < 4) View.VISIBLE else View.GONE
                }
            }
        }
        layout.visibility = if (layout.childCount > 0) View.VISIBLE else View.GONE

        layout2.removeAllViews()
        val size = l2?.size ?: 0
        for (i in 0 until size) {
            // The !! holds because size is 0 when l2 is null, and then the loop body never runs.
            val item = l2!![i]
            val view = addBenefitsView2(layout2, item, i, bgRes)
            if (!onceWait) {
                view.visibility = View.GONE
            }
        }
        layout2.visibility = if (layout2.childCount > 0) View.VISIBLE else View.GONE

        expandButton.visibility = if (if (onceWait) layout.childCount > 4 else layout2.childCount > 0) View.VISIBLE else View.GONE
        collectButton.visibility = View.GONE
    }

    /**
     * Overload without the grid. It rebuilds only the detailed list, with the same onceWait
     * visibility rule.
     */
    protected fun showBenefits(
        l: MutableList<VipBenefitsItem>?,
        l2: MutableList<VipBenefitsItem>?,
        layout2: LinearLayout,
        bgRes: Int,
        onceWait: Boolean
    ) {
        this.removeChangeWx(l)
        this.removeChangeWx(l2)
        layout2.removeAllViews()
        val size = l2?.size ?: 0
        for (i in 0 until size) {
            val item = l2!![i]
            val view = addBenefitsView2(layout2, item, i, bgRes)
            if (!onceWait) {
                view.visibility = View.GONE
            }
        }
        layout2.visibility = if (layout2.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Colour resource ids used by addBenefitsView1. Subclasses override them to retheme the grid.
     */
    protected open val benefitsView1TitleColor: Int
        get() = R.color.tv_1C212E

    protected open val benefitsView1ContentColor: Int
        get() = R.color.tv_90939A


    private fun addBenefitsView1(parent: ViewGroup, item: VipBenefitsItem): View {
        // Inflating with attachToParent = true adds the row to parent at once. The return value is
        // the root so the caller can set its visibility.
        val binding = LayoutUserVipBenefits1Binding.inflate(LayoutInflater.from(requireContext()), parent, true)
        ILProxy.with(requireContext()).placeholder(R.drawable.base_bg_image_default_small).show(item.model_url, binding.mBIconView)
        binding.mBTitleView.text = item.title
        binding.mBTitleView.setTextColor(requireContext().getResources().getColor(benefitsView1TitleColor))
        binding.mBContentView.text = item.content
        binding.mBContentView.setTextColor(requireContext().getResources().getColor(benefitsView1ContentColor))
        return binding.root
    }

    private fun addBenefitsView2(parent: ViewGroup, item: VipBenefitsItem, index: Int, bgRes: Int): View {
        val binding = LayoutUserVipBenefits2Binding.inflate(LayoutInflater.from(requireContext()), parent, true)
        binding.root.setBackgroundResource(bgRes)
        binding.root.setMarginRes(R.dimen.qb_px_16, 0, R.dimen.qb_px_16, R.dimen.qb_px_16)
        ILProxy.with(requireContext()).placeholder(R.drawable.base_bg_image_default_small).show(item.model_url, binding.mBIconView)
        binding.mBTitleView.text = item.title
        binding.mBValueView.text = item.tag_title
        binding.mBValueView.visibility = if (TextUtils.isEmpty(binding.mBValueView.text)) View.GONE else View.VISIBLE
        binding.mBContentView.text = item.content
        binding.mBLabelView.text = item.option_title
        binding.mBCountView.text = item.tag_sub_title
        binding.mBCountView.visibility = if (TextUtils.isEmpty(binding.mBCountView.text)) View.GONE else View.VISIBLE
        // The go button's tag holds is_give. A tag of 1 means the benefit is already granted, and
        // a tap then routes instead of claiming.
        binding.mBGoButton.tag = item.is_give
        // For a claimable row (has a path, view_type not -1, not yet given), the real label is
        // kept in the label's tag and "领取" is shown. refreshBenefits later puts the saved text
        // back.
        if (item.path != null && item.view_type != -1 && binding.mBGoButton.tag != 1) {
            binding.mBLabelView.tag = item.option_title
            binding.mBLabelView.text = "领取"
        }
        binding.mBGoButton.setOnClickListener { view ->
            val result = item.path?.let { path ->
                onBenefits2ButtonClick(item.title ?: "", view.tag == 1)
                // view_type -1 or an already-given benefit routes straight to path. Otherwise the
                // claim request is sent with this row's position and view_type.
                if (item.view_type == -1 || view.tag == 1) {
                    Router.route(requireContext(), path)
                } else {
                    benefitsGetTask?.get(index, item.view_type)
                }
            }
            // No route and no claim task: fall back to buying the selected package
            if (result == null) {
                chooseWay(adapter?.selected)
            }
        }
        return binding.root
    }

    //刷新领取状态
    protected fun refreshBenefits(layout2: LinearLayout, index: Int) {
        val child = layout2.getChildAt(index)
        if (child==null) {
            return
        }
        child.findViewById<View>(R.id.mBGoButton)?.tag = 1
        child.findViewById<TextView>(R.id.mBLabelView).let { labelView ->
            labelView.text = if (labelView.tag == null) labelView.text else labelView.tag.toString()
            labelView.tag = null
        }
    }

    /**
     * Called before routing or claiming. Only rows with a path trigger it, and isGive reflects the
     * button tag at tap time.
     */
    protected open fun onBenefits2ButtonClick(title: String, isGive: Boolean) {

    }

    /**
     * Shows or hides every child from start onward and switches which of the two buttons is
     * visible. The default start of 6 differs from the 4 items that showBenefits leaves visible,
     * so callers pass start when they need that split.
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
        expandButton.visibility = if (expend == false) View.VISIBLE else View.GONE
        collectButton.visibility = if (expend) View.VISIBLE else View.GONE
    }

    /**
     * Fills the benefit carousel. Indicator colours, the page callback and the adapter are set up
     * only the first time, when listView has no VipBenefitsAdapter yet. Later calls just replace
     * the data and restart auto-scroll.
     */
    protected fun showBenefits2(
        list: MutableList<VipBenefitsSmallItem>?,
        layout: ViewGroup,
        countView: TextView?,
        listView: ViewPager2,
        progressView: IndicatorView2,
        titleColor: Int,
        contentColor: Int,
        from: Int
    ) {
        removeChangeWx2(list)
        // count is taken after the channel filter, so the "N项权益" label matches the pages actually
        // shown.
        val count = list?.size ?: 0
        layout.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (count > 0) {
            countView?.let {
                it.text = "${count}项权益"
            }
        }
        var adapter = (listView.adapter as? VipBenefitsAdapter)
        if (adapter == null) {
            // A null list sets 4 indicators. The indicator count is set only on first setup, so
            // later calls with a different list size leave it unchanged.
            progressView.setIndicatorCount(list?.size ?: 4)
            // from 1 and 2 get white dots with their own selected colour. Any other value uses the
            // red pair.
            progressView.setIndicatorColor(when (from) {
                1, 2 -> resources.getColor(R.color.white)
                else -> resources.getColor(R.color.color_ffc1c1)
            })
            progressView.setIndicatorSelectorColor(when (from) {
                1-> resources.getColor(R.color.color_vip)
                2-> resources.getColor(R.color.color_svip)
                else -> resources.getColor(R.color.color_ff7b7b)
            })
            adapter = VipBenefitsAdapter(listView, titleColor, contentColor, jumpVipCenter(), from)
            listView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    progressView.setSelectedIndicator(position)
                    super.onPageSelected(position)
                }
            })
        }
        adapter.setData(list, mParam.benefit_code)
        startAutoScroll(listView, adapter)
    }

    /**
     * Default is no callback. Subclasses return one to let the carousel adapter leave for the
     * membership centre.
     */
    protected open fun jumpVipCenter(): (()->Unit)? {
        return null
    }

    private var mTimerHandler: Handler? = null

    /**
     * Each call cancels the previous timer before creating a new Handler on the calling thread's
     * looper, so only one auto-scroll loop runs at a time.
     */
    private fun startAutoScroll(listView: ViewPager2, adapter: VipBenefitsAdapter) {
        mTimerRunnable?.let { mTimerHandler?.removeCallbacks(it) }
        mTimerHandler = Handler()

        // 初始化Runnable
        mTimerRunnable = object:Runnable {
            override fun run() {
                // 获取当前位置并计算下一个位置
                var currentPosition = listView.currentItem
                // Moves to the next page every 3000 ms and wraps to 0 after the last page. With 5
                // items, position 4 goes to 0.
                val nextPosition = (currentPosition+1) % adapter.getItemCount()

                // 设置下一个页面的位置，这会触发页面的滚动动画
                listView.setCurrentItem(nextPosition, true)

                // 再次延迟调度此Runnable，以持续滚动
                mTimerHandler?.postDelayed(this, 3000)
            }
        };

        // 启动定时器任务
        mTimerHandler?.postDelayed(mTimerRunnable!!, 3000)
    }

    /**
     * Holds the current auto-scroll task, so both a restart and onDestroyView can remove it from
     * the handler.
     */
    private var mTimerRunnable: Runnable? = null

    /**
     * The carousel belongs to the view, so its timer stops with the view rather than with the
     * fragment. onDestroy covers the user-info poll on a different handler.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mTimerRunnable?.let {
            mTimerHandler?.removeCallbacks(it);
            mTimerRunnable = null
            mTimerHandler =null
        }
    }

    /**
     * Launch parameters, parsed by fastjson from the "extra_key_json" argument. Any field missing
     * from the JSON keeps its default.
     */
    class VipBaseParams {
        var coupon: Coupon? = null
        var vip_type = 0
            set(value) {
                // Incoming vip_type 1 is stored as 7 and 2 as 4. Every other value, including 4
                // and 7, is kept as is, so setting it twice gives the same result.
                field = when(value) {
                    1-> 7
                    2-> 4
                    else-> value
                }
            }
        var mark_code = C.VipCode.DEFAULT.payment
        var benefit_code = C.VipCode.DEFAULT.benefit
    }

    private fun px(res: Int): Int {
        return resources.getDimensionPixelOffset(res)
    }

    /**
     * On every scroll change, the host's title bar is updated if the host is a VipCenterActivity.
     * Other hosts ignore it.
     */
    protected fun setScrollListener(scroll: NestedScrollView) {
        scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            (requireActivity() as? VipCenterActivity)?.let {
                it.changeTitleBar()
            }
        })
    }

    /**
     * Reads the stored user, lets the subclass change its membership fields, and writes it back.
     * The local state changes before the server confirms. Nothing happens once the fragment has no
     * context.
     */
    internal fun changeVipStatus() {
        context?.let {
            val userInfo = UserRepo.getInstance().getWithSafe(it)
            changeVipStatus(userInfo)
            UserRepo.getInstance().store(it, userInfo)
        }
    }

    /**
     * Shared by checkTask's retries and the poll after payment, and removed in onDestroy. It is
     * null if first used during destruction.
     */
    internal val handler by lazy {
        if (!isDestroying) {
            Handler()
        } else null
    }
    internal val runnable = Runnable {
        checkTask?.getUserInfo()
    }
    private val checkTask: UserOwnerLayout? by lazy {
        if (!isDestroying) {
            UserOwnerLayout(requireActivity(), object : BaseLayout.OnLoadListener<UserOwnerResponse> {
                override fun onSuccess(response: UserOwnerResponse) {
                    // A reply that arrives after destruction or detachment is ignored.
                    if (!isDestroying && !isDetached) {
                        // Confirmed membership: the server copy replaces the stored user, the
                        // header refreshes, and after a U币 purchase the reinforce screen opens
                        // before the activity closes.
                        if (isThisVip(response.items.user)) {
                            LoadingDialogHelper.hideOpLoading()
                            context?.let { UserRepo.getInstance().store(it, response.items) }
                            showVipInfo(response.items.user)
                           if (isUbPaying) {
                               isUbPaying = false
                               ARouter.getInstance().build("/base/reinforce_activity").navigation()
                           }
                            activity?.finish()
                        } else if (!isDetached && retryCount < 3) { //重试几次，刷下用户vip状态
                            retryCount++
                            handler?.postDelayed(runnable, 2 * 1000L);
                        } else {
                            isUbPaying = false
                            LoadingDialogHelper.hideOpLoading()
                        }
                    }
                }

                // A request error also closes the activity, without confirming the membership.
                override fun onError(errorBean: ErrorBean?) {
                    isUbPaying = false
                    LoadingDialogHelper.hideOpLoading()
                    activity?.finish()
                }

            })
        } else null
    }
    /**
     * Reset to 1 by onViewModelObserved on each payment success. It counts the polls that have
     * already run.
     */
    internal var retryCount = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is optional. Without it, or if parsing gives null, a default VipBaseParams
        // is used.
        val params = arguments?.getString("extra_key_json")?.let {
            JSONObject.parseObject(it, VipBaseParams::class.java)
        }
        mParam = params ?: VipBaseParams()
        // mParam is set before the observer is registered, so onViewModelObserved can rely on it.
        dataModel.data.observe(viewLifecycleOwner) {
            onViewModelObserved(it)
        }
        dataModel.init()
    }

    protected open fun onViewModelObserved(data: VipCenterModel.Data) {
        // Sibling fragments share the activity model, so each event carries the hash code of the
        // fragment it is meant for. Only that fragment handles it.
        if (data.fragment == this@VipBaseFragment.hashCode()) {
            if (isDetached) return
            context?.let {
                if(data.isPaySuccess) {
                    changeVipStatus()
                    retryCount = 1
                    // After a U币 payment the first check runs at once. Other payments wait 2000 ms
                    // before the first user-info request.
                    handler?.postDelayed(runnable, if (isUbPaying) 0L else 2000L)
                } else {
                    // A coupon picked elsewhere is attached to the selected package. The adapter's
                    // callback then runs again so price labels recompute.
                    if (data.selectedCoupon != null) {
                        adapter?.let { adapter ->
                            adapter.selected?.let { selected ->
                                selected.u_coin_package.coupon = data.selectedCoupon
                                adapter.callback?.invoke(selected)
                            }
                        }
                    }
                }
                // reset runs after either branch, but only while a context is available.
                data.reset()
            }
        }
    }

    /**
     * Claim request for one detailed benefit. The response's index goes to
     * afterBenefitsGetSuccess.
     */
    private val benefitsGetTask by lazy {
        if (!isDestroying) {
            VipBenefitsGetTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<VipBenefitsGetResponse>() {
                override fun onSuccess(response: VipBenefitsGetResponse) {
                    afterBenefitsGetSuccess(response.index)
                }
            })
        } else null
    }


    protected fun canUpgradeToGoldVip(): Boolean {
       return UserInfoUtil.canUpgradeToGoldVip(requireContext())
    }

    /**
     * Shows the agreement checkbox only for subscription packages. It then makes each 《…》 title in
     * the agreement sentence a link to the matching agreement page.
     */
    protected fun setXieYi(checkAt: CheckBox, textAt: TextView, isSubscribe: Boolean) {
        textAt.setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val widget = v as TextView
                val method = widget.getMovementMethod()
                // Without a movement method or spannable text there is nothing to hit-test, so the
                // touch passes through untouched.
                if (method == null || widget.text !is Spannable) {
                    return false
                }
                val buffer = widget.getText() as Spannable
                val action = event!!.action
                // When a link handles the ACTION_UP, the event is changed to ACTION_CANCEL. The
                // TextView's own handling then does not treat the tap as a click as well.
                // Returning false keeps normal touch processing.
                if (action == MotionEvent.ACTION_UP) {
                    var ret= method.onTouchEvent(widget, buffer, event)
                    if(ret) {
                        event.action = MotionEvent.ACTION_CANCEL
                    }
                }
                return false
            }
        })
        checkAt.visibility = if (isSubscribe) View.VISIBLE else View.GONE
        val from1 = resources.getString(R.string.vip_xieyi_3)
        val from2 = resources.getString(R.string.vip_xieyi_4)
        // Subscription packages show both agreements (vip_xieyi_5). Others show only the first
        // (vip_xieyi_6).
        val des = if (isSubscribe) resources.getString(R.string.vip_xieyi_5, from1, from2) else resources.getString(R.string.vip_xieyi_6, from1)
        val spannableString = SpannableString(des)
        // The non-greedy pattern matches each 《…》 pair on its own, brackets included. For a link
        // to work, vip_xieyi_3 and vip_xieyi_4 must contain the brackets so they equal the matched
        // text.
        val p = Pattern.compile("《.*?》")
        val m = p.matcher(des)
        while (m.find()) {
            var start = m.start()
            var end = m.end()
            var s = des.substring(start, end)
            spannableString.setSpan(object: CustomClickSpan(-1, 0F) {
                override fun onClick(widget: View) {
                    if (s == from1) {
                        val url = C.Api.getAgreementUrl(C.AgreementType.Vip)
                        jumpUrl(url,  "VIP服务协议")
                    } else if(s == from2) {
                        val url = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                        jumpUrl(url, "自动续费服务协议")
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // ClickLinkMovementMethod is what makes the spans respond to taps, and what the touch
        // listener above asks to hit-test.
        textAt.movementMethod = ClickLinkMovementMethod.getInstance()
        textAt.text = spannableString
    }
}
