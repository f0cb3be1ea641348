/*
 * Shows a feed of dynamics in a RecyclerView, fed by an activity-scoped NewDynamicViewModel that
 * holds this fragment as its listener and answers through the OnRequestCallback methods. First
 * loads, pull-to-refresh and filter changes request page 1, and onRefresh replaces the list.
 * Scroll-triggered and pull-up loads advance page, and onLoadMore appends the results. Every
 * result or failure ends in stopLoading, which clears the load-more guard and finishes the spinner
 * named by viewModel.loadType. EventBus events patch rows in place, and the ids of fully visible
 * rows are reported whenever scrolling stops.
 */
package com.selmetix.component.trends.v.impl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.interfaces.OnRequestCallback
import com.peltaza.base.custom.ui.IActivityReenter
import com.peltaza.libs.log.MLog
import com.peltaza.libs.sharedtransition.SharedTransitions
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.MultipleDynamicHomeAdapter
import com.selmetix.component.trends.bean.DynamicHomeTopItem
import com.selmetix.component.trends.bean.DynamicHomeViewPagerItem
import com.selmetix.component.trends.databinding.DynamicHomeNewFragmentBinding
import com.selmetix.component.trends.event.DynamicPopWindowEvent
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent
import com.selmetix.component.trends.event.ResultDynamicAddEvent
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent
import com.selmetix.component.trends.layout.DynamicHomeHeaderLayout
import com.selmetix.component.trends.viewmodel.NewDynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态首页
 */
