/*
 * Shows a paged feed of posts with a fixed top item at position 0, filtered by a gender value sent
 * with each page request. The base paging fragment calls buildRequest and showPage. A scroll
 * listener asks for the next page near the bottom and, when scrolling stops, reports the ids of
 * fully visible posts. EventBus events for added, deleted, praised, commented and blocked posts
 * change the adapter's items in place. An activity request for ads runs alongside the first page
 * load, and the refresh indicator is completed only after both have finished.
 */
package com.selmetix.component.trends.v.impl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.https.presenter.ActivityPresenter
import com.peltaza.base.custom.https.presenter.ActivityType
import com.peltaza.base.custom.ui.IActivityReenter
import com.peltaza.libs.sharedtransition.SharedTransitions
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.ktx.bind
import com.selmetix.base.ktx.subscribeOnNext
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.DynamicHomeAdapter
import com.selmetix.component.trends.bean.DynamicHomeTopItem
import com.selmetix.component.trends.databinding.DynamicHomeFragmentBinding
import com.selmetix.component.trends.di.DaggerDynamicHomeComponent
import com.selmetix.component.trends.di.DynamicHomeComponent
import com.selmetix.component.trends.event.DynamicPopWindowEvent
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent
import com.selmetix.component.trends.event.ResultDynamicAddEvent
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent
import com.selmetix.component.trends.request.DynamicHomeRequest
import com.selmetix.component.trends.response.DynamicHomeResponse
import com.selmetix.component.trends.response.DynamicViewReportResponse
import com.selmetix.component.trends.task.DynamicViewReportTask
import com.selmetix.component.trends.utils.DynamicImageSharedProvider
import com.selmetix.component.trends.v.DynamicHomeView
import com.selmetix.component.trends.v.impl.presenter.DynamicHomePresenter
import com.selmetix.component.trends.widget.BasePageFragmentAds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 动态列表
 */
class DynamicHomeFragment : BasePageFragmentAds<DynamicHomeView, DynamicHomePresenter, DynamicHomeComponent, DynamicHomeResponse>(), DynamicHomeView, IActivityReenter {

    /**
     * Fetches the ads shown through mPrv; its callback runs loadingAdsStatus from 1 to 2.
     */
    private val requestPresenter = ActivityPresenter(this)

    /**
     * Set on every onScrolled call: true only when the last scroll delta moved the content
     * downward (dy > 0).
     */
    private var mSlidingDown = false
    private var mBinding: DynamicHomeFragmentBinding? = null

