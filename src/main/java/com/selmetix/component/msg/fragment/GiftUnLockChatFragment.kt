/*
 * Shows a gift panel that unlocks one-to-one chat with another user. On start the panel stays
 * hidden while CheckGivingTask checks the recipient. Its listener either reveals the panel and
 * fills in the gift, or shows a toast and closes. Tapping send gives the gift through
 * GiftUnLockChatViewModel, and its resource LiveData reports the outcome. On success the fragment
 * builds a gift chat message and a tip message and posts both on RxBus. It may also open an
 * animation screen and send a silent custom notification, then finishes the host activity.
 */
package com.selmetix.component.msg.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.event.UpdateCountEvent
import com.netease.nim.uikit.mu.MuRecentContactsCallback
import com.netease.nim.uikit.mu.event.RefreshFriendStatusEvent
import com.netease.nim.uikit.mu.event.SendGiftMsgEvent
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment.Gift
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment.User
import com.netease.nim.uikit.mu.response.CheckGivingResponse
import com.netease.nim.uikit.mu.task.CheckGivingTask
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selmetix.base.api.ApiStatus
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.request.GiveGiftRequest
import com.selmetix.base.response.GiveGiftResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgFragmentGiftUnlockChatBinding
import com.selmetix.component.msg.viewmodels.GiftUnLockChatViewModel

/**
 * The layout's gift variable is the state shared by the check listener, the request builder and
 * the message senders.
 */
class GiftUnLockChatFragment : Fragment() ,View.OnClickListener{

    private lateinit var binding: MsgFragmentGiftUnlockChatBinding
    /**
     * The recipient id read from the arguments, used as the request target and as the P2P session
     * id for every message and notification.
     */
    private var mToUid: String? = null
    private var mLoginUser: UserInfo? = null
    private val viewModel by viewModels<GiftUnLockChatViewModel>()
    /**
     * Kept so that onDestroyView can call onDestroy on the task.
     */
    private var mCheckGivingTask: CheckGivingTask? = null
    private var mFromSetText = false