class NewDynamicHomeFragment : Fragment(), OnRequestCallback<DisplayItem>,
        IActivityReenter {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    lateinit var binding: DynamicHomeNewFragmentBinding
    /**
     * Rewritten on every onScrolled call; true when the last scroll delta was positive, so the
     * state handler only loads more while moving toward the end.
     */
    private var mSlidingDown = false
    /**
     * Set just before a scroll-triggered loadMore and cleared only in stopLoading, so at most one
     * scroll-triggered request is outstanding.
     */
    private var mLoadingMore = false

    /**
     * Passed to the adapter by reference, so every change to it must be followed by a matching
     * notify call on the adapter.
     */
    var mList = ArrayList<DisplayItem>()

    lateinit var adapter: MultipleDynamicHomeAdapter

    /**
     * Members here are static, so every instance of this fragment shares and overwrites the same
     * page, filter and view model.
     */
    companion object {
        private const val FILTER_BOY = 1
        private const val FILTER_GIRL = 2
        private const val FILTER_ALL = 3

        /**
         * The last requested page; it is bumped before loadMore and rolled back by the failure
         * callbacks during a bottom load.
         */
        var page = 1
        /**
         * Stays 0 until onViewCreated picks a default, then holds one of the FILTER constants.
         */
        var mFilterType = 0

        lateinit var viewModel: NewDynamicViewModel
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dynamic_home_new_fragment,
                container, false)
        // Scoped to the activity, so the model outlives this view; the listener is re-pointed at
        // this fragment each time the view is created.
        viewModel = ViewModelProvider(requireActivity()).get(NewDynamicViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.onListener = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // If the current user's gender equals "男" (male), the feed starts on the girl filter; any
        // other value starts on all.
        mFilterType = if (UserRepo.getInstance().getWithSafe(context).user.gender=="男"){
            FILTER_GIRL
        }else{
            FILTER_ALL
        }

        adapter = MultipleDynamicHomeAdapter(requireActivity(), mList)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        (binding.recycler.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 4
        binding.recycler.isNestedScrollingEnabled = false
        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)
        binding.recycler.setItemViewCacheSize(10)
        binding.recycler.itemAnimator = null
        binding.loading.visibility = View.VISIBLE
        // The spinner shown here is hidden by stopLoading once a callback arrives.
        viewModel.loadData(mFilterType, 1)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> onScrollStateIdle()
                    // Only checks for more while the last scroll moved forward.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> if (mSlidingDown) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null && mSlidingDown) {
                            val lastItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                            // Triggers within four rows of the end: with 20 items, a last visible
                            // position of 16 gives 19 >= 19, so the next page loads.
                            if (!mLoadingMore && lastItemPosition + 3 >= layoutManager.itemCount - 1) {
                                mLoadingMore = true
                                page++
                                viewModel.loadMore(mFilterType, page)
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mSlidingDown = dy > 0
            }
        })

        // Clearing and notifying before the request keeps the adapter from holding stale
        // positions; Top makes stopLoading finish the refresh spinner.
        binding.refreshLayout.setOnRefreshListener {
            mList.clear()
            adapter.notifyDataSetChanged()
            page = 1
            viewModel.loadType.value = NewDynamicViewModel.Direction.Top
            viewModel.loadData(mFilterType, 1)
        }
        // The pull-up gesture advances page and asks for the next page directly.
        binding.refreshLayout.setOnLoadmoreListener {
            page++
            viewModel.loadMore(mFilterType, page)
        }

        initView()

        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        viewModel.videoList.observe(viewLifecycleOwner) {
            adapter!!.setVideo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        SystemUiUtil.adjustStatusBarIcon(this, false)
    }

    /**
     * For a bottom load, undoes the page increment so the next attempt asks for the same page
     * again, e.g. page 3 back to 2; the end-of-data toast appears only when rows are already
     * shown.
     */
    override fun noData() {
        if (viewModel.loadType.value == NewDynamicViewModel.Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        stopLoading()
        if (viewModel.loadType.value == NewDynamicViewModel.Direction.Bootm) {
            if (mList.size > 0) {
                activity?.let { ToastUtil2.showToast(it, "没有更多数据了") }
            }
        }
    }

    /**
     * Shows the same toast as noData, then does the same page rollback and cleanup.
     */
    override fun noNet() {
        activity?.let { ToastUtil2.showToast(it, "没有更多数据了") }
        if (viewModel.loadType.value == NewDynamicViewModel.Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        stopLoading()
    }

    /**
     * Rolls page back for bottom loads and stops the spinners.
     */
    override fun onError(error: String?) {
        if (viewModel.loadType.value == NewDynamicViewModel.Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        stopLoading()
    }

    /**
     * Appends the next page inside a coroutine bound to the fragment lifecycle.
     */
    override fun onLoadMore(result: MutableList<out DisplayItem>?) {
        MLog.e("loadLikeMeListData---onLoadMore")
        lifecycle.coroutineScope.launch { // 协程的生命周期和页面绑定了
            if (result != null) {
                mList.addAll(result)
            }

            MLog.e("loadLikeMeListData---onLoadMore111")
            withContext(Dispatchers.Main) {
                MLog.e("loadLikeMeListData---onLoadMore222")
                if (result != null) {
                    // The inserted range starts at the old size: 10 existing rows plus 5 new gives
                    // start 10 and count 5.
                    adapter.notifyItemRangeInserted(mList.size - result.size, result.size)
                }
                binding.refreshLayout.finishLoadmore()

            }
        }
        stopLoading()
    }

    /**
     * Replaces the list wholesale with the first page.
     */
    override fun onRefresh(result: MutableList<out DisplayItem>?) {
        if (mList.size > 0) {
            mList.clear()
        }

        if (result != null) {
            mList.addAll(result)
        }

        // A result holding only the carousel item is treated like an empty one, so the list is
        // left empty rather than showing the carousel alone.
        if (mList.isEmpty() || (mList.size == 1 && mList[0] is DynamicHomeViewPagerItem)) {
            //没有数据，或只有轮播项
            mList.clear()
        } else if (adapter.itemCount > 0) {
            // The top item goes after a leading carousel: [carousel, A, B] becomes [carousel, top,
            // A, B]; without a carousel it goes first.
            if (mList[0] is DynamicHomeViewPagerItem) {
                mList.add(1, DynamicHomeTopItem)
            } else {
                mList.add(0, DynamicHomeTopItem)
            }
        }
        adapter.notifyDataSetChanged()
        // The header is looked up among the recycler's current children, so it may be absent and
        // is called only when found.
        val layout = binding.recycler.findViewById<DynamicHomeHeaderLayout>(R.id.dynamic_home_header_layout)
        layout?.refreshMate()

        // Posting defers the report until the new rows are laid out, so the visible positions
        // match the new data.
        binding.recycler.post {
                onScrollStateIdle()
        }

        stopLoading()
    }

    private fun initView() {
    }

    /**
     * Called at the end of every result or failure; it re-enables scroll-triggered loading and
     * ends the spinner matching loadType.
     */
    private fun stopLoading() {
        mLoadingMore = false

        if (binding.loading.visibility == View.VISIBLE) {
            binding.loading.visibility = View.GONE
        }
        if (viewModel.loadType.value == NewDynamicViewModel.Direction.Top) {
            binding.refreshLayout.finishRefresh()
        }
        if (viewModel.loadType.value == NewDynamicViewModel.Direction.Bootm) {
            binding.refreshLayout.finishLoadmore()
        }
    }


    /**
     * Reports the dIds of regular dynamics that are completely visible, as one comma-separated
     * string.
     */
    private fun onScrollStateIdle() {
        try {
            val layoutManager = binding.recycler.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Bails out when nothing is completely visible or the positions fall outside the
                // adapter's range, because indexing mList with them could fail.
                if (firstPosition < 0) {
                    return
                }
                if (firstPosition >= adapter.itemCount || lastPosition <= 0) {
                    return
                }
                if (lastPosition >= adapter.itemCount || firstPosition > lastPosition) {
                    return
                }
                var dId: Int
                val dynamicDids = StringBuilder()
                // If positions 2 to 4 hold dynamics 11 and 12 and a hot topic, the loop builds
                // "11,12," and the trailing comma is removed below.
                for (i in firstPosition..lastPosition) {
                    val item = mList[i]
                    if (item is DynamicsInfo && !item.isHotTopic && item.dynamics != null) {
                        dId = item.dynamics!!.dId
                        dynamicDids.append(dId).append(",")
                    }
                }
                if (dynamicDids.isNotEmpty()) {
                    dynamicDids.deleteCharAt(dynamicDids.length - 1)
                }
                if (dynamicDids.isNotEmpty()) {
                    viewModel.report(dynamicDids.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without a thread mode, EventBus runs this handler on the thread that posted the event.
     */
    @Subscribe
    fun onResultDynamicAddEvent(event: ResultDynamicAddEvent) {
        val item = event.item
        addDynamicItem(item)
    }

    @Subscribe
    fun onResultDynamicDeleteEvent(event: ResultDynamicDeleteEvent) {
        val dId = event.dId
        deleteDynamicItem(dId)
    }

    /**
     * Only the first matching dynamic gets the new comments and count, and only its row is
     * redrawn.
     */
    @Subscribe
    fun onDynamicsCommentFreshEvent(event: DynamicsCommentFreshEvent) {
        for ((i, item) in mList.withIndex()) {
            if (isTargetDynamicItem(item, event.did)) {
                val dynamicsInfo = item as DynamicsInfo
                dynamicsInfo.comments = event.commentAlls
                dynamicsInfo.dynamics.commentNum = event.commentNum
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * 屏蔽某人后，删除列表中该用户的动态
     */
    @Subscribe
    fun onResultDynamicPingBiEvent(event: ResultDynamicPingBiEvent) {
        // Matches are gathered first and removed afterwards, because removing from mList inside
        // forEach would disturb the iteration.
        val removeList = ArrayList<DynamicsInfo>()
        mList.forEach {
            if (isDynamicItem(it)) {
                val dynamicsInfo = it as DynamicsInfo
                val user = dynamicsInfo.user
                if (user != null && user.uid == event.uid) {
                    removeList.add(dynamicsInfo)
                }
            }
        }
        if (removeList.isNotEmpty()) {
            mList.removeAll(removeList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on the main thread; any filter value other than the three constants leaves the feed
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPopWindowEvent(event: DynamicPopWindowEvent) {

        when (event.getmFilterType()) {
            FILTER_BOY -> {
                mFilterType = FILTER_BOY
                loadFirstData()
            }
            FILTER_GIRL -> {
                mFilterType = FILTER_GIRL
                loadFirstData()
            }
            FILTER_ALL -> {
                mFilterType = FILTER_ALL
                loadFirstData()
            }
        }
    }

    /**
     * Resets to page 1 under the current filter; the cleared list is redrawn when onRefresh calls
     * notifyDataSetChanged.
     */
    private fun loadFirstData(){
        binding.loading.visibility = View.VISIBLE
        binding.recycler.scrollToPosition(0)
        mList.clear()
        page = 1
        viewModel.loadType.value = NewDynamicViewModel.Direction.Top
        viewModel.loadData(mFilterType, 1)
    }

    /**
     * Inserts before the first regular dynamic, e.g. at index 2 for [carousel, top, D1]; with no
     * regular dynamic in the list, the item is not added.
     */
    private fun addDynamicItem(item: DynamicsInfo) {
        val topCount = mList.indexOfFirst {
            isDynamicItem(it)
        }
        if (topCount > -1) {
            mList.add(topCount, item)
            adapter.notifyItemInserted(topCount)
        }
    }

    /**
     * Removes only the first row whose dId matches, and nothing if none does.
     */
    private fun deleteDynamicItem(targetDid: Int) {
        val index: Int = mList.indexOfFirst {
            isTargetDynamicItem(it, targetDid)
        }
        if (index > -1) {
            mList.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }


    @Subscribe
    fun onResultDynamicPraiseEvent(event: ResultDynamicPraiseEvent) {
        // Events posted by this same host activity are skipped; only praises from other pages are
        // applied here.
        if (requireActivity().hashCode() == event.pageHashCode) {
            return
        }
        for ((i, item) in mList.withIndex()) {
            if (item is DynamicsInfo && !item.isHotTopic
                    && item.dynamics != null && item.dynamics.dId == event.dId
            ) {
                val dynamicsInfo = item
                dynamicsInfo.isPraised = event.isPraised
                dynamicsInfo.dynamics?.praiseNum = event.count
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * True only for dynamics that are not hot topics; these rows are the ones added, removed,
     * reported or matched by id.
     */
    private fun isDynamicItem(displayItem: DisplayItem): Boolean {
        var ret = false
        if (displayItem is DynamicsInfo && !displayItem.isHotTopic) {
            ret = true
        }
        return ret
    }

    /**
     * Narrows isDynamicItem to rows with a non-null dynamics whose dId equals targetDid.
     */
    private fun isTargetDynamicItem(displayItem: DisplayItem, targetDid: Int): Boolean {
        var ret = false
        if (displayItem is DynamicsInfo) {
            if (!displayItem.isHotTopic) {
                if (displayItem.dynamics != null && displayItem.dynamics.dId == targetDid) {
                    ret = true
                }
            }
        }
        return ret
    }

    /**
     * Unregistering here pairs with registering in onViewCreated, so handlers that touch binding
     * stop once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hands a non-null reentry result to the dynamic-album shared transition, so the return
     * animation can play.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        if (data == null) return
        SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_ALBUM)
                .onActivityReenter(requireActivity(), resultCode, data)
    }
}
