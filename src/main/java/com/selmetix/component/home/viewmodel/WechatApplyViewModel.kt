/*
 * Drives the WeChat contact exchange in a one-to-one chat, plus coin package purchase and price
 * list requests. wechatApply and onClickExChangedWx share one flow: check the local user has a
 * WeChat id, call the server, then build an exchange-request message when the peer's id is empty,
 * or an exchange-result message when it is present. Each message goes to the given
 * SendMessageCallback, or is otherwise sent or saved through NIMClient. Results reach the UI
 * through wechatItem, bool and lambda callbacks. onClickExChangedWx reads the context field, which
 * wechatApply or a caller must set first.
 */
package com.selmetix.component.home.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.exception.RequestBusinessException
import com.netease.nim.uikit.mu.https.presenter.SendMessageCallback
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment
import com.netease.nim.uikit.mu.response.CheckWeChatExchangedResponse
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selmetix.base.BaseApplication
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.bean.PromotionPackageResponse
import com.selmetix.component.home.bean.WechatApplyItem
import com.selmetix.component.home.bean.WechatApplyResponse
import com.selmetix.component.home.response.UbCoinResponse

@Suppress("UNCHECKED_CAST", "FunctionName")
class WechatApplyViewModel : BaseViewModel() {
    /**
     * Receives the server item only when wechatApply gets is_change == -1; it is created here and
     * never reassigned in this class.
     */
    private var wechatItem: MutableLiveData<WechatApplyItem>? = MutableLiveData()

    /**
     * Set to the application context by wechatApply, so the view model never holds a screen's
     * context. onClickExChangedWx reads it and gets null if nothing set it earlier.
     */
    var context: Context? = null

    /**
     * pay posts "1" here when the server answers with business code 1003, which the toast reports
     * as too few U coins.
     */
    val bool = MutableLiveData<String>()

    fun getWechatItem(): MutableLiveData<WechatApplyItem>? {
        return wechatItem
    }

    /**
     * Posts uid and source to /user/wechat_apply. The answer's is_change picks the outcome: -1
     * publishes the item, 1 builds a message, and any other value does nothing.
     */
    fun wechatApply(context: Context, uid: String, source: String, callback: SendMessageCallback? = null) {
        this.context = context.applicationContext
        MEvent.onEvent(context, "bp_54")
        val account = uid
        val userInfo = UserRepo.getInstance().get(context) ?: return

        // With no WeChat id of its own, the user is sent to the input dialog and no request is
        // made.
        if (TextUtils.isEmpty(userInfo.info.wechat)) {
            ARouter.getInstance().build("/msg/input_wechat__dialog").navigation()
            return
        }
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast("没有网络，请检查网络是否连接")
            return
        }
        OkHttps.async("/user/wechat_apply")
            .bind(this)
            .addBodyPara("uid", uid)
            .addBodyPara("source", source)
            .setOnResBean(WechatApplyResponse::class.java) { body ->
                if (body != null && body.errCode == 0 && body.errCode == 0) {
                    // A successful answer without items ends the handler, whatever is_change would
                    // have been.
                    if (body.items == null)
                        return@setOnResBean

                    // The -1 case returns here, so only other values fall through to the second
                    // block.
                    if (body.items.is_change == -1) {
                        wechatItem?.postValue(body.items)
                        return@setOnResBean
                    }
                }

                // Repeats the success check because the first block falls through for every
                // is_change other than -1.
                if (body != null && body.errCode == 0) {
                    if (body.items == null)
                        return@setOnResBean

                    if (body.items.is_change == 1) {
                        val contract = body.items.wechat
                        // An empty peer id means the exchange is still pending, so a request
                        // message is built. A non-empty id gives a result message.
                        if (TextUtils.isEmpty(contract)) {
                            val message = createExchangeWxMessage(account)
                            // The run branch executes when the callback expression yields null,
                            // which includes having no callback. That branch then toasts and sends
                            // the message itself.
                            callback?.onMessageSend(message, false) ?: run {
                                ToastUtil2.showToast("您已向对方发送微信交换申请，请耐心等待")
                                NIMClient.getService(MsgService::class.java).sendMessage(message, false)
                            }
                        } else {
                            // contract is non-empty here, so let always builds a message.
                            val message = contract?.let {
                                createExchangeResultMessage(account, it)
                            }
                            message?.let {
                                callback?.onMessageSend(it, true) ?: run {
                                    ToastUtil2.showToast("对方的微信号：$contract")
                                    // The result message is only stored locally, not sent, so it
                                    // appears only in this user's conversation.
                                    NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, false)
                                }
                            }
                        }
                    }
                }

            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(statusCode: Int, message: String?) {
                    // Status -403 opens the ID number authentication screen; every other status
                    // uses the default error handling.
                    if (statusCode == -403) {
                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                    } else {
                        super.onError(statusCode, message)
                    }
                }

