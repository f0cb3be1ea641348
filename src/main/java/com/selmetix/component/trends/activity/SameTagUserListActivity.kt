/*
 * Shows a pageable list of users who share the tag passed in as "tid", loaded by
 * SameTagUserListViewModel and shown by SameTagUserListAdapter over the shared mList. onCreate
 * reads the tag and starting page from the intent and wires pull-to-refresh and load-more.
 * initData then starts the first request and observes the view model's LiveData. Row callbacks
 * open a profile, start a chat, send love or follow, and their outcomes come back through the
 * listener methods or an EventBus SendFlowerEvent, which update the matching mList entry and
 * notify the adapter. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.selmetix.component.trends.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.constant.Gloable
import com.selmetix.base.dialog.SendFlowerExplainDialog
import com.selmetix.base.event.SendFlowerEvent
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.SameTagUserListAdapter
import com.selmetix.component.trends.databinding.ActivitySameTagUsersBinding
import com.selmetix.component.trends.listener.SameTagUserListListner
import com.selmetix.component.trends.response.SameTagUserListResponse
import com.selmetix.component.trends.viewmodel.SameTagUserListViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SameTagUserListActivity : LifecycleActivity() ,View.OnClickListener, SameTagUserListListner, SameTagUserListAdapter.OnCallback {
    private var tid: String? = null
    /**
     * Row of the last send-love click, or -1 before any; onSendFlowerEvent reads it to find which
     * row the explain-dialog path should mark.
     */
    private var currentPosition = -1
    /**
     * Current page number: set to the first page on refresh, raised on load-more, and stepped back
     * when a load-more brings no users.
     */
    var page = 1
    lateinit var viewModel: SameTagUserListViewModel
    lateinit var mBinding: ActivitySameTagUsersBinding
    lateinit var adapter: SameTagUserListAdapter
    var mList = ArrayList<DisplayItem>()
    /**
     * True when the screen was opened with page 2, which then counts as the first page for refresh
     * and for the rollback floor.
     */
    var flag:Boolean = false
    /**
     * Created on first chat click; its callback opens a P2P session only when canChat is true.
     */
    private val chatPresenter: ChatLimitedPresenter by lazy {
        ChatLimitedPresenter(
            this
        ) { canChat, uid ->
            if (canChat) {
                NimUIKit.startP2PSession(this, uid)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        tid = intent.getStringExtra("tid")
        // An intent with page=2 sets flag below, so later refreshes start from 2 instead of 1.
        page = intent.getIntExtra("page",1)
        if (page == 2){
            flag = true
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_same_tag_users)
        SystemUiUtil.enableStatusBarTranslucent(this, mBinding.mTitleBar)
        SystemUiUtil.adjustStatusBarIcon(this, false)
        viewModel= ViewModelProvider(this).get(SameTagUserListViewModel::class.java)
        viewModel.setOnListener(this)
        mBinding.mBackButton.setOnClickListener(this)
        mBinding.tvAdd.setOnClickListener(this)
        adapter = SameTagUserListAdapter(this,mList,this)
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.loading.visibility = View.VISIBLE
        mBinding.recycler.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
               val tagId  = tid
                if (tagId!=null){
                    if (flag){
                        // Refresh restarts at the first page, and the Top load type makes the
                        // result observer clear mList before adding rows.
                        page =2
                    }else{
                        page = 1
                    }
                    viewModel.loadType.value = Gloable.RefreshType.Top
                    viewModel.getTagUserList(tagId,page)
                }
            }

        })
        mBinding.refreshLayout.setOnLoadmoreListener(object :OnLoadmoreListener{
            override fun onLoadmore(refreshLayout: RefreshLayout) {
              val tagId  = tid
                if (tagId!=null){
                    viewModel.loadType.value = Gloable.RefreshType.Bootm
                    // Raised before the request; if the response has no list, the observer lowers
                    // it again, e.g. 3 becomes 4 and then 3.
                    page += 1
                    viewModel.getTagUserList(tagId,page)
                }
            }

        })

        initData()
    }

    private fun initData() {
        val tagId  = tid
        if (tagId!=null){
            // The first load uses Top, so the observer replaces mList rather than appending to it.
            viewModel.loadType.value = Gloable.RefreshType.Top
            viewModel.getTagUserList(tagId,page)
        }
        viewModel.result.observe(this) {
            // Each result, null or not, hides the spinner and ends whichever refresh or load-more
            // indicator is running.
            mBinding.loading.visibility = View.GONE
            if (mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }else if (mBinding.refreshLayout.isLoading){
                mBinding.refreshLayout.finishLoadmore()
            }
            it?.let {
                lifecycleScope.launch {
                    //添加用户tagID +List
                    if (viewModel.loadType.value == Gloable.RefreshType.Top|| adapter.itemCount == 0 ) {
                        mList.clear()
                        it.tags?.let { tags -> mList.add(tags) }
                        adapter.notifyDataSetChanged()
                    }

                    if (it.list != null) {
                        mBinding.included.visibility = View.GONE
                        // Users are appended after existing rows, so a load-more keeps earlier
                        // pages.
                        mList.addAll(it.list!!)
                        adapter.notifyDataSetChanged()
                    } else {
                        // Rollback applies only above the first page and only for load-more: with
                        // flag false, page 2 and no list, page returns to 1. The empty view shows
                        // only when mList has no rows at all.
                        if (page>(if (flag)2 else 1)){
                            if (viewModel.loadType.value == Gloable.RefreshType.Bootm){
                                page -= 1
                            }
                        }
                        mBinding.included.visibility =  if (mList.size == 0) View.VISIBLE else View.GONE
                    }
                }
            } ?: run {
                // A null result takes the same rollback and empty-view rule as a result without a
                // list.
                if (page>(if (flag)2 else 1)){
                    if (viewModel.loadType.value == Gloable.RefreshType.Bootm){
                        page -= 1
                    }
                }
                mBinding.included.visibility =  if (mList.size == 0) View.VISIBLE else View.GONE
            }

        }

        // Only true hides the add button and reports success; false and null both report failure.
        viewModel.mAddTagLiveData.observe(this){
            if (it!=null){
                if (it){
                    mBinding.tvAdd.visibility = View.GONE
                    ToastUtil2.showToast("添加标签成功")
                }else{
                    ToastUtil2.showToast("添加标签失败")
                }
            }else{
                ToastUtil2.showToast("添加标签失败")
            }
        }

        viewModel.callbackType.observe(this){
            when(it){
                Gloable.Direction.NoNetwork -> {
                    ToastUtil2.showToast("没有网络，请检查网络")
                }
                else -> {}
            }
        }

        viewModel.isChoose().observe(this){
            if(it!=null){
                // The add button is shown only when isChoose is false; true or null hide it.
                mBinding.tvAdd.visibility = if (it==false) View.VISIBLE else View.GONE
            }else{
                mBinding.tvAdd.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(position: Int, userId: String?) {
        if (userId!=null){
            // The user id is wrapped into JSON and passed to the user detail route, with liking
            // hidden there.
            val json = AppJsonHelper.getUidJson(userId)
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", json).withBoolean("extra_key_hide_like", true).navigation()
        }
    }

    /**
     * A null userId returns early; the presenter decides whether chatting is allowed, and the lazy
     * callback opens the session.
     */
    override fun onChatClick(position: Int, userId: String?) {
        //聊天
        chatPresenter.checkFangSaoRao(userId ?: return, false)
    }

    override fun onSendLoveClick(position: Int, userId: String?,avater:String?) {
        // Stored before the checks so that the SendFlowerEvent path can find this row after the
        // dialog.
        currentPosition = position
        //送心
        if (userId != null && !TextUtils.isEmpty(userId)) {
            val isSendFlowerExplain = SpUtils.getBoolean("isSendFlowerExplain")
            // With the explain flag stored, love is sent directly and the result arrives in
            // onSendLoveSuccess or onSendLoveFail with this position; otherwise the explain dialog
            // opens and the result arrives as a SendFlowerEvent.
            if (isSendFlowerExplain == true) {
                viewModel.sendLove( userId,position)
            } else {
                val intent = Intent(this, SendFlowerExplainDialog::class.java)
                intent.putExtra("uid", userId)
                intent.putExtra("imgUrl",avater)
                startActivity(intent)
            }
        }
    }

    override fun onLikeClick(position: Int, userId: String?,avater:String?) {
        // The view model receives the position and passes it back to onLikeSuccess, which uses it
        // to mark the row.
        viewModel.like(userId,position)
    }

    override fun onClick(v: View?) {
        // Compares against the bound views to route the back button and the add-tag button.
        when (v) {
            mBinding.mBackButton -> {
                onBackPressed()
            }
            mBinding.tvAdd ->{
                viewModel.addTag(tid)
            }
        }
    }
    //接收送花成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFlowerEvent(event: SendFlowerEvent) {
        // Result of the dialog path: the row at currentPosition gets if_flowers "1" on its ext
        // data and is redrawn, and only user rows are changed.
        if (event.isSuccess) {
            ToastUtil2.showToast(this::class, "比心成功 +5U币")
            //更新比心状态
            if (currentPosition != -1) {
                val item = mList[currentPosition]
                if (item is SameTagUserListResponse.User) {
                    item.ext?.let {
                        it.if_flowers = "1"
                    }
                    adapter.notifyItemChanged(currentPosition)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onLikeSuccess(index:Int) {
        ToastUtil2.showToast(this::class, "关注成功")
        // index is the position given to like(); only user rows get is_like set and are redrawn.
        val item = mList[index]
        if (item is SameTagUserListResponse.User && index != -1) {
            item.is_like = true
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 送心成功
     */
    override fun onSendLoveSuccess(index:Int) {
                // Same row update as the EventBus path, but keyed by the index returned from
                // sendLove.
                ToastUtil2.showToast(this::class, "比心成功 +5U币")
                val item = mList[index]
                if (item is SameTagUserListResponse.User && index != -1) {
                    item.ext?.let {
                        it.if_flowers = "1"
                    }
                    adapter.notifyItemChanged(index)
            }
        }

    override fun onSendLoveFail(index: Int, errorBean: ErrorBean) {
        // Only error code 1003 is handled; for a user row it opens the coin dialog with that
        // user's avatar.
        if (errorBean?.code == 1003 && index != -1) {
            ToastUtil2.showToast(this::class, "U币不足，请充值")
            val item = mList[index]
            if (item is SameTagUserListResponse.User) {
                ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                    .withString("user_img", item.avatar).navigation()
            }
        }
    }

    override fun onLikeFail() {
    }
}
