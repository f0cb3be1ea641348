/*
 * Keeps per-contact relation flags for a recent-contacts list up to date, and decides what tapping
 * a contact opens. requestUserInfo gathers up to 100 not-yet-loaded contact ids from the current
 * window of the list and sends them in one request. The response handler walks the list backwards.
 * It removes contacts the server reports as cancelled and writes liked, super-liked, online,
 * online-tip and flower flags into each contact's extension map. requestIds is shared state: while
 * it is non-empty, new calls return at once, and it is emptied when the response, the exception or
 * the fragment check ends the request. jumpUser routes a tap to a chat, the user detail page or a
 * server-checked path whose error codes lead to VIP, limit or ID-auth screens.
 */
package com.netease.nim.uikit.mu.https.presenter

import android.content.Context
import android.text.TextUtils

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.app.C
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.netease.nim.uikit.SessionHelper
import com.netease.nim.uikit.business.recent.contact.IFixedRecent
import com.netease.nim.uikit.business.recent.filter.RecentContactsBaseFragment
import com.netease.nim.uikit.business.session.fragment.MessageFragment
import com.netease.nim.uikit.mu.bean.MsgBannerBean
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.response.MessageRelationResponse
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil

import kotlin.math.min

/**
 * The fragment is reached through the inherited weak reference, which every step re-reads with
 * get() and abandons when it is null.
 */
class MessagePresenter2(fragment: RecentContactsBaseFragment) : MsgListPresenter(fragment) {

    companion object {

        /**
         * Size of the list window scanned per call and the most ids sent in one request.
         */
        const val pageLimit = 100

        /**
         * When the current position is within this many items of the window's end, the window
         * grows by one item.
         */
        const val pagePreCount = 20

    }

    /**
     * Ids of the request in flight; the response loop removes each id it handles from here.
     */
    private val requestIds = mutableListOf<String>()

    fun requestUserInfo(
        all: MutableList<RecentContact>?, current: Int, refreshBlock: () -> Unit
    ) {
        // The lock is on the class object, so it is shared by every instance, and it covers only
        // collecting and posting; the response is handled later in the callback.
        synchronized(MessagePresenter2::class.java) {

            if (requestIds.isNotEmpty()) {
                return
            }

            if (!all.isNullOrEmpty()) {
                // Window end rounded up to the next multiple of 100, e.g. current 130 gives 200,
                // and current 185 gives 200 then 201 below; a 150-item list then caps it at 150.
                var limit = (current / pageLimit + 1) * pageLimit

                // load one item ahead when close to the end of the current page
                if (current >= limit - pagePreCount) {
                    limit++
                }

                limit = min(limit, all.size)

                for (i in 0..< limit) {

                    val contact = all[i]

                    // Fixed entries and banners are not user contacts and get no relation data.
                    if (contact is IFixedRecent || contact is MsgBannerBean) continue

                    val extension = contact.extension
                    // The extension is used as a mutable string-keyed map; a contact without one
                    // gets a fresh empty map.
                    val map = if (extension == null) mutableMapOf() else extension as MutableMap<String, Any?>
                    // Contacts flagged by an earlier response are not requested again.
                    if (map["hasLoaded"] == true) continue

                    requestIds.add(contact.contactId)
                    if (requestIds.size >= pageLimit) {
                        break
                    }
                }

                if (requestIds.isNotEmpty()) {

                    val fragment = weak.get() ?: return
                    // All ids go in one comma-joined to_uid parameter, and the call is bound to
                    // the fragment.
                    OkHttps.async("/msg/user/relation").bind(fragment)
                        .addBodyPara("type", 1)
                        .addBodyPara("to_uid", requestIds.joinToString(","))
                        .addBodyPara("is_play", 0)
                        .setOnResBean(MessageRelationResponse::class.java, {

                            // With the fragment gone nothing is updated, but the guard is released
                            // so later calls can run.
                            val frag = weak.get() ?: run {
                                requestIds.clear()
                                return@setOnResBean
                            }

                            val items = it.items

                            val deleteIds = mutableListOf<String>()

                            var needRefresh = false
                            // Walking backwards keeps removeAt from shifting entries not yet
                            // visited; the loop stops early once every requested id has been
                            // handled.
                            var index = all.size - 1
                            while (index >= 0 && requestIds.isNotEmpty()) {
                                val contact = all[index]
                                val id = contact.contactId
                                if (contact !is IFixedRecent && contact !is MsgBannerBean) {

                                    // Cancelled contacts are dropped from the list, collected for
                                    // removeByIds and always trigger a refresh.
                                    if (items?.cancel_uid?.contains(id) == true) {
                                        all.removeAt(index)
                                        requestIds.remove(id)
                                        needRefresh = true
                                        deleteIds.add(id)
                                        index--
                                        continue
                                    }

                                    // The response only covers requested ids, so others keep their flags.
                                    if (!requestIds.contains(id)) {
                                        index--
                                        continue
                                    }

                                    val extension = contact.extension
                                    val map =
                                        if (extension == null) mutableMapOf() else extension as MutableMap<String, Any?>
                                    var changed = false

                                    // Each flag is true only if the id is in that list; a null
                                    // items or list gives false. An unset key reads as null, so
                                    // the first response always writes false or true and counts as
                                    // a change.
                                    val isLiked = items?.liked_uid?.contains(id) == true
                                    if (isLiked != map["is_liked"]) {
                                        map["is_liked"] = isLiked
                                        changed = true
                                    }

                                    val isSuperLiked = items?.s_liked_uid?.contains(id) == true
                                    if (isSuperLiked != map["is_sliked"]) {
                                        map["is_sliked"] = isSuperLiked
                                        changed = true
                                    }

                                    val isOnline = items?.online_uid?.contains(id) == true
                                    if (isOnline != map["is_online"]) {
                                        map["is_online"] = isOnline
                                        changed = true
                                    }

                                    val isOnlineMsg = items?.online_msg_uid?.contains(id) == true
                                    if (isOnlineMsg != map["is_online_tip"]) {
                                        map["is_online_tip"] = isOnlineMsg
                                        changed = true
                                    }

                                    val isFlower = items?.give_flower_uid?.contains(id) == true
                                    if (isFlower != map["is_flower"]) {
                                        map["is_flower"] = isFlower
                                        changed = true
                                    }

                                    // The whole flower list is stored on every contact, whether or
                                    // not anything changed, and does not by itself cause a
                                    // refresh.
                                    map["give_flower_uid"] = items?.give_flower_uid

                                    if (changed) {
                                        // The updated map is written to the fragment's item at the
                                        // same index being walked in all.
                                        frag.items[index].extension = map
                                        needRefresh = true
                                    }

                                    if (requestIds.contains(id)) {
                                        requestIds.remove(id)

                                        // Setting hasLoaded makes the next requestUserInfo skip
                                        // this contact.
                                        map["hasLoaded"] = true
                                        frag.items[index].extension = map
                                    }
                                }
                                index--
                            }
                            if (deleteIds.isNotEmpty()) {
                                // Lets the parent presenter drop the cancelled contacts from its
                                // own data.
                                super.removeByIds(deleteIds)
                            }
                            if (needRefresh) {
                                // Called only when a contact was removed or a flag changed value.
                                refreshBlock()
                            }

                            // Ids that were requested but not found in the list are dropped here,
                            // which releases the guard.
                            requestIds.clear()
                        })
                        .setOnException {
                            // On failure the guard is released so the same ids can be requested
                            // again; no flags change.
                            requestIds.clear()
                        }
                        .post()
                }
            }
        }
    }

