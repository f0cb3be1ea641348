/*
 * Shows one dynamic in a paginated list whose first item is the dynamic itself, followed by more
 * items loaded page by page through the base page fragment's buildRequest/showPage cycle, with a
 * presenter and Dagger component built from the application component. The toolbar mirrors the
 * author of item 0, and a scroll listener swaps it for a title and hides the reply button once the
 * list moves past that item. EventBus subscribers, live between onViewCreated and onDestroyView,
 * pass praise, reply, delete and block events to the adapter. Every toolbar click acts on item 0
 * and navigates through ARouter, and getViewPager2 finds a dynamic's image list for a shared
 * element transition.
 */
package com.selmetix.component.trends.v.impl

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.peltaza.base.custom.app.C
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.sharedtransition.SharedTransitions
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.TrendsCommentIntentBean
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.detail.DynamicDetailAdapter
import com.selmetix.component.trends.bean.DynamicSharedElementExt
import com.selmetix.component.trends.databinding.FragmentDynamicDetailBinding
import com.selmetix.component.trends.di.DaggerDynamicDetailComponent
import com.selmetix.component.trends.di.DynamicDetailComponent
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent
import com.selmetix.component.trends.request.DynamicDetailRequest
import com.selmetix.component.trends.response.DynamicDetailResponse
import com.selmetix.component.trends.utils.DynamicImageSharedProvider
import com.selmetix.component.trends.utils.DynamicOperations
import com.selmetix.component.trends.v.DynamicDetailView
import com.selmetix.component.trends.v.impl.presenter.DynamicDetailPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

