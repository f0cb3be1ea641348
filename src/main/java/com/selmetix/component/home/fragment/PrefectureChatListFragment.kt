/*
 * Shows the paged chat list for one prefecture, with ChatRoomPublicFragment in a child container
 * and a title bar of top statistics. The base page fragment drives paging through getAdapter,
 * buildRequest and showPage; the first page also installs the title bar and an optional header
 * item at position 0. New messages come from two sources: AddChatBeanEvent for locally sent
 * replies, and NIM custom notifications with id 120 for this prefecture. Both insert the message
 * directly below the header and refresh the title bar through PrefectureChatTopTask. A badge
 * counts messages that arrive while the list is scrolled away from the top.
 */
package com.selmetix.component.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.netease.nim.uikit.mu.TypeTransformer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.selmetix.base.AndroidCompat
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.mvp.view.BasePageFragment
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.activity.PrefectureDetailActivity
import com.selmetix.component.home.adapter.PrefectureChatListAdapter
import com.selmetix.component.home.bean.Prefecture
import com.selmetix.component.home.bean.PrefectureChatHeaderItem
import com.selmetix.component.home.bean.PrefectureChatItem
import com.selmetix.component.home.databinding.HomeFragmentPrefectureChatListBinding
import com.selmetix.component.home.di.PrefectureChatListComponent
import com.selmetix.component.home.event.AddChatBeanEvent
import com.selmetix.component.home.event.KeyBoardVisibilityChangedEvent
import com.selmetix.component.home.fragment.presenter.PrefectureChatListPresenter
import com.selmetix.component.home.request.PrefectureChatListRequest
import com.selmetix.component.home.response.PrefectureChatListResponse
import com.selmetix.component.home.response.PrefectureChatTopResponse
import com.selmetix.component.home.task.PrefectureChatTopTask
import com.selmetix.component.home.v.PrefectureChatListView
import com.selmetix.component.home.v.impl.ChatRoomPublicFragment

