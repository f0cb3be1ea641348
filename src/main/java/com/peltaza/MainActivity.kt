/*
 * Hosts the app's main tabbed screen. It binds the layout, connects the tab group to the pager and
 * routes launch intents through MainPresenter. It also listens for EventBus and lifecycle-scoped
 * events that switch tabs, update badges or react to scrolling. Unread counts from MainViewModel
 * are compared with counts saved in UserRepo to get the like and visit badge numbers. These
 * numbers are shared through fields that the tab callback and event handlers also read. Location
 * is checked once the main queue goes idle, and again when the home tab is selected: the activity
 * either shows a permission guide or enqueues LocationWorker.
 */
package com.peltaza

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.peltaza.base.custom.ui.IActivityReenter
import com.peltaza.databinding.ActivityMain2Binding
import com.peltaza.libs.log.MLog
import com.peltaza.utils.LocationManager
import com.peltaza.v.MainTabGroup
import com.peltaza.viewmodel.MainViewModel
import com.peltaza.worker.LocationWorker
import com.netease.nim.uikit.SessionHelper
import com.netease.nim.uikit.mu.event.RedDotEvent
import com.selmetix.base.event.DynamicEvent
import com.selmetix.base.event.HidePublishTipEvent
import com.selmetix.base.event.MainTabRefreshRedDotEvent
import com.selmetix.base.event.MsgHearderLikeMeEvent
import com.selmetix.base.event.MsgHearderVisitMeEvent
import com.selmetix.base.event.PersonalizedChangedEvent
import com.selmetix.base.event.SelectedLikeMeEvent
import com.selmetix.base.event.SelectedVisitMeEvent
import com.selmetix.base.event.SessionEvent
import com.selmetix.base.event.SwitchMainTabEvent
import com.selmetix.base.event.TagAndZoneEvent
import com.selmetix.base.event.VisitedNumClearRedDotEvent
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.Exiter
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.home.dialog.HomeFiveLocationGuide
import com.selmetix.component.home.event.UserDetailFiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the guide's OnClickListener so that HomeFiveLocationGuide calls back into onClose and
 * comfirm.
 */
class MainActivity : LifecycleActivity(), HomeFiveLocationGuide.OnClickListener {
    private lateinit var binding: ActivityMain2Binding
    /**
     * Last tab position reported by the tab group callback, starting at 0. refreshRedDot and the
     * delayed location prompt read it to decide what to show.
     */
    private var currentIndexOfPager = 0
    private lateinit var viewModel: MainViewModel
    private val mainPresenter = MainPresenter(this)
    private val mainObserver = MainObserver(this)

    /**
     * These three counters use -1 to mean no count has arrived yet. refreshRedDot fills them, and
     * later code persists them only when they are above -1.
     */
    private var oldVisitNumber = -1
    /**
     * Holds the positive visit delta currently shown on the badge. It is reset to 0 when the visit
     * red dot is cleared.
     */
    private var finalCountVisit = -1
    private var oldLikedNum = -1

