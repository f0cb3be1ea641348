/*
 * Shows a pager of tag categories above a vertical list of users for the selected category, with
 * pull-to-refresh and paged loading. TagListViewModel delivers categories and user pages through
 * LiveData; the fragment observes both, rebuilds tabs and pages when categories arrive, and
 * replaces or appends users depending on loadType. Selecting a tab or page looks up that
 * category's pid in mFirstTagMap, resets page to 1 and requests its users again. Row actions from
 * DynamicUserListAdapter go to the view model (like), SendFlowerTask (flowers),
 * ChatLimitedPresenter (chat) or ARouter routes. currentPid, page and currentPosition are shared
 * between these callbacks and the asynchronous results.
 */
package com.selmetix.component.trends.v.impl

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.constant.Gloable.RefreshType
import com.selmetix.base.dialog.SendFlowerExplainDialog
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.response.SendFlowerResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.task.SendFlowerTask
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.widget.tablayout.listener.OnTabSelectListener
import com.selmetix.component.trends.R
import com.selmetix.component.trends.activity.MoreTagListActivity
import com.selmetix.component.trends.adapter.DynamicUserListAdapter
import com.selmetix.component.trends.databinding.DynamicTaglistFragmentBinding
import com.selmetix.component.trends.response.TagUserListResponse
import com.selmetix.component.trends.viewmodel.TagListViewModel
import com.selmetix.component.trends.viewmodel.TagListViewModel.ChoiceUserListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * <pre>
 *     desc   : 标签列表
 * </pre>
 */
