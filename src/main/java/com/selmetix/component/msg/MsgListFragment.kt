/*
 * Shows the recent-contact list in a tabbed message screen built on a base recent-contacts
 * fragment, and adds a header (banner carousel and top-news row), a network and notification
 * notice bar, and a friend-request badge. Tab changes and contact-change callbacks both go through
 * refreshData, which delays the work by 300 ms on the main thread. doRefresh then asks
 * messagePresenter for the checked tab and fills the inherited items list. The header sits in the
 * inherited adapter only while the All tab or no tab is checked, and isHeaderAdded tracks this.
 * doGetBanner replaces mBannerItems and ads together, so carousel positions match banner items.
 */
package com.selmetix.component.msg

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.https.presenter.ActivityPresenter
import com.peltaza.base.custom.https.presenter.ActivityType
import com.peltaza.base.custom.utils.BannerUtil
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.libs.log.MLog
import com.netease.nim.uikit.business.recent.filter.RecentContactsBusinessFragment
import com.netease.nim.uikit.mu.bean.MsgBannerBean
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.HuoDongInfo
import com.selmetix.base.event.MsgHearderLikeMeEvent
import com.selmetix.base.event.MsgHearderVisitMeEvent
import com.netease.nim.uikit.mu.event.DoubleClickToNextUnreadEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.CollectionUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.NotificationUtil
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.bean.NewTop
import com.selmetix.component.msg.databinding.MsgFragmentMsgV3Binding
import com.selmetix.component.msg.https.prsenter.MsgListHeaderPresenter
import com.selmetix.component.msg.https.prsenter.MsgListPresenter
import com.selmetix.component.msg.https.response.GetFriendsCountResponse
import com.selmetix.view.CarouselCircleViewPager
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class MsgListFragment : RecentContactsBusinessFragment(), View.OnClickListener {

    lateinit var binding: MsgFragmentMsgV3Binding

    private var headerView: View? = null
    /**
     * True only while headerView is among the adapter's headers; it flips only after the adapter
     * call succeeds, so the header is never added twice.
     */
    private var isHeaderAdded = false
    /**
     * Set by the getTopNews callback; until it arrives, tapping the top-news row does nothing
     * because of the safe-call apply.
     */
    private var topNewsData: NewTop.VisitNotification? = null

    private val presenter = MsgListPresenter(this)
    /**
     * Id of the radio button whose query last succeeded, -1 before any success; a failed filtered
     * query checks it again, and RadioGroup.check(-1) clears the selection.
     */
    var lastCheckTabId: Int = -1
    /**
     * Bound to the main looper so refreshRunnable updates views on the UI thread.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val TAG: String = "MsgListFragment"

    /**
     * Kept index-aligned with ads: ads[i] is the picture of mBannerItems[i], because doGetBanner
     * builds ads by mapping the filtered list.
     */
    private var mBannerItems: List<HuoDongInfo> = ArrayList()
    private val ads: MutableList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.msg_fragment_msg_v3, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
        // A value of 1 shows only the try button, 2 shows only the exposure layout, and any other
        // value hides both.
        presenter.getFloatShow {
            binding.m0TryVipButton.isVisible = it == 1
            binding.mExposureLayout.isVisible = it == 2
        }
        // initView registers checkListener before the getActivity callback below checks mAllTab,
        // so that check runs the first header update and query; if getTopNews answers while
        // headerView is still null, only topNewsData is stored.
        initView()
        handleRxBus()
        initHeaderView()

        // The first Msg activity becomes the base-class banner, with start_time multiplied by 1000
        // to get milliseconds, but only when the carousel has no pictures; the carousel takes
        // precedence.
        presenter.getActivity(ActivityType.Msg) {
            if (!it.isNullOrEmpty()) {
                val info = it[0]
                if (ads.isEmpty()) {
                    setMsgBanner(MsgBannerBean(info.start_time * 1000, info.title))
                }
            }

            // The loading state ends and the All tab is checked only when this callback runs,
            // whether or not the list was empty.
            binding.layoutLoading.showContent()
            binding.mTabLayout.check(R.id.mAllTab)
        }
        doGetBanner()
    }

    private fun initHeaderView() {
        // The header and its listeners are created once per fragment instance and reused if the
        // view is created again.
        if (headerView != null) {
            return
        }
        headerView = LayoutInflater.from(requireContext()).inflate(R.layout.msg_layout_msg_list_banner_header, null, false)
        headerView?.apply {
            val carouselViewPager: CarouselCircleViewPager = findViewById(R.id.carousel_viewpager)
            carouselViewPager.setOnCarouselItemClickListener { position ->
                if (FastClickUtil.isFastClick()) {
                    return@setOnCarouselItemClickListener
                }
                // mBannerItems can be replaced by doGetBanner, so positions outside the current
                // list are ignored.
                if (CollectionUtil.isEmpty(mBannerItems) || position !in mBannerItems.indices) {
                    return@setOnCarouselItemClickListener
                }
                val item: HuoDongInfo = mBannerItems[position]
                BannerUtil.clickBannerDoType(activity, item)
            }

            findViewById<View>(R.id.ll_top_news).setOnClickListener {
                topNewsData?.apply {
                    // Types 1 and 2 post sticky events so a subscriber that registers later still
                    // receives them; type 3 opens the configured H5 page or falls back to the
                    // package route; other values do nothing.
                    when (jumpType) {
                        1 -> {
                            val event: MsgHearderLikeMeEvent = MsgHearderLikeMeEvent()
                            event.show = true
                            EventBus.getDefault().postSticky(event)
                        }

                        2 -> {
                            val event: MsgHearderVisitMeEvent = MsgHearderVisitMeEvent()
                            event.show = true
                            EventBus.getDefault().postSticky(event)
                        }

                        3 -> {
                            val loveH5Url = ConfigRepo.getInstance().get(activity).love_marriage_h5_url
                            if (!TextUtils.isEmpty(loveH5Url)) {
                                H5Param.by(loveH5Url).title("帮我约Ta").jump()
                            } else {
                                ARouter.getInstance().build("/base/activity_buy_yue_pkgs").navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun ensureHeaderViewAdded() {
        val adapter = adapter
        val headerView = headerView
        // Returns without changing isHeaderAdded when the base adapter or header is not ready yet,
        // so a later call can retry.
        if (isHeaderAdded || headerView == null || adapter == null) {
            return
        }
        adapter.addHeaderView(headerView)
        isHeaderAdded = true
    }

    private fun updateHeaderViewVisibility() {
        // -1 means no tab is checked, for example before the first check or after a revert to
        // lastCheckTabId -1; leaving All for mNewTab removes the header, and coming back adds it
        // again.
        val isHeaderVisible = binding.mTabLayout.checkedRadioButtonId == R.id.mAllTab ||
                binding.mTabLayout.checkedRadioButtonId == -1
        if (isHeaderVisible) {
            ensureHeaderViewAdded()
            headerView?.apply {
                // The banner block collapses whenever there are no pictures, leaving only the
                // top-news row.
                findViewById<View>(R.id.rl_banner).visibility = if (ads.isEmpty()) View.GONE else View.VISIBLE
            }
        } else {
            if (isHeaderAdded && headerView != null && adapter != null) {
                adapter.removeHeaderView(headerView!!)
                isHeaderAdded = false
            }
        }
    }

    /**
     * 获取横幅数据并设置轮播
     */
    private fun doGetBanner() {
        requestPresenter.getActivity(ActivityType.Msg2) {
            // Example: 3 items where the second has no msg_list_pic give 2 banners, so carousel
            // position 1 opens the third original item; a null result keeps the old list, although
            // ads is still emptied.
            if (it != null) {
                // Only banners with a picture are shown, so a carousel position indexes them.
                mBannerItems = it.filter { item -> !TextUtils.isEmpty(item.msg_list_pic) }
            }
            // Cleared first so ads reflects only this response, and the banner hides if nothing
            // usable came back.
            ads.clear()
            if (!CollectionUtil.isEmpty(it)) {
                mBannerItems.mapTo(ads) { item -> item.msg_list_pic }

                if (ads.isNotEmpty()) {
                    headerView?.apply {
                        val carouselViewPager = findViewById<CarouselCircleViewPager>(R.id.carousel_viewpager)
                        carouselViewPager.setImageResPaths(ads)
                        carouselViewPager.startCarousel(3000) //开启轮播
                    }
                }
            }

            // Pictures take over from any banner the Msg activity callback set.
            if (ads.isNotEmpty()) {
                setMsgBanner(null)
            }
            // Runs on every response so the banner block follows the new ads state even when the
            // list is empty.
            updateHeaderViewVisibility()
        }
    }

    private val requestPresenter: ActivityPresenter<Fragment> = ActivityPresenter<Fragment>(this@MsgListFragment)
    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced refresh so doRefresh cannot touch binding after destruction.
        refreshHandler.removeCallbacksAndMessages(null)
        refreshHandler.removeCallbacksAndMessages(refreshRunnable)
    }

    override fun initMessageList() {
        super.initMessageList()
        // fixedItems comes from the base class and is handed to messagePresenter after the base
        // list is set up.
        messagePresenter.setFixedAccounts(fixedItems)
    }

    override fun onResume() {
        super.onResume()
        SystemUiUtil.adjustStatusBarIcon(this, false)
        presenter.showHiUsers()

        refreshFriendCount()
        headerView?.apply {
            val carouselViewPager = findViewById<CarouselCircleViewPager>(R.id.carousel_viewpager)
            // The carousel restarts on each resume with a 3000 ms interval, but only if
            // doGetBanner has found pictures.
            if (ads.isNotEmpty()) {
                carouselViewPager.startCarousel(3000) //开启轮播
            }
        }
        // The notice bar checks network first, then notification permission, then the
        // official-account state; "0" shows the bar, "1" hides it, and any other answer leaves the
        // current visibility.
        if (!NetUtil.isNetworkConnected(context)) {//无网
            binding.clNotify.visibility = View.VISIBLE
            binding.tvDes.text = "无网络连接，请检查网络设置"
            binding.tvToset.text = "去设置"
        } else if (!NotificationUtil.isNotificationEnabled(context)) {//有网没打开通知
            binding.clNotify.visibility = View.VISIBLE
            binding.tvDes.text = "打开通知，有消息和配对时，立即通知你！"
            binding.tvToset.text = "去开启"
        } else {//网络通 通知开启
            MsgListHeaderPresenter(requireContext())
                .getOfficial {
                    if (it == "0") {
                        binding.clNotify.visibility = View.VISIBLE
                        binding.tvDes.text = "开启微信通知、及时获取配对消息"
                        binding.tvToset.text = "立即开启"
                    } else if (it == "1") {
                        binding.clNotify.visibility = View.GONE
                    }
                }
        }
    }

    private fun initView() {
        // Skips setup when the fragment is not attached or its activity is finishing, leaving no
        // click listeners or tab listener.
        if (!isAdded || isDetached || activity?.isFinishing == true) {
            return
        }
        binding.clNotify.setOnClickListener(this)
        binding.tvToset.setOnClickListener(this)
        binding.mFriendsButton.setOnClickListener {
            MEvent.onEvent(context, "bp_47")
            // The badge tag holds the last friend_ask_count from refreshFriendCount; without a tag
            // the count is 0, and type 1 is sent only when requests are pending.
            val count: Int = binding.mFriendsBadge.tag as? Int ?: 0
            ARouter.getInstance()
                .build("/msg/activity_friends")
                .withInt("type", if (count > 0) 1 else 0)
                .navigation()
        }
        binding.mClearButton.setOnClickListener {
            presenter.clearUnread()
        }
        binding.mSetButton.setOnClickListener {
            if (!FastClickUtil.isFastClick()) {
                ARouter.getInstance().build("/msg/msg__settings_fragment").navigation()
            }
        }
        binding.mTabLayout.setOnCheckedChangeListener(checkListener)

        presenter.getTopNews {
            topNewsData = it
            headerView?.let { headView ->
                if(!isAdded || getActivity() == null || isDetached) return@let
                val imgHead = headView.findViewById<ImageView>(R.id.img_head)
                val tvNickname = headView.findViewById<TextView>(R.id.tv_nickname)
                val tvMessage = headView.findViewById<TextView>(R.id.tv_message)
                GlideUtils.loadImage(getActivity(), it.picUrl, imgHead)
                tvNickname.text = it.title
                tvMessage.text = it.subTitle
            }
        }
    }

    private fun handleRxBus() {
        // Each DoubleClickToNextUnreadEvent moves the list to the next unread conversation through
        // the inherited clickNextUnread.
        createDestroySubscription(DoubleClickToNextUnreadEvent::class.java) { clickNextUnread() }
    }

    override fun refreshFriendCount() {
        presenter.getAddFriendCount { response: GetFriendsCountResponse? ->
            val count = response!!.items.friend_ask_count
            binding.mFriendsBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
            // The count is stored on the badge so the friends button can choose its route type
            // without another request.
            binding.mFriendsBadge.tag = count
        }
    }

    private fun refreshData() {
        // Removing the pending runnable first makes this a debounce: a tab change and two contact
        // updates within 300 ms give one query, 300 ms after the last call.
        refreshHandler.removeCallbacks(refreshRunnable)
        if (!isAdded || isDetached || activity?.isFinishing == true) {
            return
        }
        refreshHandler.postDelayed(refreshRunnable, 300)
    }

    private val refreshRunnable = Runnable { this.doRefresh() }

    private fun doRefresh() {
        // mNewTab maps to 1 and mReplyTab to 2; any other id, including mAllTab and -1, queries
        // tab 0.
        val checkId = binding.mTabLayout.checkedRadioButtonId
        val tabId = if (checkId == R.id.mNewTab) {
            MEvent.onEvent(context, "bp_276")
            1
        } else if (checkId == R.id.mReplyTab) {
            MEvent.onEvent(context, "bp_277")
            2
        } else {
            0
        }
        messagePresenter.query(tabId) { contacts: MutableList<RecentContact?>?, canLoadMore: Boolean? ->
            if (tabId == 0 && binding.mTabLayout.tag == null) {
                binding.mTabLayout.tag = true
                binding.mTabLayout.isVisible =
                    (contacts?.size ?: 0) >= 20 && ConfigRepo.getInstance().get(context).msg_user_search == 1
            }
            mLayoutManager.showContent()

            // A filtered tab with no contacts, or with canLoadMore true, counts as having no
            // match: the old tab is restored and the list stays unchanged.
            if (tabId != 0 && (contacts.isNullOrEmpty() || canLoadMore!!)) { //没有匹配的新已读
                ToastUtil2.showToast("暂无符合筛选条件的消息")
                //不触发回调
                binding.mTabLayout.setOnCheckedChangeListener(null)
                binding.mTabLayout.check(lastCheckTabId)
                updateHeaderViewVisibility()
                binding.mTabLayout.setOnCheckedChangeListener(checkListener)
                return@query
            }

            // Only a query that is kept updates lastCheckTabId; the list is then replaced and the
            // unread counts are computed again.
            lastCheckTabId = checkId
            items.clear()
            if (contacts?.isNotEmpty() == true) {
                items.addAll(contacts)
            }
            refreshMessages(true)
            requestUserInfo(0)
        }
    }

    override fun refreshMessages(unreadChanged: Boolean) {
        super.refreshMessages(unreadChanged)
        if (unreadChanged) {
            // Index 0 is the total unread count, which drives the clear button and the callback;
            // indexes 1 and 2 drive the New and Reply tab badges, which stay hidden while the tab
            // bar is hidden.
            val counts = messagePresenter.refreshMessages()
            binding.mClearButton.isVisible = counts[0] > 0
            binding.mNewTabBadge.isVisible = binding.mTabLayout.isVisible && counts[1] > 0
            binding.mReplyTabBadge.isVisible = binding.mTabLayout.isVisible && counts[2] > 0
            if (callback != null) {
                callback!!.onUnreadCountChange(counts[0])
            }
        }
    }

    override fun onRecentContactChanged(contacts: MutableList<RecentContact>?) {
        super.onRecentContactChanged(contacts)
        // Empty or null change lists are ignored; any other list updates the presenter's data and
        // then schedules the debounced refresh.
        if (contacts?.isNotEmpty() == true) {
            messagePresenter.onNewMessage(contacts)
            refreshData()
        }
    }

    override fun delete(r: RecentContact?, showToast: Boolean) {
        // messagePresenter drops the contact before the base class deletes it; a null contact
        // reaches only the base class.
        r?.apply { messagePresenter.delete(this) }
        super.delete(r, showToast)
    }

    override fun deleteAll() {
        messagePresenter.deleteAll()
        super.deleteAll()
    }

    private fun getMsgCount() {
    }

    override fun onClick(v: View?) {
        // Uses the same order of checks as onResume, so a tap matches what the bar currently says.
        if (v == binding.tvToset || v == binding.clNotify) {
            if (!NetUtil.isNetworkConnected(context)) {//无网
                try {
                    // Opening the settings screen can fail; the failure is only logged.
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    requireActivity().startActivity(intent)
                } catch (e2: Exception) {
                    MLog.e("alex,发生异常")
                }
            } else if (!NotificationUtil.isNotificationEnabled(context)) {//有网没打开通知
                val intent = Intent()
                try {
                    // Extras are set under both the provider keys and the app_package and app_uid
                    // keys; if the notification screen cannot be opened, the app details screen is
                    // tried with the same intent.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", context?.applicationInfo?.uid)
                    intent.putExtra("app_package", context?.packageName)
                    intent.putExtra("app_uid", context?.applicationInfo?.uid)
                    requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.putExtra("package", context?.packageName)
                        requireActivity().startActivity(intent)
                    } catch (e2: Exception) {
                        MLog.e("alex,发生异常")
                    }
                }
            } else {//网络通 通知开启
                // The mini-program path carries the current user's uid as a query parameter.
                val url = "pages/bindOpenId/bindOpenId?url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2FPzgmpqG73yyCSsWclREKIQ&uid=${UserRepo.getInstance().get(context).user.uid}"
                ShareUtil.openWxMini(requireActivity(), "YOUR_WX_MINI_PROGRAM_ID", url)
            }
        }
    }

    /**
     * Header visibility follows the new tab at once, while the list changes 300 ms later through
     * refreshData.
     */
    private val checkListener = RadioGroup.OnCheckedChangeListener { _: RadioGroup?, _: Int ->
        updateHeaderViewVisibility()
        refreshData()
    }
}