    companion object {
        private const val CURRENT_TAB_POSITION = "current_tab_position"
        private const val MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION: Int = 66
        private const val MY_PERMISSIONS_REQUEST_LOCATION: Int = 99
        /**
         * This flag lives in the companion, so it is shared by every instance for the life of the
         * process. Once checkLocation finds no location is needed, selecting the home tab stops
         * triggering checkLocation(2).
         */
        private var isShowedLocationDialog = false

        fun start(context: Context, extras: Intent?) {
            Intent().apply {
                setClass(context, MainActivity::class.java)
                // With SINGLE_TOP plus CLEAR_TOP, an existing MainActivity is brought to the front
                // and gets the intent through onNewIntent instead of a new instance being stacked.
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                extras?.let {
                    putExtras(it)
                    // putExtras copies only the extras bundle, so the data URI of the source
                    // intent is copied separately.
                    it.data?.let { data ->
                        setData(data)
                    }
                }
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dropping these saved fragment and registry entries before super.onCreate keeps old
        // fragment state from being restored, so the tab group builds its pages fresh.
        if (null != savedInstanceState) {
            //删除save_state 机制
            savedInstanceState.remove("android:support:fragments")
            savedInstanceState.remove("android:fragments")
            savedInstanceState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key")
            savedInstanceState.remove("android:support:activity-result")
        }
        super.fixSaveState(savedInstanceState)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_2)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Registration happens before the early-finish check below. Even a finished instance is
        // therefore registered, and onDestroy unregisters it. The guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //doOnNewIntent 返回 true 时直接 finish
        if (doOnNewIntent()) {
            finish()
            return
        }

        SystemUiUtil.enableStatusBarTranslucent(this)

        //初始化红点数据
        SpUtils.put("show_choice_list_badge", true)

        SpUtils.put("is_show_tag_dot", false)
        //tab 初始化
        val mainTabGroup = binding.mMainTabGroup
        val pager = binding.mMainPager
        mainTabGroup.attach(this, pager)
        // Tab 3 turns off the message tip. Every other tab turns it on.
        mainTabGroup.setCallback(object : MainTabGroup.Callback {
            override fun onTabSelectedChanged(tabPosition: Int) {
                super@MainActivity.setHandleMessageTip(tabPosition != 3)
                currentIndexOfPager = tabPosition
                // Selecting home re-runs the location check, unless it already found nothing to do
                // or the guide is already showing.
                if (currentIndexOfPager == 0) {
                    if (!isShowedLocationDialog && !locationGuide.isShowing) {
                        checkLocation(2)
                    }
                }
                // On tab 1 the badge shows only the visit delta. The current liked total is saved
                // as the seen fan count, so the next refreshRedDot diff for likes starts from it.
                if (tabPosition == 1) {
                    val finalVisitLiked = finalCountVisit
                    if (finalVisitLiked > -1) {
                        binding.mMainTabGroup.setLikeDot(finalVisitLiked)
                    }
                    EventBus.getDefault()
                        .postSticky(MainTabRefreshRedDotEvent(finalCountVisit, oldLikedNum))
                    if (oldLikedNum > -1) {
                        UserRepo.getInstance().setFensiCount(this@MainActivity, oldLikedNum)
                    }
                }
            }
        })
        mainPresenter.create()
        handleRxBus()
        // Runs once the main queue first goes idle. Returning false removes the handler, so it
        // runs only once per onCreate.
        Looper.myQueue().addIdleHandler {
            if (!isFinishing && !this.isDestroyed) {
                checkLocation(1)
            }
            false
        }
        // The server's unread counts feed refreshRedDot, which sets the first badge values.
        viewModel.getMsgCount { apiUnreadMsgList ->
            refreshRedDot(
                like = apiUnreadMsgList.like,
                liked = apiUnreadMsgList.liked,
                visit = apiUnreadMsgList.visit,
            )
        }
    }

    /**
     * This is set in onPause, not onStop. The delayed location prompt reads it to skip showing
     * while the screen is not resumed.
     */
    private var isOnStop = false
    override fun onResume() {
        super.onResume()
        isOnStop = false
    }

    override fun onPause() {
        super.onPause()
        isOnStop = true
        binding.mMainTabGroup.doAnim(false)
    }

    /**
     * Turns raw totals into badge deltas against the saved previous counts, with negative deltas
     * clamped to 0. Example: liked 12 with 9 saved gives 3, and visit 5 with 7 saved gives 0. Away
     * from tab 1 the badge shows 3. On tab 1 it shows 0 and saves 12 as the seen fan count.
     */
    fun refreshRedDot(like: Int = 0, liked: Int = 0, visit: Int = 0) {
        val likedDiff = liked - UserRepo.getInstance().getPrevFensiCount(this)
        var tempLiked = 0
        if (likedDiff > 0) {
            tempLiked = likedDiff
        }
        oldLikedNum = liked
        val visitDiff = visit - UserRepo.getInstance().getPrevVisitCount(this)
        var tempVisit = 0
        if (visitDiff > 0) {
            tempVisit = visitDiff
        }
        oldVisitNumber = visit
        finalCountVisit = tempVisit
        if (currentIndexOfPager != 1) {
            val finalNum = tempLiked + tempVisit
            binding.mMainTabGroup.setLikeDot(finalNum)
            //缓存接口返回的粉丝和访客的数量
            EventBus.getDefault().postSticky(MainTabRefreshRedDotEvent(tempVisit, liked))
        } else {
            binding.mMainTabGroup.setLikeDot(tempVisit)
            EventBus.getDefault().postSticky(MainTabRefreshRedDotEvent(tempVisit, liked))
            UserRepo.getInstance().setFensiCount(this, liked)
        }
    }

    /**
     * The argument is only logged. Each call builds a new LocationManager to read and write
     * lastLocationTime.
     */
    private fun checkLocation(from: Int) {
        MLog.d("from-->$from")
        if (LocationManager(this).shouldLocateToday(this)) {
            if (!isLocationPermissionGranted(this)) {
                //延时处理
                lifecycleScope.launch {
                    delay(3 * 1000)
                    if (currentIndexOfPager == 0) {
                        if (!isOnStop) {
                            locationGuide.show()
                            LocationManager(this@MainActivity).lastLocationTime =
                                System.currentTimeMillis()
                        }
                    }
                }
                return
            }
            // With permission already granted, a one-time LocationWorker is enqueued and the time
            // is recorded.
            val oneTimeWorkRequest =
                OneTimeWorkRequestBuilder<LocationWorker>().build()

// 将任务提交给WorkManager
            WorkManager.getInstance(this).enqueue(oneTimeWorkRequest)
            LocationManager(this).lastLocationTime = System.currentTimeMillis()
        } else {
            // When no location is due today, this marks the check as done for the process.
            isShowedLocationDialog = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first because doOnNewIntent reads the activity's current intent. The
        // finish result is ignored here, unlike in onCreate.
        setIntent(intent)
        doOnNewIntent()
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour. super is not called, so the activity is never
        // finished directly here.
        Exiter.doubleClickToExit(this)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Every start from this activity suppresses the transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called, so the bundle holds only the current pager item, read back in
        // onRestoreInstanceState.
        outState.putInt(CURRENT_TAB_POSITION, binding.mMainPager.currentItem)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to -1 when the key is missing, and that value is passed to setSelected as is.
        val position = savedInstanceState.getInt(CURRENT_TAB_POSITION, -1)
        binding.mMainTabGroup.setSelected(position)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // 透传给 下面的 BaseActivityReenterFragment
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is IActivityReenter) {
                fragment.onActivityReenter(resultCode, data)
            }
        }
    }

