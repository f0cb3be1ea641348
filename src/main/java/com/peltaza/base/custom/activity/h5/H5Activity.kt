/*
 * Hosts a web page in a WebView and connects it to native features. Every URL the page navigates
 * to passes through onHandleUrl in a fixed order: the event strategy, two calendar routes, the app
 * router, in-place loading for http links, and finally an external ACTION_VIEW intent. The
 * calendar routes check or request calendar permission, add a daily repeating event with a
 * reminder when it is granted, and report the outcome to the page through the nativeCallBack
 * JavaScript function. Titles are cached per URL for back navigation and page loads, and EventBus
 * subscriptions registered in onInit are removed in onDestroy.
 */
package com.peltaza.base.custom.activity.h5

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.IntentParser
import com.peltaza.libs.log.MLog
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.R
import com.selmetix.base.Router
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.Coupon
import com.selmetix.base.bean.RouteBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.AcOverEvent
import com.selmetix.base.event.ChooseCouponEvent
import com.selmetix.base.event.CompleteFaceEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AndroidBug5497Workaround
import com.selmetix.base.utils.KeyboardHelper

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class H5Activity : AbstractH5Core() {
    private lateinit var webContent: View
    private var clickHandler: IH5ClickHandler? = null
    /**
     * Built on first use, which is onHandleUrl after onInit, so mParam is already parsed by then;
     * reading it while mParam is null would throw.
     */
    private val mH5EventStrategy by lazy {
        H5EventStrategy(this, mParam!!)
    }

    private var mParam: H5Param? = null
    /**
     * Maps a page URL to the title to show for it. Filled from the launch title, from titles the
     * WebView reports and from setTitle, and read in onPageFinished.
     */
    private val pageTitles = HashMap<String?, String?>()
    /**
     * Keeps the launch coupon from being pushed more than once, even though onProgressChanged
     * reaches 100 on every load.
     */
    private var isFirstPushCoupon = false
    private var route:RouteBean? = null
    /**
     * Kept so that parseObject can still read the route data when the permission result arrives
     * later in onRequestPermissionsResult.
     */
    private var calendarData: String? = null
    /**
     * onStatus reports 1 as success and any other value as fail.
     */
    private var status =  0         //0 无权限 1获取

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        mTitleBar.setTextColor(Color.parseColor("#FFFFFF"))
        web = findViewById(R.id.webView)
        webContent = findViewById(R.id.webContent)
        mParam = IntentParser.getJsonObject(intent, H5Param::class.java)
        // A missing parameter object or a blank target URL ends the activity at once, and onInit
        // is skipped, so no EventBus registration or WebView setup happens.
        if (mParam==null || mParam!!.targetUrl.isNullOrBlank()){
            finish()
        }else{
            onInit()
        }
    }

    protected open fun onInit(){
        // The launch title is stored under the target URL so onPageFinished can show it; a title
        // the page later reports for the same URL replaces it.
        mParam!!.title?.let { pageTitles[mParam!!.targetUrl] = it }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        AndroidBug5497Workaround.assistActivity(this)
        EventBus.getDefault().register(this)
        webViewConfig()
        initView()
        loadUrlCompat(mParam!!.targetUrl)
    }

    protected open fun getLayoutRes():Int{
        return R.layout.activity_h5
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard 300 ms after each resume, skipped if the activity is finishing by
        // then.
        handler.postDelayed({
            if (!ActivityUtil.isFinish(this)) {
                KeyboardHelper.hideKeyBoard(this)
            }
        }, 300)
    }

    override fun onBackPressed() {
        KeyboardHelper.hideKeyBoard(this)
        // Back walks the WebView history and refreshes the title; only when no history is left
        // does the activity finish with RESULT_OK.
        if (web.canGoBack()) {
            web.goBack()
            super.updateTitle()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageTitles.clear()
        EventBus.getDefault().unregister(this)
        release()
    }

    private fun initView() {
        val params = webContent.layoutParams as RelativeLayout.LayoutParams
        // With titleBarOverlay the web content is no longer laid out below the title bar, so it
        // draws underneath it, and the bar gets a mask background and no divider line.
        if (mParam!!.titleBarOverlay) {
            params.removeRule(RelativeLayout.BELOW)
            mTitleBar.setLineVisibility(View.GONE)
            mTitleBar.setBgResource(R.drawable.base_mask_top)
        } else {
            params.addRule(RelativeLayout.BELOW, R.id.title_bar)
        }
        webContent.layoutParams = params

        clickHandler = ClickHandler.get(this, mParam!!)
        clickHandler?.setRightButton(mTitleBar.rightView)
        mTitleBar.leftView.setOnClickListener {
            // The click handler can consume the press by returning true; otherwise the left button
            // acts like the back key.
            if (clickHandler?.onLeftButtonClick() == true) return@setOnClickListener
            onBackPressed()
        }
    }


    override fun onReceivedTitle(url: String?, title: String?) {
        if (url.isNullOrEmpty() || title.isNullOrEmpty()) return
        if (title.startsWith("http://") || title.startsWith("https://")) return
        if (!url.contains(title)) {
            pageTitles[url] = title
        }
    }

    override fun setTitle(title: CharSequence?) {
        val t = title?.toString() ?: ""
        // Stores the title under the current URL so onPageFinished shows it again when that URL
        // finishes loading; a null title becomes an empty string.
        web?.url?.let { pageTitles[it] = t }
        mTitleBar.setTitle(t)
    }

    /**
     * Returns true when the URL was handled natively or loaded here, and false only when no
     * external activity could be started for it.
     */
    override fun onHandleUrl(url: String): Boolean {
        MLog.t("h5-route").d(url)
        if (mH5EventStrategy.handle(url)) return true
        route = Router.parseFromH5Params(url)
        // Status query: reports whether both calendar permissions are already held, without asking
        // for them.
        if ("mu://app/user/activity/time/status"==route?.path){
            val hasPermissions = hasCalendarPermissions()
            status = if (hasPermissions) 1 else 0
            onStatus()
            return true
        }
        if ("mu://app/user/activity/time"==route?.path){
            var res = false
            // The data is saved before the permission check, because without permission the event
            // is added later in onRequestPermissionsResult. In that case fail is reported right
            // away, and a second report follows once the user answers.
            calendarData = route?.data
            if (hasCalendarPermissions()) {
                // 权限已授予
                parseObject()
                res = true
            } else {
                // 权限未授予，请求权限
                requestCalendarPermissions()
            }
            status = if (res) 1 else 0
            onStatus()
            return true
        }
        if (route != null && Router.route(this, route!!)) return true;
        // Any http or https URL the router did not take is loaded in this WebView; every other
        // scheme goes to an external app.
        if (url.startsWith("http")) {
            web.loadUrl(url)
            return true
        }
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: Exception) {
            // No app could take the intent, so the URL is reported as not handled.
            false
        }
    }

    // 检查是否有日历权限
    private fun hasCalendarPermissions(): Boolean {
        // True only when every entry in CALENDAR_PERMISSIONS is granted; a single missing one
        // makes it false.
        return CALENDAR_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    // 请求日历权限
    private fun requestCalendarPermissions() {
        ActivityCompat.requestPermissions(
            this,
            CALENDAR_PERMISSIONS,
            PERMISSION_REQUEST_CODE
        )
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty result, as when the request is interrupted, counts as denied, just like
                // any single denied permission.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // 权限已授予
                    status = 1
                    parseObject()
                    onStatus()
                } else {
                    // 权限未授予
                    status = 0
                    onStatus()
                }
            }
        }
    }


    /**
     * Uses the title field of the stored route data as both the title and the description of the
     * calendar event, after making sure the notification channel exists.
     */
    fun parseObject() {
        // Reads the data stored by the latest calendar route. Without data nothing is added.
        val jsonObject = JSONObject.parseObject(calendarData) ?: return
        val name = jsonObject.getString("title")

        createNotificationChannel(activity)
        addRepeatingEventFor21Days(activity, name, name)
    }

    private fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26; on older versions nothing is created.
        // Creating the channel again with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "daily_reminder_channel_id",
                "Daily Reminder Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Channel for daily reminders"
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Inserts one recurring event instead of 21 separate ones: it starts today at 11:00 local
     * time, and the RRULE repeats it daily for 21 occurrences. When the call happens after 11:00,
     * the first occurrence is already in the past.
     */
    private fun addRepeatingEventFor21Days(context: Context, title: String, description: String) {
        // 获取开始时间：今天早上11点
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 11)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startTime = calendar.timeInMillis

        // 计算结束时间（未来21天后的上午11点）
        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = startTime
            add(Calendar.DAY_OF_MONTH, 21)
        }
        val endTime = endCalendar.timeInMillis

        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, 1) // 通常为默认日历ID，建议动态获取
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, startTime + 5 * 60 * 1000) // 活动持续5分钟
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=21") // 每天重复，共21次
        }

        // A SecurityException is what the calendar provider throws without calendar permission; a
        // null URI means no event row was created.
        try {
            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
            if (uri != null) {
                // The new event id is the last path segment of the returned URI, with -1 passed
                // when there is none.
                Log.d("CalendarEvent", "Event added with URI: $uri")
                // 可选：设置提醒
                setEventReminder(context, uri.lastPathSegment?.toLong() ?: -1, startTime)
            } else {
                Log.e("CalendarEvent", "Failed to add event.")
            }
        } catch (e: SecurityException) {
            Log.e("CalendarEvent", "Permission denied when trying to add event.", e)
        }
    }

    /**
     * Attaches one alert reminder to the event id; because it belongs to the recurring event, it
     * applies to each occurrence. Failures are only logged.
     */
    private fun setEventReminder(context: Context, eventId: Long, eventStartTime: Long) {
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 15) // 提前15分钟提醒
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }

        try {
            val reminderUri = context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            if (reminderUri != null) {
                Log.d("CalendarEvent", "Reminder set for event ID: $eventId")
            }
        } catch (e: Exception) {
            Log.e("CalendarEvent", "Failed to set reminder", e)
        }
    }

    /**
     * Reports the calendar outcome to the page. The pay handler uses the same nativeCallBack
     * function with type pay.
     */
    fun onStatus(){
        val ext = HashMap<String,String>()
        ext["type"] = "calendar"
        ext["val"] = if (this.status==1) "success" else "fail"
        callJs("nativeCallBack",ext)
    }

    override fun onPageFinished(view: WebView, url: String) {
        MLog.t("h5").d("onPageFinished, url=$url")
        // Records an analytics event when the finished URL starts with the address given by
        // C.Api.getTuoDan().
        if (url.startsWith(C.Api.getTuoDan())) {
            MEvent.onEvent(this, "bp_174")
        }
        // When the title bar overlays the content, its title is left unchanged. Otherwise the
        // cached title for the URL is preferred, then the WebView's own title if it is not part of
        // the URL, then the launch title; if none applies, the bar keeps its current text.
        if (mParam!!.titleBarOverlay) return
        if (pageTitles.containsKey(url)) {
            mTitleBar.setTitle(pageTitles[url])
        } else {
            if (!view.title.isNullOrBlank() && !(view.url?.contains(view.title!!) == true)) {
                mTitleBar.setTitle(view.title)
            } else if (!mParam!!.title.isNullOrEmpty()) {
                mTitleBar.setTitle(mParam!!.title)
            }
        }
    }

    override fun onProgressChanged(progress: Int) {
        if (progress < 100) return
        // Only a launch coupon with an id above 0 is pushed, and only at 100 percent progress; a
        // missing coupon or id counts as 0.
        if ((mParam!!.coupon?.id ?: 0) > 0 && !isFirstPushCoupon) {
            isFirstPushCoupon = true
            doPushCoupon(mParam!!.coupon)
        }
    }

    private fun doPushCoupon(coupon: Coupon?) {
        if (coupon != null) {
            callJs("setCoupon", coupon, true)
        }
    }

    /**
     * Pushes a coupon chosen elsewhere every time the event arrives, unlike the launch coupon. No
     * thread mode is given, so EventBus delivers it on the posting thread.
     */
    @Subscribe
    fun onChooseCoupon(event: ChooseCouponEvent) {
        doPushCoupon(event.coupon)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        // Only a successful payment is reported to the page, while the click handler receives
        // every result.
        if (event.result.isSuccess) {
            val ext = HashMap<String,String>()
            ext["type"] = "pay"
            ext["val"] = "success"
            callJs("nativeCallBack",ext)
        }
        clickHandler?.onPayResult(this, event.result)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCloseH5EventThread(event: CompleteFaceEvent) {
        // Closes the page after face verification only when the launch parameters set faceClose.
        if (mParam!!.faceClose) {
            finish()
        }
    }

    @Subscribe
    fun onEventAcOverEventThread(event: AcOverEvent?) {
        // Type 1 opens the main screen and finishes. Otherwise face authentication opens with
        // faceType 2 when the real-name status is 0 or is_real is 0; either condition is enough.
        // Delivered on the posting thread.
        val type: Int = mParam!!.type
        if (type == 1) {
            ARouter.getInstance().build("/app/main_activity").navigation()
            finish()
            return
        }
        val userInfo: UserInfo = UserRepo.getInstance().getWithSafe(this)
        var isFaceAuth = false
        if (userInfo.auth.real != null && userInfo.auth.real!!.status == 0) {
            isFaceAuth = true
        }
        if (userInfo.status.is_real == 0) {
            isFaceAuth = true
        }
        if (isFaceAuth) {
            ARouter.getInstance().build("/login/face_auth_activity")
                .withInt("faceType", 2).navigation()
        }

    }


    private val REQUEST_CODE_CALENDAR = 10003
    /**
     * Requested together; both must be granted for the calendar routes to report success.
     */
    private val CALENDAR_PERMISSIONS = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    /**
     * onRequestPermissionsResult acts only on this code and ignores results with any other code.
     */
    private val PERMISSION_REQUEST_CODE = 1001 // 请求码，可自定义

}
