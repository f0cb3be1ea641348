/*
 * Drives actions a one-to-one chat screen starts toward a peer account. It queries a server-side
 * remaining count, asks the server about WeChat exchange state and fetches friend status. It also
 * opens routed dialogs for confirming, buying, adding friends and gifting. Network calls run
 * through OkHttps asynchronously and answer in callbacks that route with ARouter, show toasts, or
 * build custom NIM messages and then send them or save them locally. The only shared state is
 * leftCount: queryYueTa writes it, and onClickYueTa and yueTaLeftCount read it, so a click
 * reflects the server value only after a query response has arrived.
 */
package com.netease.nim.uikit.mu.https.presenter

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.Fragment

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.app.C
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment
import com.netease.nim.uikit.mu.response.CheckWeChatExchangedResponse
import com.netease.nim.uikit.mu.response.WechatApplyResponse2
import com.netease.nim.uikit.mu.response.YueTaResponse
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selmetix.base.BaseApplication
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.GetUserInfoV2Response
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2

/**
 * desc ： 会话页面的操作，如约她，微信互换，发送礼物等
 */
class MsgOpPresenter(fragment: Fragment) : RequestBasePresenter<Fragment>(fragment){

    /**
     * Integer categories that nothing in this class reads; queryYueTa forwards whatever type it
     * receives as the category URL parameter.
     */
    companion object{
        const val TYPE_NONE = 0
        const val TYPE_FANG_WEN = 1
        const val TYPE_SUPER_LIKE = 2
         const val TYPE_WEIXIN = 3
         const val TYPE_LIKE = 4
         const val TYPE_FRIEND = 5
         const val TYPE_BIAO_BAI = 6
         const val TYPE_CLOSE = 7

    }
    /**
     * 剩余的满意约的数量
     */
    private var leftCount = 0

    /**
     * 查询剩余多少约
     */
    fun queryYueTa(account: String?,type:Int) {
        // A null or blank account stops here, so no request goes out and leftCount keeps its
        // previous value.
        if (account.isNullOrBlank()) {
            return
        }
        // If weak no longer yields the fragment, the query is skipped.
        val fragment = weak.get() ?: return
        OkHttps.async("/user/talk_tips")
            .bind(fragment)
            .addUrlPara("to_uid", account)
            .addUrlPara("category",type)
            .setOnResBean(YueTaResponse::class.java){
                // A missing items object or count becomes 0, so an empty response sends the next
                // onClickYueTa to the purchase page.
                leftCount = it.getItems()?.getCount() ?: 0
            }
            .setOnException(object :RequestErrorCallback(){
                // Errors are swallowed, which leaves leftCount at its last value rather than
                // resetting it.
                override fun onError(code: Int, message: String?) {

                }
            })
            .get()
    }

    /**
     * Read-only view of leftCount; it reads 0 until a queryYueTa response has been handled.
     */
    val yueTaLeftCount:Int
    get() {
        return leftCount
    }
    /**
     * 点击约他按钮
     */
    fun onClickYueTa(account: String?) {
        if (account.isNullOrBlank()) {
            return
        }
        val json = JSONObject()
        json.put("to_uid", account)
        /*剩余次数≥1，弹确认嵌线弹窗
        剩余次数为0，进入礼包页*/
        if (leftCount > 0) {
            // count is passed only on this branch; for example, leftCount 3 opens the confirm
            // dialog with count 3, while 0 sends the buy page an empty come_from instead.
            json.put("count", leftCount)//剩下的
            ARouter.getInstance()
                .build("/base/activity_confirm_qianxian_dialog")
                .withString("extra_key_json",json.toJSONString())
                .navigation()
        } else {
            json.put("come_from", "")
            ARouter.getInstance()
                .build("/base/activity_buy_yue_pkgs")
                .withString("extra_key_json",json.toJSONString())
                .navigation()
        }
    }

    /**
     * 申请微信
     */
    fun wechatApply(context: Context,uid: String,source:String,callback: SendMessageCallback? = null) {
        // The event is recorded before any check, so it fires even when the user has no WeChat id
        // or is offline.
        MEvent.onEvent(context, "bp_54")
        val localUserInfo =
            UserRepo.getInstance().get(context) ?: return

        //微信为空，引导输入微信
        if (TextUtils.isEmpty(localUserInfo.info.wechat)) {
            // Without a local WeChat id, the input dialog opens and no request is sent.
            ARouter.getInstance().build("/msg/input_wechat__dialog").navigation()
            return
        }

        // Connectivity is checked here only, not in onClickExChangedWx.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(context, "没有网络，请检查网络是否连接")
            return
        }