class DynamicDetailFragment : BasePageFragment<DynamicDetailView, DynamicDetailPresenter, DynamicDetailComponent,
        DynamicDetailResponse>(), DynamicDetailView, View.OnClickListener {

    private lateinit var binding: FragmentDynamicDetailBinding
    /**
     * Transition keyed to the detail album; its exit callback is set in onViewCreated and it is
     * disposed in onDestroyView.
     */
    private val mSharedTransition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_DYNAMIC_DETAIL_ALBUM)

    override fun getLayoutRes(): Int {
        // Returns 0 because the layout is inflated with data binding in onCreateView below.
        return 0
    }

    override fun createComponent(): DynamicDetailComponent {
        return DaggerDynamicDetailComponent.builder().appComponent(BaseApplication.getInstance().appComponent).build()
    }

    override fun inject() {
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so the Subscribe methods
        // run only while the view exists.
        EventBus.getDefault().register(this)
        // The exit shared element callback uses the list itself, so the list must already exist
        // here.
        mSharedTransition.setExitSharedElementCallback(
            requireActivity(),
            DynamicImageSharedProvider(mPrv.refreshableView as RecyclerView)
        )
        binding.mBackButton.setOnClickListener(this)
        binding.mMoreButton.setOnClickListener(this)
        binding.mToolBarHead.setOnClickListener(this)
        binding.mToolBarName.setOnClickListener(this)
        binding.mToolBarTop.setOnClickListener(this)
        binding.mToolBarHi.setOnClickListener(this)
        binding.mReplyButton.setOnClickListener(this)
        // Keeps children of the refresh container from taking focus.
        mPrv.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        mPrv.refreshableView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, adapter updates from the event handlers are redrawn without
        // change animations.
        mPrv.refreshableView.itemAnimator = null
        mPrv.refreshableView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Once scrolled past the first item, swap the user info bar for the "more" title and hide the reply button
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Example: last visible position 3 with scroll offset 120 gives true, showing the
                // title and hiding the info bar. At the top with only item 0 visible, last is 0,
                // so the info bar and reply button show. The reply button depends only on the
                // position.
                val fixedToolbar = last > 0 && recyclerView.computeVerticalScrollOffset() > 0
                binding.mToolBarInfo.visibility = if (fixedToolbar) View.GONE else View.VISIBLE
                binding.mMoreTitle.visibility = if (fixedToolbar) View.VISIBLE else View.GONE
                binding.mReplyButton.visibility = if (last > 0) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        this.mSharedTransition.dispose()
        super.onDestroyView()
    }

    @Subscribe
    fun onResultDynamicPraiseEvent(event: ResultDynamicPraiseEvent) {
        // Events carrying this activity's hash code came from this same page, so they are ignored.
        if (this.requireActivity().hashCode() == event.pageHashCode)
            return
        // The adapter is always the DynamicDetailAdapter from getAdapter, so the cast holds
        // whenever one is set.
        mAdapter?.let {
            (it as DynamicDetailAdapter).checkPraiseEvent(event)
        }
    }

    @Subscribe
    fun onResultDynamicReplyEvent(event: DynamicsCommentFreshEvent) {
        mAdapter?.let {
            (it as DynamicDetailAdapter).checkReplyEvent(event)
        }
    }

    @Subscribe
    fun onResultDynamicDeleteEvent(event: ResultDynamicDeleteEvent) {
        mAdapter?.let {
            (it as DynamicDetailAdapter).checkDelete(requireActivity(), event)
        }
    }

    @Subscribe
    fun onResultDynamicPingBiEvent(event: ResultDynamicPingBiEvent) {
        mAdapter?.let {
            (it as DynamicDetailAdapter).checkPingBi(requireActivity(), event)
        }
    }

    override fun setPrvMode(mode: PullToRefreshBase.Mode?) {
        // Ignores the requested mode: the list only loads more by pulling from the end and never
        // refreshes from the start.
        super.setPrvMode(PullToRefreshBase.Mode.PULL_FROM_END)
    }

    override fun getAdapter(): BaseDelegateRecyclerAdapter {
        return DynamicDetailAdapter()
    }

    override fun buildRequest(isFirstPage: Boolean): BaseRequest {
        // Without a DID argument the request is built for id 0.
        val did = arguments?.getInt("DID") ?: 0
        return DynamicDetailRequest(did).apply {
            this.isFirstPage = isFirstPage
        }
    }

    override fun showPage(response: DynamicDetailResponse) {
        super.showPage(response)
        // Runs only for a non-empty first page, where item 0 must be a DynamicsInfo or the cast
        // throws.
        if (response.isFirstPage && mAdapter.itemCount > 0) {
            val firstItem = mAdapter.getItem(0) as DynamicsInfo
            binding.mToolBarInfo.visibility = View.VISIBLE
            binding.mMoreTitle.visibility = View.GONE
            binding.mMoreTitle.text = "更多动态"
            // A missing user falls back to the gender "1" placeholder and an empty avatar URL.
            ILProxy.with(requireContext())
                .placeholder(AvatarUtil.getAvatarPlaceholder(firstItem.user?.gender ?: "1"))
                .show(firstItem.user?.avatar ?: "", binding.mToolBarHead)
            binding.mToolBarOnLine.visibility = if (firstItem.user?.isOnline == true) View.VISIBLE else View.GONE
            binding.mToolBarName.setNameMaxAllowedWidth(firstItem.user?.name)
            // The top button shows only when topStatus is 1.
            binding.mToolBarTop.visibility = if (firstItem.dynamics.topStatus == 1) View.VISIBLE else View.GONE
            // TYPE 1 opens the comment list to read and TYPE 2 opens it in edit mode. The argument
            // is removed first, so a later first-page load does not open it again.
            val toCommentList = arguments?.getInt("TYPE", 0) ?: 0
            if (toCommentList == 1 || toCommentList == 2) {
                arguments?.remove("TYPE")
                val intentBean = TrendsCommentIntentBean()
                intentBean.isEdit = toCommentList == 2
                intentBean.d_id = firstItem.dynamics.dId
                intentBean.uid = firstItem.dynamics.uid
                ARouter.getInstance()
                    .build("/trends/activity_comment_list")
                    .withString("extra_key_json", JsonParser.object2Json(intentBean))
                    .navigation()
            }
        }
    }

    override fun onClick(v: View) {
        // Fast repeated taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) return
        if (v == binding.mBackButton) {
            requireActivity().onBackPressed()
            return
        }
        if (v == binding.mMoreButton) {
            // Item 0 is the dynamic shown in the toolbar, so every toolbar action works on it.
            mAdapter?.getItem(0)?.let {
                DynamicOperations.moreClick(WeakReference(requireActivity()), it as DynamicsInfo)
            }
            return
        }
        if (v == binding.mToolBarHead || v == binding.mToolBarName) {
            mAdapter?.getItem(0)?.let {
                it as DynamicsInfo
                // type 2 is an anonymous dynamic
                if (it.dynamics.type == 2) {
                    // Assumes the host context is an Activity.
                    ToastUtil2.showToast(context as Activity, "无法查看匿名用户信息")
                    return@let
                }
                ARouter.getInstance()
                    .build("/home/user_detail_activity")
                    .withString(
                        "extra_key_json",
                        AppJsonHelper.getUidJson(it.dynamics.uid.toString())
                    )
                    .navigation()
            }
            return
        }
        if (v == binding.mToolBarTop) {
            mAdapter?.getItem(0)?.let {
                // topClick takes no argument; item 0 is only checked to exist.
                DynamicOperations.topClick()
            }
            return
        }
        if (v == binding.mToolBarHi) {
            mAdapter?.getItem(0)?.let {
                DynamicOperations.chat(it as DynamicsInfo)
            }
            return
        }
        if (v == binding.mReplyButton) {
            // An incomplete profile is sent to the completion and auth page with type 1 instead of
            // the comment list.
            if (!CompleteUtils.check(context)) {
                ARouter.getInstance()
                    .build("/base/complete_and_auth")
                    .withInt("type", 1)
                    .navigation()
                return
            }
            mAdapter?.getItem(0)?.let {
                it as DynamicsInfo
                val intentBean = TrendsCommentIntentBean()
                intentBean.uid = it.dynamics.uid
                intentBean.d_id = it.dynamics.dId
                // The reply button always opens the comment list in edit mode, like TYPE 2 in
                // showPage.
                intentBean.isEdit = true
                ARouter.getInstance()
                    .build("/trends/activity_comment_list")
                    .withString("extra_key_json", JsonParser.object2Json(intentBean))
                    .navigation()
            }
        }
    }

    override fun showError(err: Int, msg: String?) {
        // A 404 shows the message and closes the whole activity. Every other error goes to the
        // base handling.
        if (err == 404) {
            ToastUtil2.showToast(requireActivity(), msg)
            requireActivity().finish()
        } else {
            super.showError(err, msg)
        }
    }

    /**
     * Reads a DynamicSharedElementExt from the "extra_key_ext" JSON and returns the mImageList
     * view of the matching dynamic's row. It returns null when the JSON is empty or absent, when
     * no item matches, or when the matching row has no bound view holder.
     */
    fun getViewPager2(bundle: Bundle): ViewPager2? {
        val jsons = bundle.getString("extra_key_ext", "")
        if (!jsons.isNullOrEmpty()) {
            val ext = JsonParser.parserObject(jsons, DynamicSharedElementExt::class.java)
            mAdapter.items.forEachIndexed { index, item ->
                if (isTargetDynamicItem(item, ext.dynamicId)) {
                    // Returns null at the first matching item whose row is off screen, without
                    // checking any later items.
                    val view = mPrv.refreshableView.findViewHolderForAdapterPosition(index)?.itemView
                        ?: return null
                    return view.findViewById(R.id.mImageList)
                }
            }
        }
        return null
    }

    private fun isTargetDynamicItem(item: DisplayItem, targetDid: Int): Boolean {
        if (item is DynamicsInfo) {
            // Hot topic items are skipped even when their id matches, and a null dynamics never
            // matches.
            if (!item.isHotTopic && item.dynamics != null && item.dynamics.dId == targetDid) {
                return true
            }
        }
        return false
    }
}
