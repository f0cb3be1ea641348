/*
 * Shows one prefecture's list of users as a pull-to-refresh page and reacts to the actions users
 * take on its rows. The prefecture id comes from the JSON argument that newInstance stores, and it
 * is read in onViewCreated before the base class is set up; buildRequest then puts it on every
 * list request. Row actions arrive as events: some go through action, which blocks fast repeat
 * clicks, runs its block, reports a look and logs an analytics event, while others go straight to
 * the view model. A successful payment, from either of two events, sets gold VIP, removes the
 * footer and turns on loading from both ends; first-page loads rebuild the header and add the
 * footer for users without gold VIP.
 */
package com.selmetix.component.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.netease.nim.uikit.mu.https.presenter.MsgOpPresenter
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.BaseUser
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.SendFlowerExplainDialog
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.activity.PrefectureDetailActivity
import com.selmetix.component.home.adapter.PrefectureDetailAdapter
import com.selmetix.component.home.bean.ListItem
import com.selmetix.component.home.bean.Prefecture
import com.selmetix.component.home.bean.PrefectureDetailFooterItem
import com.selmetix.component.home.bean.PrefectureDetailHeaderItem
import com.selmetix.component.home.databinding.HomeFragmentPrefectureDetailBinding
import com.selmetix.component.home.di.PrefectureDetailComponent
import com.selmetix.component.home.event.ExchangeWechatEvent
import com.selmetix.component.home.event.PrefectureHiEvent
import com.selmetix.component.home.event.PrefectureUserEvent
import com.selmetix.component.home.fragment.presenter.PrefectureDetailPresenter
import com.selmetix.component.home.listener.ChoiceUsersCarefullyListener
import com.selmetix.component.home.request.PrefectureDetailRequest
import com.selmetix.component.home.request.PrefectureLookedRequest
import com.selmetix.component.home.response.PrefectureDetailResponse
import com.selmetix.component.home.task.PrefectureLookedTask
import com.selmetix.component.home.v.PrefectureDetailView
import com.selmetix.component.home.viewmodel.ChoiceUsersCarefullyViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Takes list requests and responses from BasePageFragment, and results of like and send-love calls
 * through ChoiceUsersCarefullyListener, which onViewCreated registers with the view model.
 */