        OkHttps.async("/user/wechat_apply")
            .bind(this)
            .addBodyPara("uid", uid)
            .addBodyPara("source", source)
            .setOnResBean(
                WechatApplyResponse2::class.java
            ) {
                // The three blocks below branch on is_change only when errCode is 0 and items
                // exist. A value of -1 opens the look-wechat dialog, 1 only shows the message, and
                // 0 shows it and stores an exchange request message locally. Any other value, a
                // nonzero errCode or missing items falls through to the final toast.
                if (it != null) {
                    if (it.getErrCode() == 0 && it.getItems() != null) { //查看微信弹窗
                        val i = it.getItems().is_change
                        if (i == -1) {
                            val json = JSONObject()
                            json.put("uid", uid)
                            json.put("source", "1")
                            // The whole items object is embedded in the JSON the dialog receives.
                            json.put("wechatApplyItem", it.getItems())
                            ARouter.getInstance()
                                .build("/home/dialog_look_wechat")
                                .withString("extra_key_json", json.toJSONString())
                                .navigation()
                            ToastUtil2.showToast(context, it.getErrMsg())
                            return@setOnResBean
                        }
                    }
                    if (it.getErrCode() == 0 && it.getItems() != null) {
                        val i = it.getItems().is_change
                        if (i == 1) {
                            ToastUtil2.showToast(context, it.getErrMsg())
                            return@setOnResBean
                        }
                    }
                    if (it.getErrCode() == 0 && it.getItems() != null) {
                        val i = it.getItems().is_change
                        if (i == 0) {
                            ToastUtil2.showToast(context, it.getErrMsg())
                            val message: IMMessage =
                                createExchangeWxMessage(uid)
                            // The message is saved rather than sent, so the exchange request shows
                            // in the local session without going out through the SDK.
                            NIMClient.getService(MsgService::class.java)
                                .saveMessageToLocal(message, false)
                            return@setOnResBean
                        }
                    }

                    ToastUtil2.showToast(context, it.getErrMsg())
                }
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, msg: String?) {
                    // -403 routes to identity verification; every other code, 500 included, only
                    // shows the server message.
                    when (code) {
                        -403 -> {
                            //需要实名认证
                            ARouter.getInstance()
                                .build("/user/id_number_auth_activity")
                                .navigation()
                        }
                        500 -> {
                            ToastUtil2.showToast(context, msg)
                        }
                        else -> ToastUtil2.showToast(context, msg)
                    }
                }
            })
            .post()

    }



    /**
     * 点击微信交换本地已获取到微信时直接发自定义消息
     */
    fun onClickExChangedWx(
        account: String?, callback: SendMessageCallback? = null
    ) {
        if (account.isNullOrBlank()) {
            return
        }
        val fragment = weak.get() ?: return
        // BoundUtil resolves a Context from the fragment; without one nothing happens, not even
        // the analytics event.
        val context = BoundUtil.getContext(fragment) ?: return
        MEvent.onEvent(context, "bp_54")
        //判断微信是否空
        val localUserInfo =
            UserRepo.getInstance().get(context) ?: return
        if (TextUtils.isEmpty(localUserInfo.info.wechat)) {
            ARouter.getInstance()
                .build("/msg/input_wechat__dialog")
                .navigation()
            return
        }
        // Unlike wechatApply, this is a GET keyed by uid with no connectivity pre-check, and its
        // items carry the peer's WeChat id or nothing.
        OkHttps.async("/user/new_wechat")
            .bind(context)
            .tag("L1.L2.L3")
            .addUrlPara("uid", account)
            .setOnResBean(
                CheckWeChatExchangedResponse::class.java
            ) {
                val wx = it.getItems()
                // An empty or null id means no exchange has happened yet, so a request message is
                // built; otherwise a result message holding the id is built.
                if (TextUtils.isEmpty(wx)) { //说明没有交换过sendCustomMsg
                    val message = createExchangeWxMessage(account)
                    // With a callback, the caller decides delivery. isLocal is false for the
                    // request and true for the result, matching what the fallback path does: it
                    // sends the request and only saves the result locally.
                    if (callback != null) {
                        callback.onMessageSend(message, false)
                    } else {
                        ToastUtil2.showToast("您已向对方发送微信交换申请，请耐心等待")
                        NIMClient.getService(
                            MsgService::class.java
                        ).sendMessage(message, false)
                    }
                } else { //如果交换过，直接在本地保存自定义消息
                    val message = createExchangeResultMessage(account, wx)
                    if (callback != null) {
                        callback.onMessageSend(message, true)
                    } else {
                        ToastUtil2.showToast("对方的微信号：$wx")
                        NIMClient.getService(
                            MsgService::class.java
                        ).saveMessageToLocal(message, false)
                    }
                }
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, msg: String?) {
                    if (code == -403) {
                        //需要实名认证
                        ARouter.getInstance()
                            .build("/user/id_number_auth_activity")
                            .navigation()
                    } else {
                        // All other codes go to the base callback's default handling.
                        super.onError(code, msg)
                    }
                }

                // CHAT_EXCHANGE_WX is returned for every error code, whatever its value.
                override fun getVipCode(errorCode: Int): C.VipCode = C.VipCode.CHAT_EXCHANGE_WX

            })
            .get()
    }

    /**
     * Builds a P2P custom message to account with an attachment whose isEnabled is true, a fixed
     * text and a push label. It serves both the sent request in onClickExChangedWx and the locally
     * saved one in wechatApply.
     */
    private fun createExchangeWxMessage(account: String?): IMMessage {
        val exchangeReceived =
            ExchangeWeChatReceivedtAttachment.ExchangeReceived()
        exchangeReceived.isEnabled = true
        val attachment =
            ExchangeWeChatReceivedtAttachment(exchangeReceived)
        val message: IMMessage = MessageBuilder.createCustomMessage(
            account,
            SessionTypeEnum.P2P,
            "您已向对方发送微信交换申请，请耐心等待",
            attachment
        )
        message.pushContent = "[交换微信]"
        return message
    }

    /**
     * Builds a P2P custom message carrying the peer's WeChat id in an AgreeWeChatAttachment.
     * Unread counting is disabled and the status is preset to success, because the fallback path
     * only saves this message locally instead of sending it.
     */
    private fun createExchangeResultMessage(
        account: String?,
        wx: String?
    ): IMMessage {
        val weChat =
            AgreeWeChatAttachment.WeChat()
        weChat.receiver_wechat = wx
        weChat.isStatus = true
        val attachment = AgreeWeChatAttachment(weChat)
        val message = MessageBuilder.createCustomMessage(
            account,
            SessionTypeEnum.P2P,
            "[交换微信]", attachment
        )
        val config =
            CustomMessageConfig()
        config.enableUnreadCount = false
        message.config = config
        message.status = MsgStatusEnum.success
        return message
    }


    /**
     * 获取好友状态
     */
    fun getFriendStatus(account: String?,callback: FriendStatusCallback) {
        // The fragment is checked before the account, and no exception handler is attached, so
        // only a parsed response reaches callback.
        val fragment = weak.get() ?: return
        if (account.isNullOrBlank()) {
            return
        }
        OkHttps.async("/user_info")
            .bind(fragment)
            .addUrlPara("uid", account)
            .setOnResBean(
                GetUserInfoV2Response::class.java
            ) {
                // The friend status from items is handed to callback as the server returned it.
                callback.onGetSuccess(it.getItems().getFriend_status())
            }
            .get()
    }

    /**
     * 点击加为好友
     */
    fun onClickAddFriend(account: String?) {
        if (account.isNullOrBlank()) {
            return
        }
        // Arguments reach the dialog as one JSON string under extra_key_json, the convention most
        // routes in this class follow.
        val json = JSONObject()
        json.put("to_uid", account)
        json.put("org", 4)
        ARouter.getInstance()
            .build("/msg/dialog_add_friend")
            .withString("extra_key_json", json.toJSONString())
            .navigation()
    }

    /**
     * 点击送礼按钮
     */
    fun onClickSendGift(account: String?,remaining_gift_num:Int) {
        if (account.isNullOrBlank()) {
            return
        }
        // Any positive remaining count opens the unlock dialog keyed by to_uid. Zero or a negative
        // count opens the ordinary gift dialog, keyed by uid and flagged from_msg.
        if (remaining_gift_num > 0) { //送礼解锁聊天
            val json = JSONObject()
            json.put("to_uid", account)
            ARouter.getInstance()
                .build("/msg/gift_unlock_chat_dialog")
                .withString("extra_key_json",json.toJSONString())
                .navigation()
        } else { //普通送礼
            val json = JSONObject()
            json.put("uid", account)
            json.put("from_msg", true)
            ARouter.getInstance()
                .build("/msg/gift__dialog")
                .withString("extra_key_json",json.toJSONString())
                .navigation()
        }
    }
}