class PrefectureChatListFragment : BasePageFragment<PrefectureChatListView, PrefectureChatListPresenter, PrefectureChatListComponent, PrefectureChatListResponse>(),
        PrefectureChatListView {
    override fun getAdapter(): BaseDelegateRecyclerAdapter {
        return PrefectureChatListAdapter(requireActivity())
    }

    override fun buildRequest(isFirstPage: Boolean): BaseRequest {
        val request = PrefectureChatListRequest()
        // Pages hold 10 items. prefecture_id falls back to 0 when mParams was never parsed because
        // the argument JSON was null or empty.
        request.pageSize = 10
        request.isFirstPage = isFirstPage
        request.prefecture_id = mParams?.id ?: 0
        return request
    }

    override fun inject() {
        component.inject(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.home_fragment_prefecture_chat_list
    }

    private var mParams: PrefectureDetailActivity.Params? = null
    private var mBinding: HomeFragmentPrefectureChatListBinding? = null
    private var mChatRoomPublicFragment: ChatRoomPublicFragment? = null
    private var mPrefectureChatTopTask: PrefectureChatTopTask? = null
    /**
     * Messages received by notification while the first visible item was past position 0; its size
     * is the badge number. It is cleared only by tapping the badge or by the list settling at
     * position 0.
     */
    private val mNewItems: MutableList<PrefectureChatItem> = mutableListOf()

    /**
     * Main-looper handler used only to debounce title-bar refreshes after incoming notifications.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = HomeFragmentPrefectureChatListBinding.inflate(inflater, container, false)
        // Tapping the badge drops the pending count and jumps to position 0, the area where new
        // messages are inserted.
        binding.tvNewMsg.setOnClickListener {
            mNewItems.clear()
            mPrv.refreshableView.scrollToPosition(0)
            binding.tvNewMsg.visibility = View.GONE
        }
        binding.prv.refreshableView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mBinding?.let { binding ->
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (binding.tvNewMsg.visibility == View.VISIBLE) {
                            if (mPrv.refreshableView.layoutManager is LinearLayoutManager) {
                                val layoutManager: LinearLayoutManager = mPrv.refreshableView.layoutManager as LinearLayoutManager
                                binding.tvNewMsg.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) {
                                    View.VISIBLE
                                } else {
                                    mNewItems.clear()
                                    View.GONE
                                }
                            }
                        }
                    }
                }
            }
        })
        // The scroll listener reads mBinding, so it does nothing until this assignment.
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The params are parsed before super.onViewCreated runs, so they are already set during
        // the base class's setup in that call.
        val json = arguments?.getString(ARGUMENT_KEY_JSON)
        if (!json.isNullOrEmpty()) {
            mParams = JsonParser.parserObject(json, PrefectureDetailActivity.Params::class.java)
        }
        super.onViewCreated(view, savedInstanceState)
        SystemUiUtil.enableStatusBarTranslucent(requireActivity())
        AndroidCompat.fixInputMethodBugWhenTranslucentStatusBar(
                activity
        )
        // The child chat fragment is bound to this prefecture's id. commitAllowingStateLoss lets
        // the transaction run even after the state has been saved.
        mChatRoomPublicFragment = ChatRoomPublicFragment.newInstance(mParams!!.id)
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
                R.id.fl_fragment_container,
                mChatRoomPublicFragment!!
        )
        fragmentTransaction.commitAllowingStateLoss()
        mPrefectureChatTopTask = createApiTask(PrefectureChatTopTask::class.java)
        // Paired with registerObserver(false) in onDestroyView.
        registerObserver(true)
        mPrv.refreshableView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
            ) {
                // Only the last adapter position gets the qb_px_50 bottom offset; every other item
                // keeps a zero offset.
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.qb_px_50)
                }
            }
        })
        handleRx()
        com.selmetix.base.analytics.MEvent.onEvent(activity, "bp_72")
    }

    private fun handleRx() {
        createDestroySubscription(
                KeyBoardVisibilityChangedEvent::class.java
        ) { keyBoardVisibilityChangedEvent: KeyBoardVisibilityChangedEvent ->
            mPrv.setUpdateRefreshableViewWhenSizeChanged(
                    !keyBoardVisibilityChangedEvent.visibility
            )
        }
        createDestroySubscription(AddChatBeanEvent::class.java) { addChatBeanEvent: AddChatBeanEvent ->
            val chatReply = addChatBeanEvent.chatReply
            val item = PrefectureChatItem()
            item.abode = chatReply.abode
            item.age = chatReply.age
            item.annual_income = chatReply.annual_income
            item.avatar = chatReply.avatar
            item.content = chatReply.content
            item.gender = chatReply.gender
            item.name = chatReply.name
            item.uid = chatReply.uid
            item.images = if (chatReply.images == null) null else chatReply.images.toTypedArray()
            item.high = TypeTransformer.getIntOrDefault(chatReply.high, 0)
            item.pId = chatReply.prefecture_id
            // An empty adapter may mean the page is showing its empty state, so content is shown
            // before the first insert.
            if (mAdapter.itemCount == 0) {
                mLayoutManager.showContent()
            }
            // Inserts at index 1 when a header holds position 0, otherwise at 0. With a header and
            // two messages, the new item lands between the header and the previous newest one.
            mAdapter.add(if (hasItemHeader()) 1 else 0, item)
            refreshTop()
        }
    }

    private fun refreshTop() {
        // Stops when the activity is finishing, or when params or the task are missing. On success
        // the title bar is rebuilt from the response in the same shape buildPrefecture uses for
        // the first page.
        if (ActivityUtil.isFinish(activity)) {
            return
        }
        if (mParams == null || mPrefectureChatTopTask == null) {
            return
        }
        mPrefectureChatTopTask!!.getPrefectureChatTop(
                mParams!!.id,
                object : BaseTask.SimpleOnLoadListener<PrefectureChatTopResponse>() {
                    override fun onSuccess(response: PrefectureChatTopResponse) {
                        val items = response.items
                        mBinding?.titleBar?.inflate(Prefecture().apply {
                            this.prefecture = Prefecture.PfInfo().apply {
                                this.name = items.title
                            }
                            this.hot_chat_content = items.total
                            this.hot_chat_list = items.users
                        })
                    }
                })
    }

    /**
     * Runs for every custom notification. Payloads that fail to parse, or lack the expected
     * fields, are caught and printed, so the observer keeps handling later notifications.
     */
    private val commandObserver = object : Observer<CustomNotification> {
        override fun onEvent(customNotification: CustomNotification) {
            val content = customNotification.content
            try {
                val jSONObject = JSON.parseObject(content)
                val id = jSONObject.getIntValue("id")
                // Notification id 120 carries a new chat message for a prefecture
                if (id == 120) {
                    val item = JsonParser.parserObject(
                            jSONObject.getString("data"),
                            PrefectureChatItem::class.java
                    )
                    val item_pId = item.pId
                    // Notifications for other prefectures, or arriving before mParams is set, are
                    // ignored.
                    if (mParams != null && item_pId == mParams!!.id) {
                        val layoutManager = mPrv.refreshableView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // Example: first visible position 3 means the user has scrolled away
                            // from the newest messages, so the badge shows and the item is
                            // counted. At position 0 the badge hides, but the count is not cleared
                            // here.
                            val hasNewMsg =
                                    layoutManager.findFirstVisibleItemPosition() > 0
                            mBinding?.tvNewMsg?.visibility = if (hasNewMsg) View.VISIBLE else View.GONE
                            if (hasNewMsg) {
                                mNewItems.add(item)
                            }
                            mBinding?.tvNewMsg?.text = mNewItems.size.toString() + "条新消息"
                        }
                        // The message is inserted whatever the scroll position; only the badge
                        // depends on where the user is.
                        mAdapter.add(if (hasItemHeader()) 1 else 0, item)
                        // Each notification cancels the pending refresh and schedules a new one
                        // 500 ms later. A burst of messages therefore triggers a single
                        // refreshTop, 500 ms after the last one.
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed(mRefreshTopRunnable, 500.toLong())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun registerObserver(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(commandObserver, register)
    }

    /**
     * Only the first page has side effects here. It tells the child fragment whether
     * joinedPrefecture equals 1, redraws the title bar and replaces any existing header with one
     * built from top.top. When top.top is null, no header is added and later inserts go to index
     * 0.
     */
    override fun showPage(response: PrefectureChatListResponse) {
        super.showPage(response)
        mPrefectureChatListResponse = response
        if (mPrefectureChatListResponse!!.isFirstPage) {
            mChatRoomPublicFragment?.setPrefectureMember(response.prefectureItems.joinedPrefecture == 1)
            mBinding?.let { binding ->
                binding.titleBar.inflate(buildPrefecture(mPrefectureChatListResponse!!.prefectureItems))
                if (hasItemHeader()) {
                    mAdapter.remove(0)
                }
                val item = buildHeaderPrefectureChatItem(mPrefectureChatListResponse!!.prefectureItems)
                if (item != null) {
                    val prefectureChatHeaderItem = PrefectureChatHeaderItem()
                    prefectureChatHeaderItem.item = item
                    mAdapter.add(0, prefectureChatHeaderItem)
                }
            }
        }
    }

    /**
     * Latest page response received by showPage.
     */
    private var mPrefectureChatListResponse: PrefectureChatListResponse? = null
    /**
     * Held in a field so that each removeCallbacksAndMessages plus postDelayed pair reschedules
     * the same runnable.
     */
    private val mRefreshTopRunnable = Runnable { refreshTop() }

    private fun buildHeaderPrefectureChatItem(items: PrefectureChatListResponse.Items): PrefectureChatItem? {
        return items.top?.top
    }

    private fun buildPrefecture(items: PrefectureChatListResponse.Items): Prefecture {
        return Prefecture().apply {
            this.prefecture = Prefecture.PfInfo().apply {
                this.name = items.top.title
            }
            this.hot_chat_content = items.top.total
            this.hot_chat_list = items.top.users
        }
    }


    /**
     * True only when position 0 holds the header; this decides the insertion index for new
     * messages.
     */
    private fun hasItemHeader(): Boolean {
        return mAdapter.items.isNotEmpty() && (mAdapter.items[0] is PrefectureChatHeaderItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops notification delivery and drops any pending title-bar refresh, so neither touches
        // the fragment after its view is gone.
        registerObserver(false)
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val ARGUMENT_KEY_JSON = "extra_key_json"

        /**
         * The json is the serialized PrefectureDetailActivity.Params that onViewCreated parses; an
         * empty string leaves mParams null.
         */
        fun newInstance(json: String): Fragment {
            val fragment = PrefectureChatListFragment()
            val args = Bundle()
            args.putString(ARGUMENT_KEY_JSON, json)
            fragment.arguments = args
            return fragment
        }
    }
}
