/*
 * Runs a login as a chain of requests. A POST to /login returns a token and a face-check status,
 * then /user/owner fetches the user record. The IM client is logged in unless it is already
 * connected or connecting, and /munotice/login reports the push registration id. Finally the user
 * is stored and the next screen is chosen. Each step starts the next one from its success
 * callback, so the steps run in order, and each step first checks that the weakly held bound
 * object still exists, stopping silently if it does not. The token saved in preferences is cleared
 * on failure at the login, user-info and IM stages.
 */
package com.selmetix.component.login.presenter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.presenter.UpPresenter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.peltaza.libs.log.MLog
import com.netease.nim.uikit.NeteaseIMUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.tencent.bugly.crashreport.CrashReport
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.appkey.Keys
import com.selmetix.base.Globe
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.TokenLoginResponse
import com.selmetix.base.utils.JPushUtil
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.response.CodeLoginResponse

abstract class LoginPresenter(bound: Any) : RequestBasePresenter<Any>(bound) {

    /**
     * Set at the start of login and read much later in loginSuccess, where it is written into the
     * stored tag; it is an empty string when the flash login path calls login.
     */
    private var phone: String? = null
    /**
     * Comes from the login response's ext and falls back to 0 when ext or items is missing; it is
     * also persisted through SpUtils.
     */
    private var is_view_identity:Int = 0