                // Reports CHAT_EXCHANGE_WX for every error code.
                override fun getVipCode(errorCode: Int): C.VipCode {
                    return C.VipCode.CHAT_EXCHANGE_WX
                }
            })
            .post()

    }

    /**
     * Asks /user/new_wechat whether the peer's id is already available, then branches like
     * wechatApply but skips the network check and the is_change codes.
     */
    fun onClickExChangedWx(account: String?, callback: SendMessageCallback? = null) {
        if (account.isNullOrBlank())
            return

        MEvent.onEvent(context, "bp_54")
        val userInfo = UserRepo.getInstance().get(context) ?: return

        if (TextUtils.isEmpty(userInfo.info.wechat)) {
            ARouter.getInstance().build("/msg/input_wechat__dialog").navigation()
            return
        }
        OkHttps.async("/user/new_wechat")
            .bind(this)
            .tag("L1.L2.L3")
            .addUrlPara("uid", account)
            .setOnResBean(CheckWeChatExchangedResponse::class.java) {
                // TextUtils.isEmpty treats null as empty, so the else branch only sees a non-null,
                // non-empty username. That makes the !! below hold.
                val username: String? = it.items
                if (TextUtils.isEmpty(username)) {
                    val message = createExchangeWxMessage(account)
                    callback?.onMessageSend(message, false) ?: run {
                        ToastUtil2.showToast("您已向对方发送微信交换申请，请耐心等待")
                        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
                    }
                } else {
                    val message = createExchangeResultMessage(account, username!!)
                    callback?.onMessageSend(message, true) ?: run {
                        ToastUtil2.showToast("对方的微信号：$username")
                        NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, false)
                    }
                }

            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(statusCode: Int, message: String?) {
                    if (statusCode == -403) {
                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                    } else {
                        super.onError(statusCode, message)
                    }
                }

                override fun getVipCode(errorCode: Int): C.VipCode {
                    return C.VipCode.CHAT_EXCHANGE_WX
                }
            })
            .get()

    }

    /**
     * Builds a P2P custom message with an enabled ExchangeReceived attachment. pushContent
     * "[交换微信]" replaces the long text in push notifications.
     */
    fun createExchangeWxMessage(account: String): IMMessage {
        val exchangeReceived = ExchangeWeChatReceivedtAttachment.ExchangeReceived()
        exchangeReceived.isEnabled = true
        val exchangeWxAttachment: MsgAttachment = ExchangeWeChatReceivedtAttachment(exchangeReceived)
        val message = MessageBuilder.createCustomMessage(
            account,
            SessionTypeEnum.P2P,
            "您已向对方发送微信交换申请，请耐心等待",
            exchangeWxAttachment
        )
        message.pushContent = "[交换微信]"
        return message
    }

    /**
     * The config turns off unread counting, and the status is set to success, so the message shows
     * as delivered without a send.
     */
    private fun createExchangeResultMessage(account: String, wechat: String): IMMessage {
        val weChat = AgreeWeChatAttachment.WeChat()
        weChat.receiver_wechat = (wechat)
        weChat.isStatus = (true)
        val agreeWeChatAttachment = AgreeWeChatAttachment(weChat)
        val message = MessageBuilder.createCustomMessage(
            account,
            SessionTypeEnum.P2P,
            "[交换微信]",
            agreeWeChatAttachment
        )
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        message.config = config
        message.status = MsgStatusEnum.success
        return message
    }

    /**
     * Buys the package with this id. Success is ignored. Only business code 1003 gets a toast and
     * bool "1"; other failures are silent.
     */
    fun pay(id: String) {
        OkHttps.async("/u/package")
            .bind(this)
            .tag("L1.L2.L3")
            .addBodyPara("id", id)
            .setOnResBean(EmptyResponse::class.java) {

            }
            .setOnException { e ->
                val e2 = e as? RequestBusinessException
                if (e2?.code == 1003) {
                    //余额不足
                    ToastUtil2.showToast("U币不足，请充值")
                    bool.postValue("1")
                }
            }
            .post()
    }

    /**
     * Fills {coin} in the path with the given number and preselects one package before calling
     * block. Block runs for every successful answer, even with a null or empty list.
     */
    fun getPriceList(coin: Int, block: (UbCoinResponse) -> Unit) {
        OkHttps.async("/user/package?type=46&coin={coin}")
            .bind(this)
            .tag("L1.L2.L3")
            .addPathPara("coin", coin)
            .setOnResBean(UbCoinResponse::class.java) {
                // Marks the first package with defaultPkg == 1. If none has it, the first package
                // is marked. For defaultPkg values [0, 1, 1] only index 1 is selected; for [0, 0]
                // index 0 is.
                val inList = it.items?.priceList

                var select = false
                inList?.run {
                    if (inList.size > 0) {
                        for (ds in inList) {
                            if (ds.defaultPkg == 1) {
                                ds.isSelected = true
                                select = true
                                break
                            }
                        }

                        if (!select) {
                            inList[0].isSelected = true
                        }
                    }
                }

                block(it)
            }
            .setOnException(RequestErrorCallback())
            .get()
    }

    //优惠活动接口
    fun promotionPackage(package_id: String) {
        // Without a network connection this toasts and returns before any request is made.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast("没有网络，请检查网络是否连接")
            return
        }
        OkHttps.async("/user/promotion_package")
            .bind(this)
            .addBodyPara("package_id", package_id)
            .setOnResBean(PromotionPackageResponse::class.java) {
                // A successful answer currently triggers no action; exceptions show their message
                // as a toast.
                if (it?.errCode == 0) {

                }
            }
            .setOnException { e ->
                ToastUtil2.showToast(e.message)
            }
            .post()
    }
}
