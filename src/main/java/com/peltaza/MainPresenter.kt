/*
 * Runs the main screen's startup work and routes each incoming intent to a screen or a server
 * call. create() posts a CloseActivityEvent, runs the initializers, fetches config if none is
 * stored and reports the notification setting. Two seconds later it uploads logs and makes sure
 * the chat client is logged in. onNewIntent picks one branch per intent: chat notification, main
 * tab, whitelisted route target, or short path and vendor push as the fallback. Every step reads
 * the activity again through weak.get() and does nothing once that is null, and the shared
 * main-thread handler is cleared in onDestroy.
 */
package com.peltaza

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.MainTab
import com.peltaza.base.custom.utils.LogUploader
import com.peltaza.base.custom.utils.OpenAppUtil
import com.peltaza.lib.https.utils.BoundUtil
import com.peltaza.libs.jpushkit.JPush
import com.peltaza.libs.log.MLog
import com.peltaza.response.GetSmsRouteResponse
import com.peltaza.utils.PrivacyCenter
import com.netease.nim.uikit.NeteaseIMUtil
import com.netease.nim.uikit.SessionHelper
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selmetix.base.Router
import com.selmetix.base.event.CloseActivityEvent
import com.selmetix.base.mvp.presenter.LifecyclePresenter
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.PermissionRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.GetConfigResponse
import com.selmetix.base.startup.LogTask
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.NotificationUtil
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.router.RouteAdapter

class MainPresenter(activity: Activity) : LifecyclePresenter<Activity>(activity) {


    /**
     * Removing every callback cancels the delayed log-upload and login check from create(), so it
     * cannot run after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Does nothing if the activity is already gone; the delayed block runs on the main looper 2000
     * ms after this call unless onDestroy runs first.
     */
    fun create() {

        weak.get()?.let { activity ->

            RxBus.getInstance().post(CloseActivityEvent())

            Initializer.initialize(activity)

            PrivacyCenter.init(activity)
            LogTask.appInfoLogout(activity)
            getConfig()
            uploadNotificationStatus()

            handler.postDelayed(object : Runnable {
                override fun run() {

                    LogUploader.uploadLogIfNeeded(activity)
                    checkImLogin()
                }
            }, 2000)
        }
    }


    /**
     * Requests /configs only when ConfigRepo reports nothing stored for this context; the result
     * is stored through the context BoundUtil gives for the activity, and is dropped if the
     * presenter has lost it.
     */
    private fun getConfig() {
        weak.get()?.let { activity ->
            if (ConfigRepo.getInstance().isEmpty(activity)) {
                OkHttps.async("/configs").bind(activity)
                        .setOnResBean(GetConfigResponse::class.java) { item ->
                            weak.get()?.let { BoundUtil.getContext(it) }?.let {
                                ConfigRepo.getInstance().store(it, item.items)
                            }
                        }
                        .get()
            }
        }
    }

    private fun uploadNotificationStatus() {
        weak.get()?.let { fragment ->
            val isNotificationEnabled = NotificationUtil.isNotificationEnabled(fragment)
            // The server receives status 0 when notifications are enabled and -1 when they are
            // disabled.
            OkHttps.async("/user/notice_status")
                    .bind(fragment)
                    .addBodyPara("status", if (isNotificationEnabled) 0 else -1)
                    .post()
        }
    }

    /**
     * Sends the pair as one body parameter whose name is key and value is code; only a response
     * with a non-null items.route is logged as JSON under "shortPath" and handed to Router.route,
     * any other response is ignored.
     */
    private fun resolvePathAndRun(key: String, code: String) {
        weak.get()?.let { fragment ->

            OkHttps.async("/sms_route_change").bind(fragment)
                    .addBodyPara(key, code)
                    .setOnResBean(GetSmsRouteResponse::class.java) { it ->
                        weak.get()?.let { fragment ->
                            it.items?.route?.let {
                                MLog.t("shortPath").i(JsonParser.object2Json(it))
                                Router.route(fragment, it)
                            }
                        }

                    }.post()
        }
    }