class TagListFragment : LifecycleFragment(), OnTabSelectListener, DynamicUserListAdapter.OnCallback,
    ViewPager.OnPageChangeListener, View.OnClickListener, ChoiceUserListener {

    /**
     * Assigned in onCreateView, before any listener or observer can read it.
     */
    lateinit var mBinding: DynamicTaglistFragmentBinding
    lateinit var mViewModel: TagListViewModel
    lateinit var mUsersAdapter: DynamicUserListAdapter
    /**
     * Assigned only when a category list arrives, so it stays uninitialized until then.
     */
    lateinit var mAdapter: MyPagerAdapter

    /**
     * Parallel to mFragments: the same index gives a tab's title and its page.
     */
    val mTitles = arrayListOf<String>()
    val mFragments = arrayListOf<Fragment>()
    /**
     * Tab index to category pid; keys are positions in the filtered category list, so they match
     * tab positions. Reloads overwrite keys but never clear the map.
     */
    var mFirstTagMap = linkedMapOf<Int, String?>()

    /**
     * Last selected tab, reapplied after the pager is rebuilt.
     */
    var tabPosition = 0
    /**
     * Category used for user requests and passed to MoreTagListActivity; null until the first
     * category list is processed.
     */
    var currentPid: String? = null
    var currentTitle: String? = null
    /**
     * Last requested user page. Load-more increments it before requesting, and a null result rolls
     * it back: page 1, load-more asks for 2, null response returns it to 1.
     */
    var page = 1
    /**
     * Row of the last flower tap, -1 until one happens; read by the send-flower callbacks when
     * they arrive.
     */
    var currentPosition = -1

    /**
     * Built on the first chat tap; its callback opens a P2P session only when isLimited is true.
     */
    private val chatPresenter by lazy {
        ChatLimitedPresenter(this) { isLimited, account ->
            if (isLimited) {
                NimUIKit.startP2PSession(requireContext(), account)
            }
        }
    }

    /**
     * Lazy because requireActivity needs the fragment to be attached.
     */
    private val sendFlowerTask: SendFlowerTask by lazy {
        SendFlowerTask(requireActivity(), object : BaseTask.OnLoadListener<SendFlowerResponse> {
            override fun onSuccess(response: SendFlowerResponse) {
                ToastUtil2.showToast(BaseApplication.getInstance().applicationContext, "比心成功 +5U币")
                val data = mUsersAdapter.getItem(currentPosition)
                // On success the row's ext.if_flowers becomes "1" and only that row is redrawn.
                if (data is TagUserListResponse.User && currentPosition != -1) {
                    data.ext?.if_flowers = "1"
                    mUsersAdapter.notifyItemChanged(currentPosition)
                }

            }

            override fun onError(errorBean: ErrorBean?) {
                // Only error code 1003 with a known row opens the coin dialog, passing that user's
                // avatar; other errors are ignored.
                if (errorBean != null && errorBean.code == 1003 && currentPosition != -1) {
                    val data = mUsersAdapter.getItem(currentPosition)
                    if (data is TagUserListResponse.User) {
                        ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                            .withString("user_img", data.avatar).navigation()
                    }
                }
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.dynamic_taglist_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated through DataBinding so mBinding exposes the views; uses the same layout
        // getLayoutRes returns.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dynamic_taglist_fragment, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = TagListViewModel()
        // Registers this fragment as ChoiceUserListener, so like and send-love results come back
        // to onLikeSuccess, onSendLoveFail and the others.
        mViewModel.setClick(this)
        mUsersAdapter = DynamicUserListAdapter(requireActivity(), this)

        mBinding.rvUsers.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mUsersAdapter
            isNestedScrollingEnabled = false
        }

        mBinding.tablayout.setOnTabSelectListener(this)

        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads categories; the tagList observer then requests page 1 of
                // users, and loadType Top makes the user observer replace rather than append.
                mViewModel.loadType.value = RefreshType.Top
                mViewModel.getHotTagList()

            }
        })
        mBinding.refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                if (currentPid != null) {
                    // Bootm tells the userList observer to append the new page.
                    mViewModel.loadType.value = RefreshType.Bootm
                    mViewModel.getTagUserList(currentPid, ++page)
                } else {
                    ToastUtil2.showToast("标签类型id为空")
                    mBinding.refreshLayout.finishLoadmore()
                }
            }
        })

        mBinding.vpTags.addOnPageChangeListener(this)
        mBinding.tvAdd.setOnClickListener(this)

        // Runs last so adapters and listeners exist before any data arrives.
        initData()
    }

    private fun initData() {
        mViewModel.getHotTagList()
        mViewModel.tagList.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                it?.let { data ->
                    if (mTitles.size > 0) {
                        // Both lists are cleared before refilling so titles and pages stay
                        // index-aligned.
                        mTitles.clear()
                    }
                    if (mFragments.size > 0) {
                        mFragments.clear()
                    }
                    // Drops null categories and those without tags. Example: [A with no tags, B,
                    // C] gives B tab 0 and C tab 1.
                    data.filter { it != null && it.tag != null && it.tag!!.size > 0 }.forEachIndexed { index, item ->
                        item?.let {
                            mTitles.add(item.title ?: "")
                            // First emission adopts the first category as current and loads its
                            // page 1; on later items page resets to 1 and the existing currentPid
                            // is requested again.
                            if (currentPid == null) {
                                currentPid = item.pid
                                currentTitle = item.title
                                currentPid?.let { pid -> mViewModel.getTagUserList(pid, 1) }
                            } else {
                                page = 1
                                mViewModel.getTagUserList(currentPid, 1)
                            }
                            //记录当前标签分类下的第一个标签，用于获取当前类型下的用户列表
                            item.pid?.let { pid -> mFirstTagMap[index] = pid }
                            item.tag?.let { tags ->
                                mFragments.add(SimpleCardFragment.getInstance(tags))
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        // A new adapter each emission so the pager picks up the rebuilt page list;
                        // tablayout then takes the titles and restores tabPosition.
                        mAdapter = MyPagerAdapter(childFragmentManager)
                        mBinding.vpTags.adapter = mAdapter
                        mBinding.tablayout.setViewPager(mBinding.vpTags, mTitles.toTypedArray())
                        mBinding.tablayout.currentTab = tabPosition
                    }
                }

                withContext(Dispatchers.Main) {
                    // Stops the refresh and load spinners even when the category list is null.
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    if (mBinding.refreshLayout.isLoading) {
                        mBinding.refreshLayout.finishLoadmore()
                    }
                }
            }
        })
        mViewModel.userList.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                if (it != null) {
                    // Bootm appends the page; every other loadType replaces the list.
                    if (mViewModel.loadType.value == RefreshType.Bootm) {
                        mUsersAdapter.addAll(it.toList())
                    } else {
                        mUsersAdapter.replace(it.toList())
                    }
                } else {
                    // A failed load-more rolls page back, so the next load-more asks for the same
                    // page.
                    if (mViewModel.loadType.value == RefreshType.Bootm) {
                        --page
                    }
                    // A null result on refresh, or with an empty list, leaves an empty list
                    // displayed.
                    if (mViewModel.loadType.value == RefreshType.Top || mUsersAdapter.itemCount == 0) {
                        mUsersAdapter.replace(arrayListOf())
                    }
                }

                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.finishRefresh()
                }
                if (mBinding.refreshLayout.isLoading) {
                    mBinding.refreshLayout.finishLoadmore()
                }
            }
        })

        mBinding.tvTagMore.setOnClickListener {
            //更多标签
            val intent = Intent(requireContext(), MoreTagListActivity::class.java)
            // Both extras are null if no category has loaded yet.
            intent.putExtra("pid", currentPid)
            intent.putExtra("title", currentTitle)
            startActivity(intent)
        }

    }

    override fun onTabSelect(position: Int) {
        // Positions with no mFirstTagMap entry only update tabPosition and loadType; the user list
        // is not reloaded.
        tabPosition = position
        mViewModel.loadType.value = RefreshType.Top
        if (mFirstTagMap.containsKey(position)) {
            currentPid = mFirstTagMap[position]
            page = 1
            mViewModel.getTagUserList(currentPid, page)
        }
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onItemClick(position: Int, userId: String?) {
        // A null userId opens nothing.
        userId?.apply {
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", AppJsonHelper.getUidJson(this))
                .withBoolean("extra_key_hide_like", true).navigation()
        }
    }

    override fun onSendLoveClick(position: Int, userId: String?, avater: String?) {
        // Stored before the userId check so the send-flower callbacks can locate the row.
        currentPosition = position
        if (userId == null || TextUtils.isEmpty(userId)) {
            return;
        }
        // Sends directly only when the stored flag is true; otherwise opens the explanation screen
        // with the uid and avatar.
        if (SpUtils.getBoolean("isSendFlowerExplain") == true) {
            sendFlowerTask.sendFlower(userId)
        } else {
            val intent = Intent(requireActivity(), SendFlowerExplainDialog::class.java)
            intent.putExtra("uid", userId)
            intent.putExtra("imgUrl", avater)
            startActivity(intent)
        }
    }

    override fun onChatClick(position: Int, userId: String) {
        // The answer arrives in chatPresenter's callback, which decides whether to open the
        // session.
        chatPresenter.checkFangSaoRao(userId, false)
    }

    override fun onLikeClick(position: Int, userId: String?, avater: String?) {
        // The position travels with the request and comes back as the index in onLikeSuccess.
        mViewModel.like(userId, position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Same handling as onTabSelect, so a swipe and a tab tap both select the category and
        // reload page 1 of its users.
        tabPosition = position
        mViewModel.loadType.value = RefreshType.Top
        if (mFirstTagMap.containsKey(position)) {
            currentPid = mFirstTagMap[position]
            page = 1
            mViewModel.getTagUserList(currentPid, page)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View?) {
        // Only the add button is handled; any other view does nothing.
        when (v) {
            mBinding.tvAdd -> {
                //添加用户标签
                ARouter.getInstance().build("/user/user_tag_activity").navigation()
            }
        }
    }

    override fun noData() {

    }

    override fun noNet() {

    }

    override fun onError(msg: String?) {

    }

    override fun onLikeSuccess(index: Int) {
        ToastUtil2.showToast(requireContext(), "关注成功")
        val data = mUsersAdapter.getItem(index)
        // Sets is_like and redraws just that row so it shows as followed.
        if (data is TagUserListResponse.User && index != -1) {
            data.is_like = true
            mUsersAdapter.notifyItemChanged(index)
        }
    }

    override fun onLikeFail() {

    }

    override fun onSendLoveSuccess(index: Int) {

    }

    override fun onSendLoveFail(index: Int, errorBean: ErrorBean?) {
        // Same handling as sendFlowerTask's onError, but driven by the index reported through the
        // view model.
        if (errorBean != null && errorBean.code == 1003 && index != -1) {
            val data = mUsersAdapter.getItem(index)
            if (data is TagUserListResponse.User) {
                ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                    .withString("user_img", data.avatar).navigation()
            }
        }
    }

    /**
     * Inner so it reads the fragment's live mFragments and mTitles; page count always equals
     * mFragments.size.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position];
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position];
        }

    }
}
