/*
 * Shows a horizontal strip of tag groups above a vertical list. The first list entry is the
 * selected group itself, and the users fetched page by page for that group's pid follow it. The
 * view model's tagList LiveData drives the tab strip and the first user request, while its
 * userList LiveData appends each page to items. stopLoading ends whichever refresh or load-more
 * gesture is active. Tab clicks, pull gestures and both observers share tabPosition, currentPid,
 * currentTitle and page, and EventBus delivers flower results and tag clicks from onViewCreated
 * until onDestroy.
 */
package com.selmetix.component.trends.v.impl

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.log.MLog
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
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.activity.MoreTagListActivity
import com.selmetix.component.trends.activity.SameTagUserListActivity
import com.selmetix.component.trends.adapter.NewTagTabItemAdapter
import com.selmetix.component.trends.adapter.TagAndUseMultiTypeAdapter
import com.selmetix.component.trends.databinding.NewDynamicTaglistFragmentBinding
import com.selmetix.component.trends.event.TagClickEvent
import com.selmetix.component.trends.response.TagUserListResponse
import com.selmetix.component.trends.viewmodel.TagListViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedHashMap

/**
 * Acts as the tab click listener, the row callback for the list adapter and the result listener
 * for like and flower requests made through the view model.
 */
class NewTagListFragment : LifecycleFragment(), NewTagTabItemAdapter.onTabClickListener,
    TagAndUseMultiTypeAdapter.OnCallback, TagListViewModel.ChoiceUserListener {

    private lateinit var mBinding:NewDynamicTaglistFragmentBinding
    lateinit var mViewModel:TagListViewModel
    lateinit var mTabAdapter:NewTagTabItemAdapter
    lateinit var mAdapter:TagAndUseMultiTypeAdapter
    var tabPosition = 0
    /**
     * Backs mAdapter directly. Index 0 holds the selected group and users follow it, and the
     * positions the adapter reports index into this same list.
     */
    var items = mutableListOf<DisplayItem>()
    /**
     * One-based page number. Load-more increments it before requesting, and the userList observer
     * decrements it again when that request yields null.
     */
    var page:Int = 1
    var currentPid:String? = null
    var currentTitle:String? = null
    /**
     * Stays -1 until a like or flower click records the tapped row, which onSendFlowerEvent then
     * updates.
     */
    private var currentPosition = -1
    private val mFirstTagMap = LinkedHashMap<Int, String>()
    private val chatPresenter: ChatLimitedPresenter by lazy {
        // The presenter's callback opens a peer-to-peer chat only when isLimit is true; otherwise
        // nothing happens.
        ChatLimitedPresenter(this) { isLimit, userId ->
            if (isLimit) {
                NimUIKit.startP2PSession(requireContext(), userId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.new_dynamic_taglist_fragment,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // setClick registers this fragment as the ChoiceUserListener, so onLikeSuccess,
        // onSendLoveFail and the other callbacks below receive the results.
        mViewModel = TagListViewModel()
        mViewModel.setClick(this)

        mTabAdapter = NewTagTabItemAdapter(requireActivity(),this)
        mBinding.rvTitle.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter = mTabAdapter
        }

        mAdapter = TagAndUseMultiTypeAdapter(requireActivity(),items,this)
        mBinding.rvList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            adapter = mAdapter
        }

        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads only the tag groups. The tagList observer then rebuilds
                // items and requests page 1 for the selected group.
                mViewModel.loadType.value = Gloable.RefreshType.Top
                page = 1
                mViewModel.getHotTagList()
            }
        })
        mBinding.refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener{
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                //加载更多
                if(currentPid != null) {
                    // Marking the load as Bootm lets the userList observer know a failed result
                    // must undo the page++ below.
                    mViewModel.loadType.value = Gloable.RefreshType.Bootm
                    page++
                    mViewModel.getTagUserList(currentPid, page)
                }else{
                    ToastUtil2.showToast("标签类型id为空")
                    mBinding.refreshLayout.finishLoadmore()
                }
            }
        })

        mBinding.tvAdd.setOnClickListener {
            ARouter.getInstance().build("/user/user_tag_activity").navigation()
        }
        initData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFlowerEvent(event: SendFlowerEvent) {
        if (event.isSuccess) {
            ToastUtil2.showToast(requireContext(), "比心成功 +5U币")
            // Only the row recorded by the last like or flower click is updated. A male user is
            // marked liked, a female user gets ext.if_flowers set to "1", and only that row is
            // redrawn.
            if (currentPosition != -1) {
                val user = items[currentPosition]
                user as TagUserListResponse.User
                if(user.gender.equals("男")){
                    user.is_like = true
                }else if(user.gender.equals("女")){
                    user.ext?.if_flowers = "1"
                }
                mAdapter.notifyItemChanged(currentPosition)
            }
        }
    }
    private fun initData() {
        mViewModel.apply {
            getHotTagList()
            // On each new group list, the group at tabPosition is marked selected and a copy of
            // the list is handed to the tab adapter.
            tagList.observe(viewLifecycleOwner) { list ->
                lifecycleScope.launch {
                    list?.let {
                        // getOrNull keeps a tabPosition beyond a shorter refreshed list from
                        // throwing; nothing is marked selected in that case.
                        val pos = it.getOrNull(tabPosition)
                        when(pos != null){
                            true -> pos!!.is_selected = true
                            false -> {}
                        }
                        mTabAdapter.replace(list.toList())
                        // The list header is only filled when at least one group has tags.
                        var groupsWithTags = list.filter { it?.tag?.size ?:0 > 0 }
                        // For example, with three groups that all have empty tag lists,
                        // groupsWithTags is empty, so items is left untouched and only the
                        // spinners are stopped.
                        if(groupsWithTags.size > 0){
                            val item = list.getOrNull(tabPosition)
                            item?.let {
                                if(items.size > 0){
                                    items.clear()
                                }
                                items.add(it)
                                mAdapter.notifyDataSetChanged()
                                currentPid = it.pid
                                currentTitle = it.title
                                //获取列表
                                it.pid?.let { pid -> mViewModel?.getTagUserList(pid,1) }
                            }
                            // With no selected group or no pid, no user request is sent, so the
                            // userList observer will never call stopLoading; it has to be done
                            // here.
                            if(item?.pid == null){
                                stopLoading()
                            }
                        }else{
                            stopLoading()
                        }
                    }
                }
            }
            // A non-null page is appended after the existing rows. If page 3 returns null during
            // load-more, page drops back to 2, so the next load-more asks for 3 again.
            userList.observe(viewLifecycleOwner) { list ->
                lifecycleScope.launch {
                    if(list != null) {
                        items.addAll(list)
                        mAdapter.notifyDataSetChanged()
                    }else {
                        if (mViewModel.loadType.value == Gloable.RefreshType.Bootm) {
                            //如果加载失败 page数量保持不变
                            page--
                        }
                    }
                    stopLoading()
                }
            }
        }
    }

    /**
     * Each finish call runs only for the gesture actually in progress, so a load-more is not
     * cancelled by a refresh ending or the reverse.
     */
    fun stopLoading() {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        if (mBinding.refreshLayout.isLoading) {
            mBinding.refreshLayout.finishLoadmore()
        }
    }

    /**
     * tabPosition is stored even when the list is not loaded yet, so the tagList observer later
     * selects this tab.
     */
    override fun onTabSelected(position: Int) {
        tabPosition = position
        val tagList = mViewModel.tagList.value
        MLog.e("tagdev,position-->"+position)
        MLog.e("tagdev,list-->"+tagList?.size)
            // Clicks before the groups arrive, or past the end of the list, change nothing else.
            if(tagList != null && tagList.size > position){
                val item = tagList.get(position)
                item?.let {
                    currentPid = it.pid
                    currentTitle = it.title
                    // The header is replaced even when the group has no pid; in that case no user
                    // request follows, so the list shows only the group.
                    if(items.size > 0){
                        items.clear()
                    }
                    items.add(it)
                    mAdapter.notifyDataSetChanged()

                    //获取列表
                    it.pid?.let { pid ->
                        page = 1
                        // Top marks this as a fresh load, so a null result will not decrement page
                        // below 1.
                        mViewModel.loadType.value = Gloable.RefreshType.Top
                        mViewModel?.getTagUserList(pid,1)

                    }
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagClickEvent(event: TagClickEvent) {
        // Opens the users of the clicked tag, passing its id as "tid"; an event without an item is
        // ignored.
        event.item?.let {
            val mIntent = Intent(requireContext(), SameTagUserListActivity::class.java)
            mIntent.putExtra("tid", it.id)
            startActivity(mIntent)
        }
    }

    override fun onMoreClick() {
        val mIntent = Intent(requireContext(), MoreTagListActivity::class.java)
        // Passes the currently selected group's pid and title, which are still null if no group
        // has been shown yet.
        mIntent.putExtra("pid", currentPid)
        mIntent.putExtra("title", currentTitle)
        startActivity(mIntent)
    }

    override fun onItemClick(position: Int, userId: String?) {
        userId?.let {
            val json = AppJsonHelper.getUidJson(it)
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", json)
                .withBoolean("extra_key_hide_like", true)
                .navigation()
        }
    }

    override fun onChatClick(position: Int, userId: String) {
        // Opening the chat happens later, in the presenter callback declared on chatPresenter.
        chatPresenter.checkFangSaoRao(userId,false)

    }

    override fun onLikeClick(position: Int, userId: String?, avater: String?) {
        // The position is recorded before the request so the success event can find the row.
        currentPosition = position
        mViewModel.like(userId,position)
    }

    override fun onSendLoveClick(position: Int, userId: String?, avater: String?) {
        currentPosition = position
        // Sends directly only when the stored "isSendFlowerExplain" flag is true. Otherwise the
        // explanation dialog activity is opened with the user id and avatar instead of sending.
        if(userId != null && !TextUtils.isEmpty(userId)) {
            val f = SpUtils.getBoolean("isSendFlowerExplain")
            if (f == true) {
                mViewModel.sendLove(userId, position)
            } else {
                val mIntent2 = Intent(this.requireActivity(), SendFlowerExplainDialog::class.java)
                mIntent2.putExtra("uid", userId)
                mIntent2.putExtra("imgUrl", avater)
                startActivity(mIntent2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onViewCreated, so events stop arriving once the fragment is
        // destroyed.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onLikeSuccess(index:Int) {
        ToastUtil2.showToast(requireContext(), "关注成功")
        val user = items[index]
        // The row is marked liked and redrawn only if it is a user entry, not the group header at
        // index 0.
        if (user is TagUserListResponse.User && index !=-1) {
            user.is_like = true
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun onSendLoveSuccess(index:Int) {
    }

    override fun onLikeFail() {
    }
    override fun onSendLoveFail(index: Int,e: ErrorBean?) {
        // Only error code 1003 is handled. It shows a toast and routes to the coin dialog with the
        // tapped user's avatar, and every other failure is silent.
        if(e?.code == 1003 && index != -1) {
            ToastUtil2.showToast(requireContext(), "U币不足，请充值")
            val user = items[index]
            if (user is TagUserListResponse.User) {
                ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                    .withString("user_img", user.avatar)
                    .navigation()
            }
        }
    }

    override fun onError(msg: String?) {
    }

    override fun noData() {
    }

    override fun noNet() {
    }
}
