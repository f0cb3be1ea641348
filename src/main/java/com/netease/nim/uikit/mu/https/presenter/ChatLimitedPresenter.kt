/*
 * Checks with the server whether the current user may chat with a given uid, and reports the
 * outcome through a (Boolean, uid) callback. checkFangSaoRao can first send uncertified users to
 * identity verification. Otherwise it calls checkFangSaoRao2, which reads local history and posts
 * /user/chat_check. On failure that call shows one of two dialogs from the top activity before
 * reporting false.
 */
package com.netease.nim.uikit.mu.https.presenter

import com.alibaba.android.arouter.launcher.ARouter
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.app.C
import com.peltaza.lib.https.IRequestBound
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.peltaza.libs.performance.Performance
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.UserInfoUtil

/**
 * 聊天时触发
/user/chat_check  POST
参数：uid 聊天uid  进行接口请求前置
 * 返回-406 聊天失败 去vip开通页面
 * 返回-418 聊天失败 仅提示
 */
class ChatLimitedPresenter(bound: Any, private val chatBlock: ((Boolean, String) -> Unit)? = null) :
        RequestBasePresenter<Any>(bound), IRequestBound {

    /**
     * Returns without doing anything if the bound object is gone or yields no context. When
     * checkReal is true and the user is not certified, it navigates to the ID route and no
     * callback fires.
     */
    fun checkFangSaoRao(id: String, checkReal: Boolean = false) {
        val target = weak.get() ?: return
        val context = BoundUtil.getContext(target) ?: return
        if (checkReal && !UserInfoUtil.isRealCertification(context)) {
            ARouter
                    .getInstance()
                    .build("/user/id_number_auth_activity")
                    .navigation()
        } else {
            checkFangSaoRao2(id, chatBlock)
        }
    }

    fun checkFangSaoRao2(id: String, chatBlock2: ((Boolean, String) -> Unit)?) {
        val target = weak.get() ?: return

        // An empty P2P message stamped Long.MAX_VALUE serves as the query anchor, so QUERY_OLD
        // with limit 1 fetches the newest local message with this uid.
        val emptyMessage = MessageBuilder.createEmptyMessage(id, SessionTypeEnum.P2P, Long.MAX_VALUE)
        val msgService = NIMClient.getService(MsgService::class.java)
        val localMsg: MutableList<IMMessage> =
                msgService.queryMessageListExBlock(emptyMessage, QueryDirectionEnum.QUERY_OLD, 1, false)
        // 本地有聊天记录时为1
        val isVerifyNoChat = if (localMsg.size > 0) 1 else 0
        // Success calls chatBlock2 with true; every error calls it with false after its dialog or
        // the default handling. For example, code -418 shows the info dialog, then calls
        // chatBlock2(false, id).
        OkHttps.async("/user/chat_check")
                .bind(target)
                .tag("L1.L2.L3")
                .addBodyPara("uid", id)
                .addBodyPara("is_verify", isVerifyNoChat)
                .setOnResBean(EmptyResponse::class.java) {
                    chatBlock2?.invoke(true, id)
                }.setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, msg: String?) {
                        when (code) {
                            -418 -> {
                                alert2(msg)
                            }
                            -406 -> {
                                alert(code, msg)
                            }
                            else -> super.onError(code, msg)
                        }
                        chatBlock2?.invoke(false, id)
                    }
                }).post()
    }

    /**
     * Returns the same VIP code for any error code.
     */
    override fun getVipCode(errorCode: Int): C.VipCode {
        return C.VipCode.CHAT_NOT_DISTURB_2
    }

    private fun alert(err: Int, msg: String?) {
        val message = msg
        // No dialog appears when the message is null or blank, or when no activity is on top.
        if (message.isNullOrBlank()) return
        val dp = Performance.get()
        val activity = dp.topActivity
        if (activity != null) {
            AlertDialog.Builder(activity)
                    .setTitle("对方已设置消息拦截")
                    .setContent(message)
                    .setConfirmLabel("购买")
                    .setConfirmClickListener {
                        // Confirm passes the code from getVipCode to AppJsonHelper with 4, then
                        // opens the VIP center with openPage 2.
                        AppJsonHelper.getVipPackageJson(getVipCode(err), 4)
                        ARouter
                                .getInstance()
                                .build("/user/vip_center_activity")
                                .withInt("openPage", 2)
                                .navigation()
                    }
                    .create()
                    .show()
        }
    }


    private fun alert2(msg: String?) {
        val message = msg
        if (message.isNullOrBlank()) return
        val dp = Performance.get()
        val activity = dp.topActivity
        if (activity != null) {
            // Confirm-only and not dismissed by outside touches, so the user must press the button
            // to close it.
            AlertDialog.Builder(activity)
                    .isCanceledOnTouchOutside(false)
                    .setTitle("对方已设置消息拦截")
                    .setContent(message)
                    .isConfirmOnly(true)
                    .setConfirmLabel("我知道了")
                    .create()
                    .show()
        }
    }

}