    companion object{
        /**
         * Puts the JSON string under "extra_key_json", which onViewCreated parses into Params.
         */
        fun newInstance(json:String): Fragment {
            val bundle = Bundle()
            bundle.putString("extra_key_json",json)
            val fragment = GiftUnLockChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Target for parsing the argument JSON; only to_uid is read.
     */
    class Params {
        var to_uid: String? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MsgFragmentGiftUnlockChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoginUser = UserRepo.getInstance().get(context)
        val params = JsonParser.parserObject(
            arguments?.getString("extra_key_json"),
            Params::class.java
        )
        mToUid = params?.to_uid
        binding.root.visibility = View.GONE //run 上来判断返回
        mCheckGivingTask = CheckGivingTask(activity)
        LoadingDialogHelper.showOpLoading(context)
        // Both listener callbacks hide the loading dialog shown just above, so it never outlives
        // the check.
        mCheckGivingTask!!.check(mToUid, mListener)
        binding.viewPlaceholder.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)

        // The count starts at 1, so a send with no other change gives one gift.
        viewModel.setCount(1)
        viewModel.count.observe(
            viewLifecycleOwner
        ) { count: Int? ->
            mFromSetText = true
            mFromSetText = false
        }

        // LOADING shows the dialog, SUCCESS hands the GiveGiftResponse on, and ERROR hides the
        // dialog. Any other status is ignored.
        viewModel.resource.observe(viewLifecycleOwner){ resource ->
            when(resource.apiStatus){
                ApiStatus.LOADING ->  LoadingDialogHelper.showOpLoading(context)
                ApiStatus.SUCCESS -> {
                    var result  = resource.data as GiveGiftResponse?
                    onGiveGiftSuccess(result)
                }
                ApiStatus.ERROR -> {
                    LoadingDialogHelper.hideOpLoading()
                    val err = resource.err
                    // Error code 1003 opens the /user/ub_coin_dialog route instead of showing a
                    // toast.
                    if (err != null && err.code == 1003) {
                        ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
                    }else{
                        val msg = err?.msg
                        LoadingDialogHelper.hideOpLoading()
                        // Skips the toast when the host activity is already finishing.
                        if (ActivityUtil.isFinish(activity)) return@observe
                        if (!TextUtils.isEmpty(msg)) ToastUtil2.showToast(
                            activity,msg
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.view_placeholder -> ActivityUtil.finish(activity)
            R.id.tv_send -> {
                //本地判断
                val count = viewModel.count.value
                // A null or zero count sends no request.
                if (count != null && count > 0) viewModel.giveGift(buildRequest(count))
            }

            R.id.tv_close -> ActivityUtil.finish(activity)
        }
    }


    /**
     * The gift id comes from binding.gift, which the check listener sets. The request always asks
     * for the unlock-chat variant by setting is_unlock_chat to 1.
     */
    private fun buildRequest(count: Int): GiveGiftRequest {
        val info = binding.gift
        val request = GiveGiftRequest()
        request.gift_id = info?.g_id
        request.to_uid = mToUid
        request.gift_count = count
        request.is_unlock_chat = 1
        return request
    }

    /**
     * Hides the loading dialog and posts UpdateCountEvent before the gift message goes out.
     * RefreshFriendStatusEvent is posted after it.
     */
    private fun onGiveGiftSuccess(response: GiveGiftResponse?) {
        LoadingDialogHelper.hideOpLoading()
        RxBus.getInstance().post(UpdateCountEvent())
        val id = response?.items?.id
        sendGiftMessage(id)
        RxBus.getInstance().post(RefreshFriendStatusEvent())

    }



    /**
     * Runs only when both the checked gift and the give id from the response exist. Otherwise
     * nothing is sent and the activity stays open.
     */
    private fun sendGiftMessage(giveId: String?) {
        val info = binding.gift
        if (info != null && giveId != null) {
            val gift = Gift()
            gift.pic = info.pic
            gift.id = giveId
            gift.g_id = info.g_id.toInt()
            gift.title = info.title
            gift.special_url = info.special_url
            val user = User()
            user.name = mLoginUser?.user?.name
            gift.user = user
            val count = viewModel.count.value
            // Falls back to 1 when the LiveData has no value yet.
            gift.num = count ?: 1
            gift.desc = "为你解锁单人聊天"
            gift.user_desc = user.name + "赠送了你"
            // For example, title "Rose" and num 3 give "Rosex3".
            gift.gift_desc = info.title + "x" + gift.num
            val attachment = SimpleGiftAttachment(gift)
            val message: IMMessage =
                MessageBuilder.createCustomMessage(
                    mToUid,
                    SessionTypeEnum.P2P,
                    "礼物消息",
                    attachment
                )
            message.pushContent = "[礼物消息]"
            // sendMessage finishes the activity, but this method keeps running, so the command
            // below is still sent.
            sendMessage(message)
            //判断是否有svg
            if (!TextUtils.isEmpty(info.special_url)) {
                sendGiftCommand(JsonParser.object2Json(gift))
            }
        }
    }

    /**
     * Sends a notification that is neither pushed nor counted as unread. Its content is a JSON
     * object whose "data" field holds the gift JSON as a string.
     */
    private fun sendGiftCommand(giftJson: String) {
        val command = CustomNotification()
        command.sessionId = mToUid
        command.sessionType = SessionTypeEnum.P2P
        val notificationConfig = CustomNotificationConfig()
        notificationConfig.enablePush = false
        notificationConfig.enableUnreadCount = false
        command.config = notificationConfig
        val jsonobject = JSONObject()
        jsonobject.put("id", 10)
        JsonParser.object2Json(giftJson)
        jsonobject.put("data", giftJson)
        command.content = jsonobject.toString()
        NIMClient.getService(MsgService::class.java).sendCustomNotification(command)
    }

    /**
     * Does not send through the IM SDK itself; the message is posted on RxBus for a subscriber.
     * Then the tip is posted, the SVGA screen opens when special_url is set, and the activity is
     * closed.
     */
    private fun sendMessage(message: IMMessage) {
        LoadingDialogHelper.hideOpLoading()
        RxBus.getInstance().post(SendGiftMsgEvent(message))
        sendTipMsg()

        //礼物svg
        if (!TextUtils.isEmpty(binding.gift?.special_url)) {
            val jsonObject = JSONObject()
            val url = binding.gift?.special_url?:""
            jsonObject.put("svga_url", url)
            ARouter.getInstance().build("/msg/activity_show_gift_svga")
                .withString("extra_key_json", jsonObject.toJSONString()).navigation()
        }
        ActivityUtil.finish(activity)
    }

    /**
     * Builds a local tip message already marked as success, with unread counting off. It travels
     * through the same RxBus event as the gift message.
     */
    private fun sendTipMsg() {
        val message = MessageBuilder.createTipMessage(
            mToUid,
            SessionTypeEnum.P2P
        )
        message.content = MuRecentContactsCallback.giftTipMessage
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        message.config = config
        message.status = MsgStatusEnum.success
        RxBus.getInstance().post(SendGiftMsgEvent(message))
    }

    /**
     * Decides, from the check result, whether the panel becomes visible at all.
     */
    private val mListener: BaseLayout.OnLoadListener<CheckGivingResponse> =
        object : BaseLayout.OnLoadListener<CheckGivingResponse> {
            override fun onSuccess(result: CheckGivingResponse?) {
                LoadingDialogHelper.hideOpLoading()
                binding.gift = result?.items?.unlock_chat_gift
                // A false status means the gift can be given and the panel is shown. A true status
                // shows errMsg and closes the activity.
                if (!result!!.items!!.isStatus) {
                    binding.root.visibility = View.VISIBLE
                    // For example, surplus 2 and total 5 make the button read "赠送（剩余2次)" and the
                    // footer read "SVIP每月赠送5次". A surplus of 0 uses the used-up texts.
                    if (result.items.surplus_chat_gift_num > 0) {
                        binding.tvSend.text = "赠送（剩余" + result.items.surplus_chat_gift_num + "次)"
                        binding.tvBottom.text =
                            "SVIP每月赠送" + result.items.total_chat_gift_num + "次"
                    } else {
                        binding.tvSend.text = "赠送"
                        binding.tvBottom.text = "本月免费次数已用完"
                    }
                } else {
                    ToastUtil2.showToast(activity, result.errMsg)
                    ActivityUtil.finish(activity)
                }
            }

            // Any check error simply closes the activity without a message.
            override fun onError(err: ErrorBean?) {
                LoadingDialogHelper.hideOpLoading()
                ActivityUtil.finish(activity)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the check task when the view goes away.
        if (mCheckGivingTask != null) mCheckGivingTask!!.onDestroy()
    }
}