    // 检查登录
    internal fun checkImLogin() {

        weak.get()?.let { activity ->

            val userRepo = UserRepo.getInstance()
            // With no stored user there is no uid or token to log in with, so the check stops
            // here.
            val info = userRepo.get(activity) ?: return
            // A user whose ext.show_agreement is 1 is marked as having agreed to privacy, by
            // reading the stored PermissionRepo value, flipping the flag and storing it back.
            if (info.ext?.show_agreement == 1) {
                val privacyInfo = PermissionRepo.getInstance().get(activity)
                privacyInfo.isUserAgreePrivacy = true
                PermissionRepo.getInstance().store(activity, privacyInfo)
            }
            // A login is only started when the client is neither logged in nor logging in, so a
            // pending attempt is not doubled.
            val status = NIMClient.getStatus()
            if (status == StatusCode.LOGINED) {
                MLog.t("appInfo").i("检查 - 聊天服务器登录成功")
            } else if (status == StatusCode.LOGINING) {
                MLog.t("appInfo").i("检查 - 聊天服务器登录中...")
            } else {
                NeteaseIMUtil.login(info.user.uid, info.token, object : NeteaseIMUtil.OnIMLoginListener {
                    override fun onSuccess() {
                        weak.get()?.let {
                            MLog.t("appInfo").i("聊天服务器登录成功")
                        }
                    }

                    // Failures are logged and reported to /user/im_error with the SDK error code.
                    override fun onError(code: Int) {
                        weak.get()?.let {

                            MLog.t("appInfo").i("聊天服务器登录失败:%d", code)
                            OkHttps.async("/user/im_error")
                                    .bind(it)
                                    .addBodyPara("code", code)
                                    .addBodyPara("msg", "聊天服务器登录失败")
                                    .post()
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns true only when a chat notification arrives while pref_key_in_face_auth is set; a
     * null intent, a missing activity, any other branch or a caught exception returns false.
     * Branches are tried in order and the first matching extra wins, so an intent carrying both
     * the notification extra and extra_main_tab is handled only as a notification.
     */
    fun onNewIntent(intent: Intent?, tabChangedBlock: ((tabPosition: Int) -> Unit)): Boolean {
        val activity = weakValue ?: return false
        if (intent == null) return false
        try {
            intent?.let { intent ->

                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    if (!PrefsUtil.getBoolean(activity, "pref_key_in_face_auth", false)) {
                        var content: IMMessage? = null
                        val o = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
                        if (o is IMMessage) {
                            content = o
                        }
                        // Removing the extra means a later pass over this same Intent object no
                        // longer matches this branch.
                        intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
                        content?.let { message ->
                            if (!message.sessionId.isNullOrBlank()) {
                                when (message.sessionType) {
                                    SessionTypeEnum.P2P -> SessionHelper.startP2PSession(activity, message.sessionId)
                                    SessionTypeEnum.Team -> NimUIKit.startTeamSession(activity, message.sessionId)
                                    else -> {
                                    }
                                }
                            }
                        }
                    } else {
                        // During face auth the notification extra is left on the intent and the
                        // caller is told via true.
                        return true
                    }
                } else if (intent.hasExtra(MainTabKey)) {
                    val o = intent.getSerializableExtra(MainTabKey)
                    var tab: MainTab? = null
                    if (o is MainTab) {
                        tab = o
                    }
                    tab?.let { tab ->
                        tabChangedBlock(tab.tabPosition)
                    }
                } else if (intent.hasExtra(EXTRA_KEY_TARGET)) {
                    val className = intent.getStringExtra(EXTRA_KEY_TARGET)
                    // Only a route that the app's links may open (RouteAdapter) is followed.
                    if (RouteAdapter.routeMap.containsValue(className)) {
                        // The whole extras bundle of the incoming intent is forwarded to the
                        // target route.
                        ARouter.getInstance().build(className).with(intent.extras).navigation()
                    }
                } else {
                    val muShortPath = OpenAppUtil.getMuShortPath(intent)
                    // The short path is used only when it has exactly two parts, e.g. [k, c]
                    // becomes resolvePathAndRun(k, c); otherwise the intent is checked as a
                    // vendor-channel push click.
                    if (muShortPath != null && muShortPath.size == 2) {
                        resolvePathAndRun(muShortPath[0], muShortPath[1])
                    } else if (JPush.fromManufacturerChannelPush(intent)) {
                        JPush.handleOpenClick(intent, activity)
                    }

                }


            }
        } catch (e: Exception) {
            // Any exception while reading extras is printed and the method falls through to return
            // false.
            e.printStackTrace()
        }

        return false
    }


    companion object {
        private const val MainTabKey = "extra_main_tab"
        private const val EXTRA_KEY_TARGET = "extra_key_target"
    }

    /**
     * Bound to the main looper so the delayed startup block in create() runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
}