    /**
     * Registered in onViewCreated as the exit shared-element callback, so returning from the album
     * can find the image view in the list.
     */
    private val mSharedTransition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_ALBUM)

    /**
     * These three values are compared with the filter type carried by DynamicPopWindowEvent; they
     * match the companion constants.
     */
    private val filterGirl = 2 // 仅女生
    private val filterBoy = 1 // 仅男生
    private val filterAll = 3 // 男生、女生

    /**筛选显示类型
    filterAll = 3 // 男生、女生
    filterGirl = 2; // 仅女生
    filterBoy = 1; // 仅男生
     *
     */
    private var mFilterType: Int = 0

    /**
     * 加载广告的状态
     *
     * 0 未开始加载
     * 1 加载中
     * 2 已经加载完成
     */
    private var loadingAdsStatus: Int = 0

    /**
     * 重进动画
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // Without result data there is nothing for the transition to match, so the reenter
        // animation is skipped.
        if (data == null) {
            return
        }
        SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_ALBUM)
            .onActivityReenter(requireActivity(), resultCode, data)
    }

    override fun getAdapter(): BaseDelegateRecyclerAdapter {
        return DynamicHomeAdapter(requireActivity())
    }

    /**
     * Called by the paging base; each page asks for 10 items with the current mFilterType as
     * gender, so a filter change takes effect on the next loadFirstPage.
     */
    override fun buildRequest(isFirstPage: Boolean): BaseRequest {
        val request = DynamicHomeRequest()
        request.isFirstPage = isFirstPage
        request.pageSize = 10
        request.gender = mFilterType
        return request
    }

    override fun inject() {
        component.inject(this)
    }

    override fun createComponent(): DynamicHomeComponent {
        return DaggerDynamicHomeComponent.builder()
                .appComponent(BaseApplication.getInstance().appComponent)
                .build()
    }

    override fun getLayoutRes(): Int = R.layout.dynamic_home_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DynamicHomeFragmentBinding.inflate(inflater, container, false)
        // The default filter is picked once per view creation: when the user's gender string
        // equals 男 the feed shows only girls (2), otherwise it shows everyone (3).
        mFilterType = if(UserRepo.getInstance().getWithSafe(context).user.gender == "男"){
            filterGirl
        }else{
            filterAll
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here pairs with unregistration in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this)

        mSharedTransition.setExitSharedElementCallback(
            requireActivity(),
            DynamicImageSharedProvider(mPrv.recyclerView)
        )

        // Must be created before any idle scroll or first page, because onScrollStateIdle skips
        // the report while this is null.
        mDynamicViewReportTask = createApiTask(DynamicViewReportTask::class.java)

        mPrv.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> onScrollStateIdle()
                    // Paging is checked only while the finger drags or the list settles after a
                    // downward move, so scrolling up never loads more.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> if (mSlidingDown) {
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.let {
                            val lastVisibleItemPosition: Int = it.findLastVisibleItemPosition()
                            // Loads early, within about three items of the end: with 20 items and
                            // the last visible at index 16, 16 + 3 >= 19 triggers loadNextPage.
                            if (lastVisibleItemPosition + 3 >= it.itemCount - 1) {
                                loadNextPage()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                mSlidingDown = dy > 0
            }
        })

        // Puts the fixed top item before any page is shown; showPage restores it if a first page
        // replaces the list.
        mAdapter.add(0, DynamicHomeTopItem)
    }

    /**
     * 当recyclerview状态为IDLE时，上报增加了展示量的动态id列表
     */
    private fun onScrollStateIdle() {
        // Any exception during the scan or report is printed and dropped, so a failed report never
        // reaches the scroll callback.
        try {
            val layoutManager = mPrv.recyclerView.layoutManager
            if ((layoutManager is LinearLayoutManager)) {
                val firstComVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastComVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                // Both ends must be valid adapter indexes, and the last must be above 0, so a
                // screen showing only position 0 (the top item) reports nothing.
                if (firstComVisibleItemPosition >= 0 && firstComVisibleItemPosition < mAdapter.getItemCount() && lastComVisibleItemPosition > 0 && lastComVisibleItemPosition < mAdapter.getItemCount() && firstComVisibleItemPosition <= lastComVisibleItemPosition) {
                    val builder = StringBuilder()
                    for (i in firstComVisibleItemPosition..lastComVisibleItemPosition) {
                        val item = mAdapter.getItem(i)
                        // Hot-topic entries and posts without dynamics are left out; for fully
                        // visible posts with dIds 5, 7 and 9 the string built is "5,7,9".
                        if (item is DynamicsInfo && !item.isHotTopic) {
                            item.dynamics?.let {
                                builder.append(it.dId)
                                builder.append(",")
                            }
                        }
                    }
                    // Removes the comma after the last id.
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                    // The response is ignored, and the call is bound to mLifecycle so it is
                    // disposed with the fragment's lifecycle.
                    if (builder.isNotEmpty()) {
                        mDynamicViewReportTask?.let {
                            it.report(builder.toString())
                                .subscribeOnNext { _: DynamicViewReportResponse -> }
                                .bind(mLifecycle)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // adjustStatusBarIcon(dark);传入false，修改大图顶部icon为白色
        SystemUiUtil.adjustStatusBarIcon(this, false)
        // The recommended-topic layout asks for its data again on every resume.
        mBinding?.layoutRecommendTopic?.request()
    }

    /**
     * Without a threadMode, EventBus delivers on the thread that posted the event.
     */
    @Subscribe
    fun onResultDynamicAddEvent(event: ResultDynamicAddEvent) {
        addDynamicItem(event.item)
    }

    @Subscribe
    fun onResultDynamicDeleteEvent(event: ResultDynamicDeleteEvent) {
        deleteDynamicItem(event.dId)
    }

    /**
     * 动态屏蔽其他用户逻辑
     */
    @Subscribe
    fun onResultDynamicPingBiEvent(event: ResultDynamicPingBiEvent) {
        // Matches are collected first and removed afterwards, so the list is not changed while
        // forEach walks it.
        val shouldDeleteDynamicItems = ArrayList<DynamicsInfo>()
        mAdapter.items?.forEach {
            if (isDynamicItem(it)) {
                (it as DynamicsInfo).user?.let { user ->
                    if (user.uid == event.uid) {
                        shouldDeleteDynamicItems.add(it)
                    }
                }
            }
        }
        // A full refresh runs only when at least one post by the blocked uid was found.
        if (!shouldDeleteDynamicItems.isNullOrEmpty()) {
            mAdapter.items.removeAll(shouldDeleteDynamicItems)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the first post whose dId matches gets the new comment list and count.
     */
    @Subscribe
    fun onDynamicsCommentFreshEvent(event: DynamicsCommentFreshEvent) {
        mAdapter.items?.let {
            for ((index, item) in it.withIndex()) {
                if (isTargetDynamicItem(item, event.did)) {
                    (mAdapter.items[index] as DynamicsInfo).comments = event.commentAlls
                    (mAdapter.items[index] as DynamicsInfo).dynamics?.let {
                        it.commentNum = event.commentNum
                    }
                    mAdapter.notifyItemChanged(index)
                    // Stops at the first match, since each dId is expected once in the list.
                    return
                }
            }
        }
    }

    /**
     * Each known filter value stores the filter, jumps to the top and reloads from the first page;
     * any other value changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPopWindowEvent(event: DynamicPopWindowEvent) {
        event.getmFilterType().apply {
            when (this) {
                filterGirl -> {
                    mFilterType = filterGirl
                    mPrv.recyclerView.scrollToPosition(0)
                    loadFirstPage()
                }
                filterBoy -> {
                    mFilterType = filterBoy
                    mPrv.recyclerView.scrollToPosition(0)
                    loadFirstPage()
                }
                filterAll -> {
                    mFilterType = filterAll
                    mPrv.recyclerView.scrollToPosition(0)
                    loadFirstPage()
                }
                else -> {

                }
            }
        }
    }

    /**
     * 说说——新增增加到缓存调用
     */
    private fun addDynamicItem(item: DynamicsInfo) {
        // A new post goes just before the first existing post, so the top item and hot-topic
        // entries ahead of it stay in front.
        val index = mAdapter.items?.indexOfFirst {
            isDynamicItem(it)
        } ?: -1
        // When the list holds no post yet, no index is found and the new post is not added.
        if (index > -1) {
            mAdapter.add(index, item)
        }
    }

    private fun isDynamicItem(displayItem: DisplayItem): Boolean {
        return displayItem is DynamicsInfo && (!displayItem.isHotTopic)
    }

    /**
     * A post matches only if it is not a hot topic and its dynamics carry the target dId; a null
     * dynamics never matches.
     */
    private fun isTargetDynamicItem(displayItem: DisplayItem, targetDid: Int): Boolean {
        return displayItem is DynamicsInfo && (!displayItem.isHotTopic) && displayItem.dynamics?.dId == targetDid
    }

    /**
     * 说说——删除到缓存调用
     */
    private fun deleteDynamicItem(targetDid: Int) {
        // Only the first post with the target dId is removed.
        val index = mAdapter.items?.indexOfFirst {
            isTargetDynamicItem(it, targetDid)
        } ?: -1
        if (index > -1) {
            mAdapter.remove(index)
        }
    }

    /**
     * Events posted from this fragment's own activity, matched by activity hashCode, are skipped
     * because that page has already shown the change.
     */
    @Subscribe
    fun onResultDynamicPraiseEvent(event: ResultDynamicPraiseEvent) {
        // 同一个Activity下的Fragment igrone
        if (requireActivity().hashCode() == event.pageHashCode) {
            return
        }
        mAdapter.items?.let {
            for ((index, item) in it.withIndex()) {
                if (item is DynamicsInfo && (!item.isHotTopic) && item.dynamics?.dId == event.dId) {
                    (mAdapter.items[index] as DynamicsInfo).also {
                        it.isPraised = event.isPraised
                        it.dynamics?.praiseNum = event.count
                    }
                    mAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    private var mDynamicViewReportTask: DynamicViewReportTask? = null

    /**
     * A single returned entry with no dynamics is shown as the error state and never reaches the
     * base showPage.
     */
    override fun showPage(response: DynamicHomeResponse) {
        // 只有一条且没有动态内容时按异常处理
        if (response.items != null && response.items!!.size == 1 && response.items!![0].dynamics == null) {
            mLayoutManager.showError()
            return
        }
        super.showPage(response)
        if (response.isFirstPage) {
            // A first page can replace the list, so the top item is put back at index 0 when
            // another item sits there.
            if (mAdapter.itemCount > 0 && mAdapter.items[0] !is DynamicHomeTopItem) {
                mAdapter.add(0, DynamicHomeTopItem)
            }
            // Posted so the report runs after the new rows have been laid out and their visible
            // positions are known.
            mPrv.post {
                onScrollStateIdle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this)
        mPrv?.release()
    }

    /**
     * Ads are requested only while loadingAdsStatus is 0, so later pull-to-refresh calls load
     * pages again but never fetch ads again.
     */
    override fun loadFirstPage() {
        if (loadingAdsStatus == 0) {
            loadingAdsStatus = 1
            requestPresenter.getActivity(ActivityType.Dynamic){ results ->
                loadingAdsStatus = 2
                // The callback sets status 2 before this call, so the refresh can now finish if
                // the page load is already done.
                onRefreshComplete(true)
                if(!results.isNullOrEmpty()){
                    mPrv.setAdsResult(results)
                }
            }
        }
        // The page request runs every time, at the same moment as the first ads request.
        super.loadFirstPage()
    }

    override fun onRefreshComplete(success: Boolean) {
        // Passes to super only when the ads request has finished (status 2) and no page load is
        // running. Whichever of the two finishes last completes the refresh.
        if (!(loadingAdsStatus != 2 || mIsLoading)) {
            super.onRefreshComplete(success)
        }
    }

    /**
     * Public values for the same three gender filters used by the private fields.
     */
    companion object {
        const val FILTER_BOY = 1 // 仅男生
        const val FILTER_GIRL = 2 // 仅女生
        const val FILTER_ALL = 3 // 男生、女生
    }
}
