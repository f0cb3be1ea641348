/*
 * Shows purchasable packages in a three-column grid and lets the user buy the selected one either
 * with RMB, through the payment route, or with U coins, through UCoinPayTask, refreshing the
 * package list and the "Yue" info after a successful payment. onCreateView parses the optional
 * JSON arguments into mToUid and comeFrom, wires the views and registers with EventBus, then
 * onViewCreated creates the API tasks and fires the package, info and recommend loads whose
 * listeners fill the UI. Payment success sets the showQianxianDialog flag, which mInfoListener
 * consumes on the next info response to offer the "QianXian" step. qianXianCount and
 * mGetYueInfoResponse hold the latest info so that event handlers and click handlers read current
 * counts. EventBus registration in onCreateView is paired with unregistration in onDestroyView.
 */
package com.selmetix.base.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity
import com.peltaza.base.custom.app.C
import com.peltaza.libs.animatable.Animatable
import com.peltaza.libs.animatable.TranslationYAnimation
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.R
import com.selmetix.base.activity.BuyYuePackageActivity
import com.selmetix.base.adapter.YuePkgAdapter
import com.selmetix.base.adapter.YueRecommendAdapter
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.databinding.BaseFragmentBuyYuePackageBinding
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.QianXianEvent
import com.selmetix.base.event.QianXianSuccEvent
import com.selmetix.base.layout.GetVipPackageLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.recyclerview.decoration.HorizontalSpacesItemDecoration
import com.selmetix.base.response.GetVipPackageResponse
import com.selmetix.base.response.GetYueInfoResponse
import com.selmetix.base.response.GetYueRecommendResponse
import com.selmetix.base.response.UCoinPayResponse
import com.selmetix.base.task.GetYueInfoTask
import com.selmetix.base.task.GetYueRecommendTask
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.viewmodel.BuyYuePackageViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyYuePackageFragment : LifecycleFragment() {
    /**
     * Created in onCreateView; every use goes through a safe call, so code that runs when it is
     * null does nothing.
     */
    private var mBinding: BaseFragmentBuyYuePackageBinding? = null
    private var mUCoinPayTask: UCoinPayTask? = null
    /**
     * Comes from the arguments JSON and is overwritten by a QianXianEvent uid; when null or empty,
     * the QianXian row is hidden and a finished payment shows an alert instead of the confirm
     * route.
     */
    private var mToUid: String? = null

    val viewModel: BuyYuePackageViewModel by viewModels()

    /**
     * Used only to delay onPaySuccess by 600 ms after a successful PayResultEvent.
     */
    private var mHandler = Handler()
    /**
     * Three states: null means no animation has run yet, so the first scroll event always animates
     * the bottom bar into the matching position; it is reset to null in onDestroyView so a
     * recreated view syncs again.
     */
    private var mBottomShown: Boolean? = null

    private var mGetVipPackageLayout: GetVipPackageLayout? = null
    /**
     * Initialized in onCreateView; selectedPkg and mListener read it, so neither may run before
     * the view is created.
     */
    private lateinit var mAdapter: YuePkgAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = BaseFragmentBuyYuePackageBinding.inflate(inflater)
        // Paired with the unregister call in onDestroyView, so onPayResultEvent is delivered only
        // while the view exists.
        EventBus.getDefault().register(this)
        MEvent.onEvent(activity, "bp_74")
        mAdapter = YuePkgAdapter(requireActivity())
        // Each selection change in the grid rewrites the price labels through onSelectedChange.
        mAdapter.setOnSelectedChangeListener { pkgBean: VipPkgBean ->
            onSelectedChange(
                pkgBean
            )
        }
        val args = arguments
        val json = args?.getString("extra_key_json")
        // Without JSON, mToUid and comeFrom stay null, which hides the QianXian row further down.
        if (!TextUtils.isEmpty(json)) {
            val params =
                JsonParser.parserObject(json, BuyYuePackageActivity.Params::class.java)
            mToUid = params.to_uid
            comeFrom = params.come_from
        }
        mBinding?.ivZiXunBtn?.setOnClickListener {
            ShareUtil.openWxMini(requireActivity(), "YOUR_WX_MINI_PROGRAM_ID", C.Api.getWxMiniEnterprise())
        }
        mBinding?.also { binding ->
            binding.titleBar.setBgColor(Color.TRANSPARENT)
            binding.titleBar.setTitle("帮我约TA")
            binding.titleBar.setTextColor(Color.TRANSPARENT)
            // The scroll offset y drives both the sticky bottom bar and the title bar.
            binding.osv?.setScrollViewListener { _, x, y, _, _ -> onScrollChanged(x, y) }
            binding.rvPkg?.also { rv ->
                rv.layoutManager = GridLayoutManager(rv.context, 3)
                val divider = DisplayUtil.dip2px(rv.context, 3f)
                rv.addItemDecoration(HorizontalSpacesItemDecoration(divider))
                rv.adapter = mAdapter
            }
            // The top buttons and the sticky bottom-bar buttons share handlers, so both trigger
            // the same payment path.
            listOf(binding.tvPayRmb, binding.tvBottomRmb).forEach {
                it.setOnClickListener { onRmbPayClick() }
            }
            listOf(binding.llPayUcoin, binding.tvBottomUcoin).forEach {
                it.setOnClickListener { onUcoinPayClick() }
            }
            binding.rlvRecomend.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            yueRecommendAdapter = YueRecommendAdapter(activity)
            binding.rlvRecomend.adapter = yueRecommendAdapter

            // These checks run in order: "user_detail" first shows llQianxian, then an empty
            // mToUid hides it again, so the row appears only when both hold.
            if ("user_detail" == comeFrom) {
                binding.llLineLayout.visibility = View.GONE
                binding.rlvRecomend.visibility = View.GONE
                binding.llQianxian.visibility = View.VISIBLE
            }
            if (mToUid.isNullOrEmpty()) {
                binding.llQianxian.visibility = View.GONE
            }

            binding.viewTaXieyi.setOnClickListener {
                val urlWebViewUrl = C.Api.getAgreementUrl(C.AgreementType.YueTa)
                H5Param.by(urlWebViewUrl).title("MarryU私人婚恋助理服务协议").jump()
            }
        }
        return mBinding?.root
    }

    /**
     * Subscriptions are registered through createDestroySubscription. On QianXianSuccEvent, a
     * fragment opened from "user_detail" finishes its activity and any other reloads info and
     * packages. On QianXianEvent, the check uses qianXianCount, which stays 0 until mInfoListener
     * has stored a count, so an early event only shows the toast.
     */
    private fun handleRxBus() {
        createDestroySubscription(
            QianXianSuccEvent::class.java
        ) { event: QianXianSuccEvent? ->
            if ("user_detail" == comeFrom) {
                ActivityUtil.finish(activity)
            } else {
                mGetYueInfoTask?.get(mToUid, mInfoListener)
                mGetVipPackageLayout?.getVipPackage(43, mListener)
            }
        }
        createDestroySubscription(
            QianXianEvent::class.java
        ) { event: QianXianEvent ->
            if (qianXianCount > 0) {
                mToUid = event.uid
                confirmQianXian()
            } else {
                ToastUtil2.showToast(activity, "牵线开得早，对象马上到！ 您当前没有牵线次数哦~速去购买~")
            }
        }
    }

    /**
     * Only successful results are handled; the 600 ms delay postpones the reload in onPaySuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        if (event.result.isSuccess) {
            mHandler.postDelayed({ onPaySuccess() }, 600L)
        }
    }

    /**
     * Without a target uid, this shows a one-button alert with the remaining count, and shows
     * nothing at all when the count is 0. With a target uid, it goes straight to the confirm
     * route.
     */
    private fun showQianxianDialog() {
        if (mToUid.isNullOrEmpty()) {
            (mGetYueInfoResponse?.items?.count ?: 0).takeIf { it > 0 }?.let { count ->
                val msg = "购买成功！您当前还剩${count}次牵线服务，快去Ta的主页发起牵线吧！"
                AlertDialog.Builder(requireContext()).isCanceledOnTouchOutside(false).setContent(msg).isConfirmOnly(true)
                    .setConfirmLabel("我知道了").create().show()
            }
        } else {
            confirmQianXian()
        }
    }

    /**
     * The flag is set before the reload so that mInfoListener shows the dialog once, when the new
     * count is above 0; with a count of 0 the flag stays set for a later response.
     */
    fun onPaySuccess() {
        showQianxianDialog = true
        mGetYueInfoTask?.get(mToUid, mInfoListener)
        mGetVipPackageLayout?.getVipPackage(43, mListener)
    }

    /**
     * A change is animated only when the show state flips. For example, if dip2px returns 1500 for
     * the threshold and 294 for the bar height, scrolling from y 1400 to 1600 flips show to true
     * and slides the bar from 294 to 0.
     */
    private fun onScrollChanged(x: Int, y: Int) {
        val targetY = DisplayUtil.dip2px(context, 500f)
        val h = DisplayUtil.dip2px(context, 98f)
        val show = y > targetY
        if (show != mBottomShown) {
            mBottomShown = show
            if (show) {
                animateBottomLayout(h.toFloat(), 0f)
            } else {
                animateBottomLayout(0f, h.toFloat())
            }
        }
        // title bar
        mBinding?.titleBar?.onScrollChanged(y)
    }

    /**
     * h is the start and r the end translationY; a positive value pushes llBottom down out of
     * view.
     */
    private fun animateBottomLayout(h: Float, r: Float) {
        val set = Animatable.newBuilder()
            .which(
                TranslationYAnimation.newBuilder(mBinding?.llBottom)
                    .values(h, r).build()
            )
            .build()
        set.start()
    }

    /**
     * Both callbacks hide the loading dialog. The error path reacts only to code 1003 by opening
     * the U-coin dialog route and showing a toast; any other error just hides the loading.
     */
    private val mUcoinPayListener: BaseLayout.OnLoadListener<UCoinPayResponse> =
        object : BaseLayout.OnLoadListener<UCoinPayResponse> {
            override fun onSuccess(response: UCoinPayResponse?) {
                LoadingDialogHelper.hideOpLoading()
                onPaySuccess()
            }

            override fun onError(errorBean: ErrorBean?) {
                LoadingDialogHelper.hideOpLoading()
                if (null != errorBean) {
                    if (errorBean.code == 1003) {
                        ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
                        LoadingDialogHelper.hideOpLoading()
                        if (!ActivityUtil.isFinish(activity)) {
                            val content = "U币不足，请充值"
                            if (!TextUtils.isEmpty(content)) {
                                ToastUtil2.showToast(activity, content)
                            }
                        }
                    }
                }
            }
        }

    private fun onUcoinPayClick() {
        // With nothing selected, the click returns before the loading dialog is shown.
        val pkgBean = selectedPkg ?: return
        LoadingDialogHelper.showOpLoading(context)
        mUCoinPayTask?.uCoinPay(pkgBean.u_coin_package?.id.toString(), mUcoinPayListener)
    }

    /**
     * findLast means the last selected item wins if several are flagged; the result is null when
     * the list is empty.
     */
    private val selectedPkg: VipPkgBean?
        get() = mAdapter.items.findLast { it.isSelected }

    /**
     * Routes to the payment activity with JSON params; the outcome comes back through
     * onPayResultEvent instead of a return value.
     */
    private fun onRmbPayClick() {
        val pkgBean = selectedPkg ?: return
        val pkgId = pkgBean.id
        val amount = pkgBean.price
        val params = PaymentDialogActivity.Params()
        params.pkg_id = pkgId
        params.price = amount
        params.mark_code = ""
        // Passes the package's isSubscribe value as contract_pay.
        params.contract_pay = pkgBean.isSubscribe
        ARouter.getInstance().build("/base/payment_activity").withString("extra_key_json", JsonParser.object2Json(params)).navigation()
    }

    /**
     * Updates the main and bottom-bar labels together so they match. The U-coin price falls back
     * to 0 when u_coin_package is null.
     */
    private fun onSelectedChange(pkgBean: VipPkgBean) {
        mBinding?.also { binding ->
            binding.tvPayRmb.text = "支付￥${pkgBean.price}"
            binding.tvPayUcoin.text =
                "${pkgBean.u_coin_package?.price ?: 0}U币 兑换"
            binding.tvPayUcoinToRmb.text =
                "（仅需￥${pkgBean.u_coin_package.price_to_rmb}）"
            binding.layoutSwitchText.switchText(pkgBean.package_explain)
            binding.tvBottomUcoin.text = "U币兑换"
            binding.tvBottomRmb.text = "支付￥${pkgBean.price}"
        }
    }

    /**
     * Tasks exist only from here on, so pay clicks before this point reach null tasks and do
     * nothing. The package, info and recommend loads start together, and the event subscriptions
     * follow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = createApiTask(GetVipPackageLayout::class.java)
        mGetVipPackageLayout = layout
        layout?.getVipPackage(43, mListener)
        mUCoinPayTask = createApiTask(UCoinPayTask::class.java)
        mGetYueInfoTask = createApiTask(GetYueInfoTask::class.java)
        mGetYueRecommendTask = createApiTask(GetYueRecommendTask::class.java)
        mGetYueInfoTask?.get(mToUid, mInfoListener)
        mGetYueRecommendTask?.get(mRecommendListener)
        handleRxBus()
    }

    override fun getLayoutRes(): Int = 0

    /**
     * Marks the default package as selected before handing the list to the adapter, so the grid
     * renders with its selection.
     */
    private val mListener =
        object : BaseLayout.OnLoadListener<GetVipPackageResponse> {
            override fun onSuccess(response: GetVipPackageResponse?) {
                val u_coin = response?.items?.u_coin
                mBinding?.tvUcoin?.also {
                    it.text = "U币账户余额：${u_coin}U币"
                }
                var hasDefault = false
                // Every item with defaultPkg == 1 is selected and updates the labels, so with
                // several defaults the labels show the last one. For example, flags [0,1,0] select
                // only the second item.
                response?.items?.items?.forEach {
                    it.isSelected = it.defaultPkg == 1
                    if (it.isSelected) {
                        hasDefault = true
                        onSelectedChange(it)
                    }
                }
                // With no default, the first item is selected. An empty or null list leaves
                // nothing selected, so both pay clicks return early.
                if (!hasDefault) {
                    response?.items?.items?.firstOrNull()?.also {
                        it.isSelected = true
                        onSelectedChange(it)
                    }
                }
                mAdapter.replace(response?.items?.items)
            }

            // Errors are ignored; the grid keeps whatever it showed before.
            override fun onError(errorBean: ErrorBean) {}
        }

    private fun confirmQianXian() {
        // Uses the count from the last info response, or 0 if none has arrived. Both values go
        // into the map as strings.
        val count = (mGetYueInfoResponse?.items?.count ?: 0)
        val map = mutableMapOf("to_uid" to mToUid, "count" to count.toString())
        val json = AppJsonHelper.getKeyJson(map)
        ARouter.getInstance()
            .build("/base/activity_confirm_qianxian_dialog")
            .withString("extra_key_json", json)
            .navigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next view's first scroll event position the bottom bar
        // again.
        mBottomShown = null
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * A null json leaves the bundle empty, so onCreateView skips parsing.
         */
        fun newInstance(json: String?): BuyYuePackageFragment {
            val fragment = BuyYuePackageFragment()
            val bundle = Bundle()
            json?.let {
                bundle.putString("extra_key_json", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mGetYueInfoResponse: GetYueInfoResponse? = null
    private var mGetYueInfoTask: GetYueInfoTask? = null
    private var mGetYueRecommendTask: GetYueRecommendTask? = null
    private var comeFrom: String? = null
    /**
     * Set by onPaySuccess and cleared by mInfoListener once the dialog has been shown.
     */
    private var showQianxianDialog = false
    /**
     * Mirrors detail.count from the latest info response; read by the QianXianEvent handler.
     */
    private var qianXianCount: Int = 0

    /**
     * Stores the response first, so that showQianxianDialog and confirmQianXian, called below,
     * read the new count.
     */
    private val mInfoListener = object : BaseLayout.OnLoadListener<GetYueInfoResponse> {
        override fun onSuccess(response: GetYueInfoResponse?) {
            mGetYueInfoResponse = response
            response?.items?.let { detail ->
                qianXianCount = detail.count
                if (showQianxianDialog && detail.count > 0) {
                    showQianxianDialog()
                    showQianxianDialog = false
                }

                mBinding?.also { binding ->
                    if (detail.banner.isNotEmpty()) {
                        binding.viewpager?.also {
                            it.setImageResPaths(detail.banner)
                            it.startCarousel(2000)
                        }
                    }

                    val qianXianTxt = "我的牵线次数：${detail.count}次"
                    val str = SpannableString(qianXianTxt)
                    // The span enlarges only the digits. For example, with count 12 the prefix is
                    // 7 characters long, so the span covers indices 7 to 9, the "12", at 1.5 times
                    // the text size.
                    str.setSpan(RelativeSizeSpan(1.5f), "我的牵线次数：".length,
                        "我的牵线次数：".length + detail.count.toString().length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvQianxianCount.text = str
                    // The click listener captures this response's detail, so it checks the count
                    // from this response.
                    binding.tvQianxian.setOnClickListener {
                        if (detail.count > 0) {
                            confirmQianXian()
                        } else {
                            ToastUtil2.showToast(activity, "牵线开得早，对象马上到！ 您当前没有牵线次数哦~速去购买~")
                        }
                    }
                    detail.user?.let {
                        // Genders other than the two listed leave the frame image unchanged. The
                        // left frame uses the "_right" drawables and the right frame the "_left"
                        // ones.
                        when (it.gender) {
                            "男" -> binding.ivAvatarFrameLeft.setImageResource(R.drawable.base_icon_male_right)
                            "女" -> binding.ivAvatarFrameLeft.setImageResource(R.drawable.base_icon_female_right)
                        }
                    }
                    detail.to_user?.let {
                        when (it.gender) {
                            "男" -> binding.ivAvatarFrameRight.setImageResource(R.drawable.base_icon_male_left)
                            "女" -> binding.ivAvatarFrameRight.setImageResource(R.drawable.base_icon_female_left)
                        }
                    }
                    ILProxy.with(context).show(detail.user.avatar, binding.ivAvatarLeft)
                    detail.to_user?.let { ILProxy.with(context).show(it.avatar, binding.ivAvatarRight) }
                }
            }
        }

        override fun onError(errorBean: ErrorBean?) {}
    }
    private var yueRecommendAdapter: YueRecommendAdapter? = null

    /**
     * Replaces the recommend list, then loads up to three service images into ivFuWu1 to ivFuWu3;
     * any further pics are ignored, and a null pic list ends the method after the list update.
     */
    private val mRecommendListener = object : BaseLayout.OnLoadListener<GetYueRecommendResponse> {
        override fun onSuccess(response: GetYueRecommendResponse?) {
            yueRecommendAdapter?.replace(response?.items?.list)

            val screenWidth = AppUtil.getScreenWidth(activity).toFloat()
            val pics = response?.items?.pic ?: return
            if (pics.size > 0) {
                if (ActivityUtil.isFinish(activity)) return
                Glide.with(activity!!).load(pics[0]).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (ActivityUtil.isFinish(activity)) return
                        // Scales the height to the screen width with float division. For example,
                        // a 540x300 image on a 1080-wide screen gives 1080 / 540 * 300 = 600.
                        val h = screenWidth / resource.intrinsicWidth * resource.intrinsicHeight
                        mBinding?.ivFuWu1?.also {
                            val params = it.layoutParams
                            params?.height = h.toInt()
                            params?.width = screenWidth.toInt()
                            it.layoutParams = params
                            it.setImageDrawable(resource)
                        }
                    }
                })
            }
            if (pics.size > 1) {
                // Each load is skipped if the activity has finished, and each callback checks
                // again because the activity can finish while the image is loading.
                if (ActivityUtil.isFinish(activity)) return
                Glide.with(activity!!).load(pics[1]).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (ActivityUtil.isFinish(activity)) return
                        val h = screenWidth / resource.intrinsicWidth * resource.intrinsicHeight
                        mBinding?.ivFuWu2?.also {
                            val params = it.layoutParams
                            params?.height = h.toInt()
                            params?.width = screenWidth.toInt()
                            it.layoutParams = params
                            it.setImageDrawable(resource)
                        }
                    }
                })
            }
            if (pics.size > 2) {
                if (ActivityUtil.isFinish(activity)) return
                Glide.with(activity!!).load(pics[2]).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (ActivityUtil.isFinish(activity)) return
                        val h = screenWidth / resource.intrinsicWidth * resource.intrinsicHeight
                        mBinding?.ivFuWu3?.also {
                            val params = it.layoutParams
                            params?.height = h.toInt()
                            params?.width = screenWidth.toInt()
                            it.layoutParams = params
                            it.setImageDrawable(resource)
                        }
                    }
                })
            }
        }
        // Errors are ignored, so the recommend list and images stay as they were.
        override fun onError(errorBean: ErrorBean?) {}
    }

}