    /**
     * Linear scan returning the first item matching both id and session type, or null;
     * TextUtils.equals also accepts null ids.
     */
    fun findRecentContactById(items: List<RecentContact>, contactId: String, sessionType: SessionTypeEnum): RecentContact? {

        for (item in items) {
            if (TextUtils.equals(item.contactId, contactId)) {
                if (item.sessionType == sessionType) {
                    return item
                }
            }
        }

        return null
    }

    fun jumpUser(recent: RecentContact?) {

        recent ?: return
        // The system-notification account and this fixed id open nothing.
        if (C.Account.SYSTEM_NOTIFICATION == recent.contactId || "777777" == recent.contactId) {
            return
        }

        // No page is opened when the fragment or its context is no longer available.
        val context: Context = BoundUtil.getContext(weak.get() ?: return) ?: return

        val extension = recent.extension
        if (extension != null && extension.isNotEmpty() && extension["ismask"] == true) {
            //匿名聊天室
            ToastUtil2.showToast(context, "亲密度满格即可解锁对方主页，快去聊天吧！")
            // The static flag is set before the session starts, so the message screen can see it
            // when it opens.
            MessageFragment.sAnonymous = true
            SessionHelper.startP2PSession(context, recent.contactId)
        } else {
            // VIP users open the detail page at once, without a server check.
            if (UserInfoUtil.hasVip(context)) {
                ARouter.getInstance()
                    .build("/home/user_detail_activity")
                    .withString(
                        "extra_key_json",
                        AppJsonHelper.getUidJson(recent.contactId)
                    )
                    .navigation()
            } else {
                // Non-VIP users need the server to allow the view first; success opens the same
                // detail page as the VIP path.
                OkHttps.async("/user/chat_limit_avatar")
                    .bind(context)
                    .tag("L1.L2.L3")
                    .addBodyPara("uid", recent.contactId)
                    .setOnResBean(EmptyResponse::class.java) {
                        ARouter.getInstance()
                            .build("/home/user_detail_activity")
                            .withString(
                                "extra_key_json",
                                AppJsonHelper.getUidJson(recent.contactId)
                            )
                            .navigation()
                    }
                    .setOnException(object : RequestErrorCallback() {
                        override fun onError(code: Int, message: String?) {
                            // The context is resolved again at callback time, since the fragment
                            // may have gone while the request ran.
                            val ctx = BoundUtil.getContext(this@MessagePresenter2.weak.get() ?: return) ?: return
                            // -401 shows the server message and opens VIP with 4, -409 uses 3,
                            // -408 and -406 use 7. -413 and -412 open the chat-limited page with
                            // to_uid, -403 opens ID authentication, and any other code gets the
                            // base callback's handling.
                            when (code) {
                                -401 -> {
                                    ToastUtil2.showToast(ctx, message)
                                    openVip(AppJsonHelper.getVipPackageJson(getVipCode(code), 4))
                                }

                                -409 -> {
                                    openVip(AppJsonHelper.getVipPackageJson(getVipCode(code), 3))
                                }

                                -408, -406 -> {
                                    openVip(AppJsonHelper.getVipPackageJson(getVipCode(code), 7))
                                }

                                -413, -412 -> {
                                    val json = JSONObject()
                                    json["to_uid"] = recent.contactId
                                    ARouter.getInstance().build("/msg/chat_limited")
                                        .withString("extra_key_json", json.toJSONString())
                                        .navigation()
                                }

                                -403 -> {
                                    ARouter.getInstance()
                                        .build("/user/id_number_auth_activity")
                                        .navigation()
                                }

                                else -> {
                                    super.onError(code, message)
                                }
                            }
                        }

                        override fun getVipCode(errorCode: Int): C.VipCode {
                            // Every error code maps to the same VIP code, so only the second
                            // argument differs between the openVip calls above.
                            return C.VipCode.TA_PAGE
                        }

                    })
                    .post()
            }
        }
    }
}