    private fun handleRxBus() {
        createDestroySubscription(
            UserDetailFiveEvent::class.java
        ) { event ->
            if (event.fromHome && !isLeaving) {
                // Scrolls under 10 pixels are ignored. Example: scrollY 120 and oldScrollY 100
                // give 20, so doAnim(true) runs. A move from 100 to 105 is skipped.
                val deltaY: Int = Math.abs(event.scrollY - event.oldScrollY)
                if (deltaY >= 10) {
                    binding.mMainTabGroup.doAnim(event.scrollY > event.oldScrollY)
                }
            }

        }
        createDestroySubscription(
            SessionEvent::class.java
        ) { event ->
            val (accId) = event
            SessionHelper.startP2PSession(this, accId)
        }

        createDestroySubscription(
            PersonalizedChangedEvent::class.java,
        ) {
            val user = UserRepo.getInstance().getWithSafe(this)
            val ext = user.ext
            ext?.let {
                // When personalized is 0 the first title is chosen, otherwise the second. If ext
                // is null the title is left as it is.
                val selectCityTitle = if (it.personalized == 0) "推荐" else "首页"
                binding.mMainTabGroup.setHomeTitle(selectCityTitle)
            }
        }

        createDestroySubscription(
            RedDotEvent::class.java,
        ) {
            binding.mMainTabGroup.setChatDot(it.count)
        }

    }