class PrefectureDetailFragment : BasePageFragment<PrefectureDetailView, PrefectureDetailPresenter,
        PrefectureDetailComponent,
        PrefectureDetailResponse>(), PrefectureDetailView,
    ChoiceUsersCarefullyListener {
    private val msgOpPresenter = MsgOpPresenter(this)
    override fun getAdapter() = PrefectureDetailAdapter(requireActivity())

    /**
     * Page size is Int.MAX_VALUE, so each request asks for the whole list in one page.
     */
    override fun buildRequest(firstPage: Boolean) = PrefectureDetailRequest().apply {
        isFirstPage = firstPage
        pid = mPrefectureId
        pageSize = Int.MAX_VALUE
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getLayoutRes() = R.layout.home_fragment_prefecture_detail

    /**
     * Stays null until onViewCreated, and look does nothing while it is null.
     */
    private var mPrefectureLookedTask: PrefectureLookedTask? = null
    private var mPrefectureId = 0
    private var mBinding: HomeFragmentPrefectureDetailBinding? = null
    private var mLoginUser: UserInfo? = null
    /**
     * Set by onPaySuccess and checked again on each first-page load; while it is false, the footer
     * item is shown and loading more from the end is turned off.
     */
    private var mGoldVip = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = HomeFragmentPrefectureDetailBinding.inflate(inflater).apply {
            this.titleBar.onScroll(0)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The id must be parsed before super.onViewCreated, so that any request the base class
        // builds during that call already has the right pid rather than 0.
        val json = arguments?.getString("extra_key_json")
        val params = JsonParser.parserObject(json, PrefectureDetailActivity.Params::class.java)
        mPrefectureId = params.id
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so each new view registers once more.
        EventBus.getDefault().register(this)
        SystemUiUtil.enableStatusBarTranslucent(requireActivity())
        mLoginUser = UserRepo.getInstance()
            .getWithSafe(context)
        mPrefectureLookedTask = createApiTask(PrefectureLookedTask::class.java)
        viewModel = ViewModelProvider(this).get(ChoiceUsersCarefullyViewModel::class.java)
        viewModel.setOnListener(this)
        handleRx()
    }

    private lateinit var viewModel: ChoiceUsersCarefullyViewModel

    // 送Ta爱心
    fun onSendLoveClick(position: Int, userId: String?, avater: String?) {
        // A null or empty id does nothing.
        if (userId != null && !TextUtils.isEmpty(userId)) {
            // Only when the saved flag is true is love sent straight away; otherwise the
            // explanation screen opens with the uid and avatar, and nothing is sent from here.
            if (SpUtils.getBoolean("isSendFlowerExplain") == true) {
                viewModel.sendLove(userId, position)
            } else {
                val intent = Intent(requireActivity(), SendFlowerExplainDialog::class.java)
                intent.putExtra("uid", userId)
                intent.putExtra("imgUrl", avater)
                startActivity(intent)
            }
        }
    }

    // 点赞关注
    fun onLikeClick(position: Int, userId: String?, avater: String?) {
        // A null userId returns without calling the view model.
        viewModel.like(userId ?: return, position)
    }

    @SuppressLint("CheckResult")
    private fun handleRx() {
        createDestroySubscription(PrefectureUserEvent::class.java) {
            // Opening a user's profile is reported as a TYPE_USER look and logged as "bp_66".
            action(it.uid, PrefectureLookedRequest.TYPE_USER, "bp_66") {
                ARouterUtils.aroute(
                    "/home/user_detail_activity",
                    AppJsonHelper.getUidJson(it)
                )
            }
        }
        createDestroySubscription(PrefectureHiEvent::class.java) {
            // Flags 1 and 2 call the view model directly, so they skip the fast-click guard, the
            // look report and the analytics event; only flag 3 goes through action. Any other flag
            // is ignored.
            when {
                it.flag == 1 -> {
                    onSendLoveClick(it.position, it.uid, it.avatar)
                }
                it.flag == 2 -> {
                    onLikeClick(it.position, it.uid, it.avatar)
                }
                it.flag == 3 -> {
                    action(it.uid, PrefectureLookedRequest.TYPE_CHAT, "bp_68") {
                        chatPresenter.checkFangSaoRao(it)
                    }
                }
            }
        }

        createDestroySubscription(ExchangeWechatEvent::class.java) {
            // The block is empty, so the exchange only reports a TYPE_WECHAT look and logs
            // "bp_67".
            action(it.uid, PrefectureLookedRequest.TYPE_WECHAT, "bp_67") {
            }
        }

        // Handled the same way as a successful PayResultEvent.
        createDestroySubscription(UCoinPayTask.UCoinPayEvent::class.java) {
            if (it.isSuccess) onPaySuccess()
        }
    }

    /**
     * Built on first use, when a flag-3 event comes in; the callback opens the chat screen only
     * when its first argument is true.
     */
    private val chatPresenter: ChatLimitedPresenter by lazy {
        ChatLimitedPresenter(this) { isChatLimited, uid ->
            if (isChatLimited) {
                ARouterUtils.aroute("/msg/activity_chat", AppJsonHelper.getUidJson(uid))
            }
        }
    }

    /**
     * The block runs before the look is reported and the event is logged; a fast repeat click
     * returns before any of the three steps.
     */
    private fun action(uid: String, lookType: Int, eventId: String, goldVipBlock: (uid: String) -> Unit) {
        if (ClickUtils.isFastClick()) return
        goldVipBlock(uid)
        look(uid, mPrefectureId, lookType)
        MEvent.onEvent(context, eventId)
    }

    private fun look(uid: String, pId: Int, viewType: Int) {
        mPrefectureLookedTask?.let {
            val request = PrefectureLookedRequest().apply {
                to_uid = uid
                this.pid = pId
                view_type = viewType
            }
            it.look(request)
        }
    }

    /**
     * Puts a fixed vertical gap of qb_px_12 between rows.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val itemSpace = resources.getDimensionPixelSize(R.dimen.qb_px_12)
        return VerticalSpacesItemDecoration(itemSpace, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        if (event.result.isSuccess) {
            onPaySuccess()
        }
    }

    private fun onPaySuccess() {
        mGoldVip = true
        // BOTH allows pulling from the end to load more, which the first-page load turns off for
        // users without gold VIP.
        mPrv.mode = PullToRefreshBase.Mode.BOTH
        // A new footer item is built for the current id, so contains and remove match the shown
        // footer only if footer items compare equal by value.
        if (mAdapter.items.contains(PrefectureDetailFooterItem(mPrefectureId))) {
            mAdapter.remove(PrefectureDetailFooterItem(mPrefectureId))
        }
        mBinding?.layoutPrefectureVip?.visibility = View.GONE
    }

    override fun onPreRefreshComplete(response: PrefectureDetailResponse) {
        super.onPreRefreshComplete(response)
        if (response.isFirstPage) {
            val prefecture = response.prefecture
            inflateTitle(prefecture)
            // Removing an existing header at position 0 first keeps headers from stacking up over
            // repeated refreshes.
            if (!mAdapter.items.isEmpty()) {
                val displayItem = mAdapter.items[0]
                if (displayItem is PrefectureDetailHeaderItem) {
                    mAdapter.remove(0)
                }
            }
            val score_user_list = response.prefecture.hot_chat_list
            // The header is added back only when hot_chat_list has entries, so an empty list
            // leaves the page without one.
            if (!score_user_list.isNullOrEmpty()) {
                mAdapter.add(0, PrefectureDetailHeaderItem(prefecture))
            }
            // A payment made on this page keeps gold VIP status; otherwise it is checked again on
            // every first-page load.
            mGoldVip = mGoldVip || UserInfoUtil.isGoldVip(mLoginUser)
            mBinding?.layoutPrefectureVip?.setPrefecture(prefecture)

            // When gold VIP is true nothing is changed here, so the mode set by onPaySuccess or
            // the base class stays.
            if (!mGoldVip) {
                // Checking first keeps a refresh from adding a second footer.
                if (!mAdapter.items.contains(PrefectureDetailFooterItem(mPrefectureId))) {
                    mAdapter.add(PrefectureDetailFooterItem(mPrefectureId))
                }
                mPrv.mode = PullToRefreshBase.Mode.PULL_FROM_START
            }
        }
    }

    private fun inflateTitle(prefecture: Prefecture) {
        mBinding?.titleBar?.let {
            it.setTitle(prefecture.prefecture.name)
            it.setSubTitle(
                if (prefecture.isJoinedPrefecture) "已加入" else prefecture.totalParticipate)
        }
    }

    /**
     * These view callbacks do nothing in this fragment.
     */
    override fun onError(msg: String?) {}

    override fun onRefresh(list: List<ListItem>?) {}

    override fun onLoadMore(list: List<ListItem>?) {}

    override fun noData() {}

    override fun noNet() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The JSON is stored under "extra_key_json", the key onViewCreated reads the prefecture id
         * from.
         */
        fun newInstance(json: String): Fragment {
            val fragment = PrefectureDetailFragment()
            val args = Bundle()
            args.putString("extra_key_json", json)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLikeSuccess(index: Int) {
        ToastUtil2.showToast(requireContext(),"关注成功")
        val item = mAdapter.getItem(index)
        // Only a BaseUser row is changed, and only that row is redrawn.
        if(item is BaseUser && index != -1){
            item.isLiked = true
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun onLikeFail() {
    }

    override fun onSendLoveSuccess(index: Int) {
        ToastUtil2.showToast(requireContext(),"比心成功 +5U币")
        val item = mAdapter.getItem(index)
        if(item is BaseUser && index != -1){
            //更改发送状态
            item.ext?.if_flowers = "1"
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun onSendLoveFail(index: Int, errorBean: ErrorBean?) {
        // Only error code 1003 with a valid index is handled; for that code the recharge dialog
        // opens with the row user's avatar, and any other failure is ignored.
        if (errorBean?.code == 1003 && index != -1) {
            //余额不足
            ToastUtil2.showToast(requireContext(),"U币不足，请充值")
            val item = mAdapter.getItem(index)
            if(item is BaseUser){
                ARouter.getInstance()
                    .build("/user/send_flower_ub_coin_dialog")
                    .withString("user_img", item.avatar)
                    .navigation()
            }
        }
    }
}
