/*
 * Shows a paged, pull-to-refresh list of users where each row can be followed, sent a "love"
 * (flower), opened in detail or messaged. Loading is delegated to the view model, which reports
 * back through the listener callbacks; every load result callback ends in stopRefresh, which syncs
 * the empty view, load-more switch and spinners to the adapter's item count. The activity tracks
 * the requested page number itself and rolls it back when a bottom load fails. EventBus events
 * from other screens update the last tapped row's flower state or hide the profile-completion
 * prompt; registration in onCreate is undone in onDestroy.
 */
package com.selmetix.component.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.bean.ErrorBean
import com.selmetix.component.home.dialog.SendFlowerExplainDialog
import com.selmetix.base.event.CompleteSuccessEvent
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.ChoiceUsersCarefullyAdapter
import com.selmetix.component.home.bean.ListItem
import com.selmetix.component.home.databinding.ActivityChoiceUsersCarefullyBinding
import com.selmetix.component.home.event.SendFlowerEvent
import com.selmetix.component.home.listener.ChoiceUsersCarefullyListener
import com.selmetix.component.home.viewmodel.ChoiceUsersCarefullyViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoiceUsersCarefullyActivity : LifecycleActivity(), ChoiceUsersCarefullyListener,
    ChoiceUsersCarefullyAdapter.OnCallback {

    private lateinit var mBinding: ActivityChoiceUsersCarefullyBinding
    private lateinit var viewModel: ChoiceUsersCarefullyViewModel

    /**
     * Last page requested: starts at 1, reset to 1 on refresh, incremented before each loadMore
     * and decremented when a bottom load ends in no data, no network or an error, so the next pull
     * asks for the same page again.
     */
    private var page: Int = 1

    private lateinit var adapter: ChoiceUsersCarefullyAdapter

    /**
     * Created on first chat tap; the presenter's callback opens a P2P session with the uid only
     * when its check result is true.
     */
    private val chatPresenter by lazy {
        ChatLimitedPresenter(this) { b, uid ->
            if (b) {
                NimUIKit.startP2PSession(this, uid)
            }
        }
    }

    /**
     * Adapter position of the last send-love tap, -1 until one happens; onSendFlowerEvent relies
     * on it because that result arrives by event rather than with an index.
     */
    private var currentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choice_users_carefully)
        SystemUiUtil.enableStatusBarTranslucent(this)
        viewModel = ViewModelProvider(this).get(ChoiceUsersCarefullyViewModel::class.java)
        // Opening this screen stores false under the badge key.
        SpUtils.put("show_choice_list_badge", false)
        mBinding.titleBar.setTitle("精选")

        viewModel.setOnListener(this)

        adapter = ChoiceUsersCarefullyAdapter(this, this)
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        // Shown before the first request; stopRefresh hides it whatever the outcome.
        mBinding.loading.visibility = View.VISIBLE
        // The first load asks for page 1 directly, matching the initial value of page.
        viewModel.loadChoiceUsersData(1)
        mBinding.recycler.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.refresh()
            }
        })
        mBinding.refreshLayout.setOnLoadmoreListener(object :OnLoadmoreListener{
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                // More pages are requested while the list holds at most 9 items, or once
                // CompleteUtils.check passes; otherwise the llView prompt appears and the footer
                // is stopped without a request. With 10 items and a failing check, page stays
                // unchanged.
                if (adapter.items.size <= 9 || CompleteUtils.check(
                        this@ChoiceUsersCarefullyActivity)){
                    page += 1
                    viewModel.loadMore(page)
                }else{
                    mBinding.llView.visibility = View.VISIBLE
                    mBinding.refreshLayout.finishLoadmore()
                }
            }
        })
        // The prompt leads to CompleteUtils.startActivity with 0; a later CompleteSuccessEvent
        // hides it again.
        mBinding.llView.setOnClickListener{
            CompleteUtils.startActivity(this,0)
        }
    }



    /**
     * A copy of the list replaces all rows; a null list leaves the current rows in place.
     */
    override fun onRefresh(list: List<ListItem>?) {
        list?.let {
            adapter.replace(it.toList())
        }
        stopRefresh()
    }

    /**
     * A copy of the new page is appended after the existing rows.
     */
    override fun onLoadMore(list: List<ListItem>?) {
        list?.let {
            adapter.addAll(it.toList())
        }
        stopRefresh()
    }

    override fun noData() {
        // Only bottom loads roll back the page, and never below 0. Example: loading page 3 finds
        // nothing, page drops to 2, and the next load-more asks for 3 again.
        if (viewModel.loadType.value == ChoiceUsersCarefullyViewModel.Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        stopRefresh()
    }

    override fun noNet() {
        if (viewModel.loadType.value == ChoiceUsersCarefullyViewModel.Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        stopRefresh()
    }

    override fun onError(msg: String?) {
        if (viewModel.loadType.value == ChoiceUsersCarefullyViewModel.Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        stopRefresh()
    }

    override fun onLikeFail() {
    }

    /**
     * Marks the row as followed and redraws only that row.
     */
    override fun onLikeSuccess(index: Int) {
        ToastUtil2.showToast(this, "关注成功")
        var item = adapter.getItem(index)
        if (item is ListItem) {
            if (index != -1) {
                item.`is_like` = true
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sets the flower flag to "1" on the row's ext, if ext is present, and redraws the row.
     */
    override fun onSendLoveSuccess(index: Int) {
        ToastUtil2.showToast(this, "比心成功 +5U币")
        var item = adapter.getItem(index)
        if (item is ListItem) {
            if (index != -1) {
                item.ext?.if_flowers = "1"
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Only error code 1003 is acted on, by routing to the coin dialog with the row's avatar; a
     * null error or any other code does nothing.
     */
    override fun onSendLoveFail(index: Int, errorBean: ErrorBean?) {
        if (errorBean != null){
            when(errorBean.code){
                1003 -> {
                    if (index != -1)
                    {
                        var item = adapter.getItem(index)
                        if (item is ListItem){
                            ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                                .withString("user_img", item.avatar)
                                .navigation()
                        }
                    }
                }
            }
        }

    }

    override fun onItemClick(position: Int, userId: String?) {
        if (userId != null){
            var json_id = AppJsonHelper.getUidJson(userId)
            // The uid is wrapped as JSON for the detail screen, which is also told to hide its
            // like control.
            ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", json_id).withBoolean("extra_key_hide_like", true).navigation()
        }
    }

    override fun onChatClick(position: Int, userId: String?) {
        // A null uid returns before the presenter is touched.
        chatPresenter.checkFangSaoRao(userId ?: return, false)
    }

    /**
     * Until isSendFlowerExplain is stored as true, the tap opens the explanation dialog with the
     * uid and avatar instead of sending; that path reports back through SendFlowerEvent using the
     * position saved here.
     */
    override fun onSendLoveClick(position: Int, userId: String?, avater:String?) {
        currentPosition = position
        if (userId != null && !TextUtils.isEmpty(userId)) {
            if (SpUtils.getBoolean("isSendFlowerExplain") == true) {
                viewModel.sendLove(userId, position)
            } else {
                var activity = this
                var intent = Intent(activity, SendFlowerExplainDialog::class.java)
                intent.putExtra("uid", userId)
                intent.putExtra("imgUrl",avater)
                activity.startActivity(intent)
            }
        }
    }

    override fun onLikeClick(position: Int, userId: String?, avater: String?) {
        // A null uid skips the request.
        viewModel.like(userId ?: return, position)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFlowerEvent(event: SendFlowerEvent) {
        // Applies the same row update as onSendLoveSuccess, but to the position saved at the last
        // send-love tap.
        if (event.isSuccess) {
            ToastUtil2.showToast(this, "比心成功 +5U币")
            var item = adapter.getItem(currentPosition)
            if (item is ListItem){
                if (currentPosition != -1)
                {
                    item.ext?.if_flowers = "1"
                    adapter.notifyItemChanged(currentPosition)
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteSuccess(event: CompleteSuccessEvent) {
        // Hides the prompt only if the check now passes.
        if (CompleteUtils.check(this)) {
            mBinding.llView.visibility = View.GONE
        }
    }

    /**
     * An empty list shows the included empty view and disables load-more; any rows hide it and
     * re-enable load-more. Then the loading view is hidden and both refresh and load-more
     * animations are finished, whichever one was running.
     */
    fun stopRefresh(){
        if (adapter.items.size > 0) {
            mBinding.included.visibility = View.GONE
        } else {
            mBinding.included.visibility = View.VISIBLE
        }

        if (adapter.items.size == 0) {
            mBinding.refreshLayout.setEnableLoadmore(false)
        } else {
            mBinding.refreshLayout.setEnableLoadmore(true)
        }
        mBinding.loading.visibility = View.GONE
        mBinding.loading.stop()
        mBinding.refreshLayout.finishLoadmore()
        mBinding.refreshLayout.finishRefresh()
    }

}