    /**
     * 一键登录或已验证登录
     * logout 1: 一键登录 2：重新登录
     */
    protected fun login(params: MutableMap<String, Any>, phone:String, type: Int) {
        // This is saved before the request because loginSuccess runs several callbacks later and
        // has no other access to the number; a later call to login, such as the 1005 retry,
        // overwrites it.
        this.phone = phone
        val bound: Any? = this.weak.get() ?: return
        // The type is sent as the "logout" body parameter: callers start with 1, and the 1005
        // retry resends the same map with 2.
        params["logout"] = type
        OkHttps.async("/login").bind(bound)
                .addBodyPara(params)
                .tag("L1.L3")
                .setOnResBean(CodeLoginResponse::class.java) { response: CodeLoginResponse ->
                    val uid = response.items?.user?.uid
                    // A response without a uid, whether null or empty, is treated as a failed
                    // login even though the request itself succeeded, so the loading dialog is
                    // closed here.
                    if (TextUtils.isEmpty(uid)) {
                        LoadingDialogHelper.hideOpLoading()
                        ToastUtil2.showToast("登录失败")
                        return@setOnResBean
                    }
                    is_view_identity = response.items?.ext?.is_view_identity ?: 0

                    SpUtils.put("is_view_identity", is_view_identity)
                    // The token is written before the user-info request starts; a missing token is
                    // stored as an empty string.
                    putToken(response.items?.token ?: "")
                    // The face status is taken from the login response and handed on, because
                    // getUserInfo writes it over the value in the user-info response.
                    val faceType = response.items?.ext?.face_replace_status ?: 0
                    getUserInfo(faceType)
                }.setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        val presenter: Any? = this@LoginPresenter.weak.get()
                        if (presenter == null) {
                            return
                        }
                        val context: Context? = BoundUtil.getContext(presenter)
                        if (context == null) {
                            return
                        }
                        // Every error code clears the stored token before the code-specific
                        // handling runs.
                        putToken("")
                        when (code) {
                            // For code 1004, the server message is shown, and confirming opens the
                            // FAQ route.
                            1004 -> AlertDialog.Builder(context)
                                .setContent(message!!)
                                .setConfirmLabel("申诉")
                                .setConfirmClickListener {
                                    ARouter.getInstance().build("/login/faq__activity").navigation()
                                }.create().show()
                            // For code 1005, confirming repeats the same request with type 2,
                            // which starts the whole chain again with the same params and phone.
                            1005 -> AlertDialog.Builder(context)
                                .setContent(message!!)
                                .setConfirmLabel("是")
                                .setConfirmClickListener {
                                    login(params, phone, 2)
                                }.create().show()
                            else -> ToastUtil2.showToast(message)
                        }
                    }
                })
                .post()
    }

    private fun getUserInfo(faceType: Int) {
        val bound: Any = this.weak.get() ?: return
        OkHttps.async("/user/owner")
                .bind(bound)
                .tag("L3")
                .tag("E1")
                .setOnResBean(TokenLoginResponse::class.java) { response ->
                    response.items?.ext?.face_replace_status = faceType
                    loginIM(response.items)
                }.setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        putToken("")
                        // A 403 shows a fixed failure text; any other code shows the server
                        // message.
                        if (code == 403){
                            ToastUtil2.showToast("登录失败")
                        } else {
                            ToastUtil2.showToast(message)
                        }
                    }
                })
                .get()
    }

    private fun loginIM(data: UserInfo) {
        val nimStatus = NIMClient.getStatus()
        Log.i("MSG_LIST_DIAG", "nimStatus=$nimStatus time=${System.currentTimeMillis()}")
        if (nimStatus == StatusCode.LOGINED || nimStatus == StatusCode.LOGINING) {
            //已登录或者登录中，不需要再登录
            notifyJPush(data)
            return
        }

        // The IM login uses the uid and token from the user record. Success continues to
        // notifyJPush, just as the already-logged-in branch does, while failure clears the stored
        // token and closes the loading dialog.
        NeteaseIMUtil.login(data.user!!.uid, data.token, object : NeteaseIMUtil.OnIMLoginListener {
            override fun onSuccess() {
                MLog.t("appInfo").i("登录聊天服务器成功。")
                Log.i("MSG_LIST_DIAG", "nimStatus=LOGINED time=${System.currentTimeMillis()}")
                notifyJPush(data)
            }

            override fun onError(code: Int) {
                putToken("")
                "登录聊天服务器失败:$code".run {
                    ToastUtil2.showToast("$this 请重试！")
                    MLog.t("appInfo").i(this)
                    LoadingDialogHelper.hideOpLoading()
                }

            }
        })
    }

    /**
     * 通知极光账户
     */
    private fun notifyJPush(data: UserInfo) {
        val bound: Any = this.weak.get() ?: return
        val registerId = JPushInterface.getRegistrationID(Globe.sAppContext)
        Log.d("TAG", "notifyJPush: $registerId")
        OkHttps.async("/munotice/login")
                .bind(bound)
                .addBodyPara("key", Keys.getAppKey(Keys.KEY_JPUSH))
                .addBodyPara("registration_id", registerId)
                .tag("L2.L3")
                .tag("E1")
                //通知极光失败也算登录成功
                .setOnComplete {
                    // setOnComplete runs after the request ends, whether it succeeded or failed,
                    // so loginSuccess is reached either way.
                    loginSuccess(data)
                }.post()
    }

    private fun loginSuccess(data: UserInfo) {
        val bound: Any = this.weak.get() ?: return
        val context = BoundUtil.getContext(bound) ?: return
        UpPresenter.upApp(context)
        //保存用户信息
        UserRepo.getInstance().store(context, data)
        MEvent.onlineStart(context)
        //保存已验证手机号
        val userId = data.user!!.uid
        // This is a read-modify-write, so the tag's other fields are kept and only phone is
        // replaced. ShanYanLoginPresenter.checkLogin reads this value on the next launch.
        val tag = OneTagRepo.getInstance().get(context)
        tag.phone = phone
        OneTagRepo.getInstance().store(context, tag)

        //设置极光标签
        JPushUtil.setTags(context, data)
        //Bugly 设置用户 id
        CrashReport.setUserId(userId)
        // Some example values for faceType: 2 opens the Tencent face route and does not call
        // closePage; 1 opens face_auth_activity with faceType=1 and fromLogin=true, then closes
        // the page; 0 or a negative value runs registerFlow and then closes the page.
        val faceType = data.ext!!.face_replace_status
        MLog.t("appInfo").i("用户${userId}登录成功，faceType=$faceType")
        when {
            //tencent 人脸认证
            faceType == 2 -> {
                ARouter.getInstance().build("/login/face_auth_tencent_login_activity")
                    .navigation()
            }
            faceType > 0 -> {
                ARouter.getInstance().build("/login/face_auth_activity")
                    .withInt("faceType", faceType)
                    .withBoolean("fromLogin", true)
                    .navigation()
                closePage()
            }
            else -> {
                UserInfoUtil.registerFlow(data)
                closePage()
            }
        }
    }

    /**
     * An empty string is used to clear the token. Nothing is written if the bound object or its
     * context is gone.
     */
    private fun putToken(token: String) {
        val presenter: Any? = weak.get() ?: return
        val context: Context? = BoundUtil.getContext(presenter!!)
        if (context == null) {
            return
        }
        PrefsUtil.setString(context, "pref_key_user_token", token)
    }

    /**
     * Called only from loginSuccess, after navigation has been started, to close the login UI that
     * the subclass is bound to.
     */
    protected abstract fun closePage()
}
