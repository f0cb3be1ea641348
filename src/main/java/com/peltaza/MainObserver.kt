/*
 * Activity-bound lifecycle presenter that listens to NIMClient for custom notifications and
 * online-status changes. onCreate picks a gift manager based on overlay permission, subscribes to
 * LogoutEvent on RxBus and registers the observers. Either a LogoutEvent or onDestroy unregisters
 * them through the same registerObserver(false) path. Peer-to-peer notifications are parsed as
 * JSON and dispatched by their integer id to a logout, a global-message event, a gift-animation
 * route or a log upload.
 */
package com.peltaza

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.peltaza.base.custom.utils.LogUploader
import com.peltaza.libs.log.MLog
import com.peltaza.libs.performance.Performance
import com.netease.nim.uikit.Logout
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.selmetix.base.event.LogoutEvent
import com.selmetix.base.event.ShowGlobalMessageLayoutEvent
import com.selmetix.base.mvp.presenter.LifecyclePresenter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.Overlays
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.base.window.AppGiftActivityManager
import com.selmetix.base.window.AppGiftManager
import com.selmetix.base.window.AppGiftWindowManager
import org.greenrobot.eventbus.EventBus
import rx.Subscription

class MainObserver(activity: Activity) : LifecyclePresenter<Activity>(activity) {

    /**
     * Null until onCreate runs, in which case registerObserver skips it through the safe call.
     */
    private var mAppGiftManager: AppGiftManager? = null

    /**
     * Held so onDestroy can unsubscribe; a logout unregisters the observers but leaves this
     * subscription alive until destroy.
     */
    private var logoutEvent: Subscription? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // If weakValue can draw overlays, gifts go through AppGiftWindowManager, otherwise through
        // AppGiftActivityManager.
        mAppGiftManager =
            if (Overlays.canDrawOverlays(weakValue)) AppGiftWindowManager() else AppGiftActivityManager()
        // Each LogoutEvent unregisters the NIM observers and the gift manager while the activity
        // stays alive; nothing here registers them again.
        logoutEvent = RxBus.getInstance().toObservable(LogoutEvent::class.java)
            .subscribe {
                registerObserver(false)
            }
        // Called after mAppGiftManager is assigned, so the gift manager is registered together
        // with both NIM observers.
        registerObserver(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If a logout already unregistered everything, this simply passes false again.
        registerObserver(false)
        logoutEvent?.unsubscribeCompat()
    }

    /**
     * 注册点对点消息监听
     */
    private fun registerObserver(register: Boolean) {
        // One boolean drives all three calls, so registering and unregistering always act on the
        // same set.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(commandObserver, register)
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(userStatusObserver, register)
        mAppGiftManager?.register(register)
    }

    /**
     * 收到C2C消息
     */
    private val commandObserver: Observer<CustomNotification> =
        Observer { message ->
            if (message.sessionType != SessionTypeEnum.P2P) {
                // Notifications from any session type other than P2P are dropped without handling.
                return@Observer
            }

            handleCommandMessage(message)
        }

    /**
     * 用户状态变化
     */
    private val userStatusObserver: Observer<StatusCode> =
        Observer { code ->
            Logout.call(activity, code, 1)
        }

    /**
     * 处理收到的command消息
     */
    private fun handleCommandMessage(message: CustomNotification) {
        // If the activity held by the weak reference has been collected, the message is ignored.
        weak.get()?.also {
            val jsonStr = message.content
            try {
                // fastjson's getIntValue yields 0 for a missing id, which matches no branch; parse
                // errors and null fields throw into the catch below.
                val jsonObj = JSON.parseObject(jsonStr)
                val id = jsonObj.getIntValue("id")
                when (id) {
                    // quit app
                    90 -> {
                        Logout.doLogout("Command QUIT_APP")
                    }
                    // global message
                    60, 70 -> {
                        // The event is posted only when UserRepo returns info with a non-null user
                        // for this activity.
                        val info = UserRepo.getInstance().get(it)
                        if (info != null && info.user != null) {
                            EventBus.getDefault().post(ShowGlobalMessageLayoutEvent(jsonObj))
                        }
                    }
                    // gift animation
                    10 -> {
                        // If data is absent, getJSONObject returns null and toJavaObject throws,
                        // which the catch below absorbs.
                        val giftBean =
                            jsonObj.getJSONObject("data").toJavaObject(SimpleGiftAttachment.Gift::class.java)
                        if (!TextUtils.isEmpty(giftBean.special_url)) {
                            // The gift is wrapped in a one-element list and serialized to JSON
                            // under extra_key_json.
                            ARouter.getInstance().build("/msg/gift_animation__activity")
                                .withString(
                                    "extra_key_json",
                                    JsonParser.list2Json(mutableListOf<Any?>(giftBean))
                                )
                                .navigation()
                        }
                    }
                    // log upload
                    140 -> {
                        MLog.t("LogUploader").d("command")
                        val topActivity =
                            Performance.get().topActivity ?: return
                        // A missing data object or type falls back to 0, so only an explicit type
                        // of 1 makes the upload a debug one.
                        val type = jsonObj.getJSONObject("data")?.getIntValue("type") ?: 0
                        val isDebug = type == 1

                        LogUploader.upload(topActivity, isDebug)
                    }
                }
            } catch (e: Exception) {
                // Every failure in parsing or dispatch ends here, so one bad notification does not
                // reach the NIM callback.
                e.printStackTrace()
            }
        }
    }
}
