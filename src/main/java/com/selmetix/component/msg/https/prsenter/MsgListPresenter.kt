/*
 * Drives server and IM calls for a message-list fragment. Each method first resolves the fragment
 * and does nothing when it is gone. Most methods then fire a request whose result goes straight to
 * the caller's block. clearUnread and showHiUsers act on their own instead: one shows a
 * confirmation dialog that clears all NetEase IM unread counts, and the other shows a one-time
 * dialog listing users who said hello.
 */
package com.selmetix.component.msg.https.prsenter

import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.presenter.ActivityPresenter
import com.peltaza.lib.https.utils.BoundUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.msg.bean.HiUsersParams
import com.selmetix.component.msg.bean.NewTop
import com.selmetix.component.msg.https.response.GetFriendsCountResponse
import com.selmetix.component.msg.https.response.GetNewActiveResponse
import com.selmetix.component.msg.https.response.HiUsersResponse
import com.selmetix.component.msg.https.response.MsgFloatingResponse

class MsgListPresenter(fragment: Fragment): ActivityPresenter<Fragment>(fragment) {


    fun onViewCreated()
    {

        weak.get()?.let {
            // The response is not read; the request is only sent with tag E1.
            OkHttps.async("/msg/love_manager")
                .bind(it)
                .tag("E1")
                .get()
        }
    }

    /**
     * 获取加好友的通知次数
     */
    fun getAddFriendCount(block: (GetFriendsCountResponse) -> Unit)
    {
        weak.get()?.let {
            OkHttps.async("/user/friend/count")
                    .bind(it)
                    .setOnResBean(GetFriendsCountResponse::class.java){
                        // The whole response object is passed on, not just its items.
                        block(it)
                    }
            .get()
        }
    }

    fun clearUnread() {
        weak.get()?.let {
            val context = BoundUtil.getContext(it)
            // Without a context the dialog cannot be built, so the method returns silently.
            context ?: return

            AlertDialog.Builder(context)
                .setConfirmLabel("全部已读")
                .setContent("确定要一键标记所有消息已读吗？")
                .setWidthPercent(0.9f)
                .setConfirmClickListener {
                    // Unread counts change only when the confirm button is pressed.
                    NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
                }
                .create()
                .show()
        }
    }

    /**
     * 打招呼用户提醒
     * 是否已经请求过打招呼用户
     */
    private var hasRequestShowHiUsers:Boolean = false
    fun showHiUsers(){

        weak.get()?.let {
            if (!hasRequestShowHiUsers)
            {
                // The flag is set before the request is sent, so each presenter instance asks at
                // most once, even when the request fails or returns no users.
                hasRequestShowHiUsers = true
                OkHttps
                        .async("/user/say_hello/users")
                        .bind(it)
                        .setOnResBean(HiUsersResponse::class.java) { response ->

                            if (!response.items.isNullOrEmpty())
                            {
                                // The user list is wrapped in HiUsersParams and serialized to
                                // JSON, because the dialog route receives it as the extra_key_json
                                // string.
                                HiUsersParams().apply {
                                    userInfos = response.items
                                }.let {
                                    ARouter.getInstance().build("/msg/hiusers__dialog")
                                        .withString("extra_key_json", JsonParser.object2Json(it))
                                        .navigation()
                                }

                            }
                        }
                        .get()
            }
        }

    }


    /**
     * 获取底部消息个数
     */
    fun getMsgCount(block: (GetNewActiveResponse.Items) -> Unit) {
        weak.get()?.let {

            OkHttps.async("/user/count")
                .bind(it)
                .setOnResBean(GetNewActiveResponse::class.java){
                    block(it.items)
                }
                .get()
        }
    }


    fun getFloatShow(block:(Int) -> Unit) {
        weak.get()?.let {
            OkHttps.async("/user/msg_float")
                .bind(it)
                .setOnResBean(MsgFloatingResponse::class.java){
                   // Unlike the other reads here, this request is sent as POST, and only the
                   // items' type value reaches the caller.
                   block(it.items.`type`)
                }.post()
        }
    }

    /**
     * 获取顶部最新访客的通知
     */
    fun getTopNews(block: (NewTop.VisitNotification) -> Unit) {
        weak.get()?.let {
            OkHttps.async("/msg/top_news")
                .bind(it)
                .setOnResBean(NewTop::class.java){
                    block(it.items)
                }
                .get()
        }
    }

}