    /**
     * The presenter decides from the current intent which tab to select through the callback. Its
     * Boolean tells onCreate whether to finish.
     */
    private fun doOnNewIntent(): Boolean =
        mainPresenter.onNewIntent(intent) {
            binding.mMainTabGroup.setSelected(it)
        }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Built on first access, which can come from the tab callback's isShowing check.
     */
    private val locationGuide: HomeFiveLocationGuide by lazy {
        HomeFiveLocationGuide(this, this)
    }

    override fun onClose() {
        // Skips dismiss while the activity is finishing.
        if (locationGuide.isShowing && !isFinishing) {
            locationGuide.dismiss()
        }
    }

    override fun comfirm() {
        if (locationGuide.isShowing && !isFinishing) {
            locationGuide.dismiss()
        }
        // Confirming the guide goes on to the runtime permission request.
        checkLocationPermission()
    }

    private fun isLocationPermissionGranted(context: Context): Boolean {
        // 检查精确位置权限
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // 检查大致位置权限
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Either fine or coarse location counts as granted.
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED ||
                coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun checkLocationPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant, such as coarse only, returns after logging, so no
                    // LocationWorker is enqueued.
                    if (!allGranted) {
                        MLog.d("获取部分权限成功")
                        return
                    }
                    MLog.d("获取定位权限成功")

                    // 创建一个OneTimeWorkRequestBuilder,并指定任务
                    val oneTimeWorkRequest =
                        OneTimeWorkRequestBuilder<LocationWorker>().build()

                    // 将任务提交给WorkManager
                    WorkManager.getInstance(this@MainActivity).enqueue(oneTimeWorkRequest)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial, the user is sent to the system permission settings
                    // for this app.
                    if (doNotAskAgain) {
                        MLog.d("被永久拒绝授权")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                    } else {
                        MLog.d("获取权限失败")
                    }
                }
            })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVisitedNumClearRedDotEvent(event: VisitedNumClearRedDotEvent) {
        // Saves the last visit total as seen, so the next refreshRedDot diff starts from it. The
        // whole like badge is then cleared, including any liked part.
        if (oldVisitNumber > -1) {
            UserRepo.getInstance().setVisitCount(this, oldVisitNumber)
        }
        finalCountVisit = 0
        binding.mMainTabGroup.setLikeDot(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgHearderLikeMeEvent(event: MsgHearderLikeMeEvent) {
        // Switches to tab 1 and leaves a sticky selection event for that tab's page to read
        // whenever it subscribes.
        binding.mMainTabGroup.setSelected(1)
        val eventHeaderDis = SelectedLikeMeEvent()
        eventHeaderDis.isShow = event.show
        EventBus.getDefault().postSticky(eventHeaderDis)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgHearderVisitMeEvent(event: MsgHearderVisitMeEvent) {
        binding.mMainTabGroup.setSelected(1)
        val eventHeaderDis = SelectedVisitMeEvent()
        eventHeaderDis.isShow = event.show
        EventBus.getDefault().postSticky(eventHeaderDis)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHidePublishTipEvent(event: HidePublishTipEvent) {
        binding.mMainTabGroup.hideDynamicMainTip(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTagAndZone(event: DynamicEvent) {
        // Switches to tab 2 first. The follow-up event is not sticky, so only subscribers
        // registered at that moment receive it.
        binding.mMainTabGroup.setSelected(2)
        EventBus.getDefault().post(TagAndZoneEvent(event.flag))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchMainTabEvent(event: SwitchMainTabEvent) {
        binding.mMainTabGroup.setSelected(event.tabIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate and clears pending callbacks on the lazy handler.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        handler.removeCallbacksAndMessages(null)
    }

    private fun hasDialog(): Boolean {
        // 获取当前窗口类型
        val type = window?.attributes?.type ?: return false

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查是否为 Dialog 窗口类型
            type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    || type == android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            // 兼容旧版本
            type == android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    || type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        }
    }
}
