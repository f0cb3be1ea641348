/*
 * Backs a user detail screen: it loads the user's tag list, records a home view for a user and
 * handles a request to swap WeChat contacts. Tag loading reports its state through callType and
 * the list through mItemLiveData, which are set together so observers can read them as a pair. The
 * WeChat flow needs a stored login with the user's own WeChat id, then a network connection, and
 * only then posts the apply request and branches on the returned is_change value. An is_change of
 * 0 leads to createExchangeWxMessage, whose message is saved to the local NIM store.
 */
package com.selmetix.component.home.viewmodel

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.netease.nim.uikit.mu.https.presenter.SendMessageCallback
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment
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
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.bean.WechatApplyResponse
import com.selmetix.component.home.response.AddUserTagResponse

class UserDetailFiveViewModel : BaseViewModel() {
    /**
     * Tells the screen whether to show the empty, offline or normal view; Direction here is the
     * nested enum below, not Gloable.Direction.
     */
    var callType: MutableLiveData<Direction> = MutableLiveData()

    val mItemLiveData = MutableLiveData<List<AddUserTagResponse.TagItem>>()
    val mAddTagLiveData = MutableLiveData<Boolean>()
    val mDeleteTagLiveData = MutableLiveData<Boolean>()

    enum class Direction {
        NoData,
        NoNetwork,
        Normal
    }

    fun loadData() {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            callType.setValue(Direction.NoNetwork)
            // Going offline clears the list as well as setting NoNetwork, so earlier tags are not
            // kept on screen.
            mItemLiveData.setValue(null)
            return
        }

        OkHttps.async("/user/hobby/tags")
            .bind(this)
            .setOnResBean(AddUserTagResponse::class.java) {
                // A null parsed response changes neither LiveData, so the screen keeps its earlier
                // state.
                if (it != null) {
                    // Only a non-null empty list counts as NoData; a null items list falls to the
                    // else branch and is posted as Normal with a null list.
                    if (it.items != null && it.items.isEmpty()) {
                        callType.value = Direction.NoData
                        mItemLiveData.setValue(null)
                    } else {
                        callType.value = Direction.Normal
                        mItemLiveData.setValue(it.items)
                    }
                }
            }
            .setOnException {
                // A failed request is reported as NoData, not NoNetwork, and also clears the list.
                callType.value = Direction.NoData
                mItemLiveData.setValue(null)
            }
            .get()

    }

    fun addHomeView(context: Context, id: String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(context, "没有网络，请检查网络是否连接")
            return
        }

        // No success or error callback is set, so the outcome of this request is never reported to
        // the screen.
        OkHttps.async("/user/add_home_view")
            .addBodyPara("uids", id)
            .bind(this)
            .post()
    }

    fun wechatApply(
        context: Context,
        uid: String,
        source: String,
        sendMessageCallback: SendMessageCallback? = null
    ) {


        // The analytics event is logged before any check, so it is recorded even when no request
        // is sent.
        MEvent.onEvent(context, "bp_54")

        // Without a stored login the method returns with no toast or navigation.
        val loginInfo = UserRepo.getInstance().get(context) ?: return
        val result = loginInfo.info

        // A user with no WeChat id of their own is sent to the input dialog, and this call ends
        // there without sending the apply request.
        if (TextUtils.isEmpty(result.wechat)) {
            ARouter.getInstance().build("/msg/input_wechat__dialog")
                .navigation()
            return
        }

        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(context, "没有网络，请检查网络是否连接")
            return
        }

        OkHttps.async("/user/wechat_apply")
            .bind(this)
            .addBodyPara("uid", uid)
            .addBodyPara("source", source)
            .setOnResBean(WechatApplyResponse::class.java) {
                if (it != null) {
                    // An is_change of -1 means the peer's WeChat can be viewed: uid, source "0"
                    // and the response items are packed into JSON and passed to the view dialog
                    // under extra_key_json, and the server message is shown too.
                    if (it.errCode == 0 && it.items != null && it.items.is_change != null && it.items.is_change == -1) { //可以查看微信
                        val json = JSONObject()
                        json["uid"] = uid
                        json["source"] = "0"
                        json["wechatApplyItem"] = it.items

                        ARouter.getInstance().build("/home/dialog_look_wechat")
                            .withString("extra_key_json", json.toJSONString())
                            .navigation()

                        ToastUtil2.showToast(context, it.errMsg)
                        return@setOnResBean
                    }

                    // An is_change of 1 only shows the server message.
                    if (it.errCode == 0 && it.items != null && it.items.is_change != null && it.items.is_change == 1) { //已经交换过微信
                        ToastUtil2.showToast(context, it.errMsg)
                        return@setOnResBean
                    }

                    if (it.errCode == 0 && it.items != null && it.items.is_change != null && it.items.is_change == 0) { //在线发送交换微信
                        val message = createExchangeWxMessage(uid)
                        // Stores the message only in the local session with uid; this call does
                        // not deliver it to the peer.
                        NIMClient.getService(MsgService::class.java).saveMessageToLocal(message, false)
                        ToastUtil2.showToast(context, it.errMsg)
                        return@setOnResBean
                    }

                    // Any other errCode or is_change value, including null items, ends here with
                    // just the server message.
                    ToastUtil2.showToast(context, it.errMsg)
                }
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, msg: String?) {
                    when (code) {
                        -403 -> { //实名认证
                            // Code -403 opens the ID number check screen instead of showing a
                            // toast.
                            ARouter.getInstance()
                                .build("/user/id_number_auth_activity")
                                .navigation()
                        }
                        500 -> {
                            ToastUtil2.showToast(context, msg)
                        }
                        else -> {
                            ToastUtil2.showToast(context, msg)
                        }
                    }
                }

                // Returns CHAT_EXCHANGE_WX for every error code, so all failures of this request
                // are tagged with that VIP code.
                override fun getVipCode (errorCode: Int): C.VipCode {
                    return C.VipCode.CHAT_EXCHANGE_WX
                }
            })
            .post()
    }

    /**
     * Builds a P2P custom message to account with an enabled exchange attachment; its text tells
     * the sender the request is waiting, and its push text is set separately.
     */
    fun createExchangeWxMessage(account: String): IMMessage {
        val received = ExchangeWeChatReceivedtAttachment.ExchangeReceived()
        received.setEnabled(true)

        val attachment = ExchangeWeChatReceivedtAttachment(received)

        val message = MessageBuilder.createCustomMessage(
            account,
            SessionTypeEnum.P2P,
            "您已向对方发送微信交换申请，请耐心等待",
            attachment
        )

        message.pushContent = "[交换微信]"

        return message
    }

    private fun createExchangeResultMessage(receiverAccount: String, receiverWechart: String): IMMessage {
        val weChat = AgreeWeChatAttachment.WeChat()
        weChat.setReceiver_wechat(receiverWechart)
        weChat.setStatus(true)

        val attachment = AgreeWeChatAttachment(weChat)

        val message = MessageBuilder.createCustomMessage(
            receiverAccount,
            SessionTypeEnum.P2P,
            "[交换微信]", attachment
        )

        val config = CustomMessageConfig()
        config.enableUnreadCount = false

        message.config = config
        message.status = MsgStatusEnum.success

        return message
    }
}
