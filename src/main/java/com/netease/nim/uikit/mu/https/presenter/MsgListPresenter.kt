package com.netease.nim.uikit.mu.https.presenter

import com.netease.nim.uikit.business.recent.contact.IFixedRecent
import com.netease.nim.uikit.business.recent.filter.RecentContactsBaseFragment
import com.netease.nim.uikit.mu.bean.MsgBannerBean
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.peltaza.lib.https.RequestBasePresenter

/**
 * The sessions of the message list, from the IM SDK. Tab 0 shows them all with the fixed entries
 * on top; tab 1 ("new") the sessions where only the peer wrote, tab 2 ("reply") those where the
 * peer answered my message.
 */
open class MsgListPresenter(fragment: RecentContactsBaseFragment) :
    RequestBasePresenter<RecentContactsBaseFragment>(fragment) {

    companion object {
        const val TAB_ALL = 0
        const val TAB_NEW = 1
        const val TAB_REPLY = 2

        /**
         * How many of a session's last messages decide whether I took part in it.
         */
        private const val HISTORY_COUNT = 100
    }

    private var fixedAccounts: List<IFixedRecent> = emptyList()

    fun setFixedAccounts(fixed: List<IFixedRecent>?) {
        fixedAccounts = fixed ?: emptyList()
    }

    /**
     * block gets the sessions of the tab, newest first, and whether more could be loaded (never,
     * as the SDK gives all sessions at once).
     */
    fun query(tab: Int, block: (MutableList<RecentContact?>?, Boolean?) -> Unit) {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    weak.get() ?: return
                    val all = result.orEmpty().sortedByDescending { it.time }
                    val list: MutableList<RecentContact?> = when (tab) {
                        TAB_NEW -> all.filter { !isFixed(it) && tabOf(it) == TAB_NEW }.toMutableList()
                        TAB_REPLY -> all.filter { !isFixed(it) && tabOf(it) == TAB_REPLY }.toMutableList()
                        else -> withFixed(all)
                    }
                    block(list, false)
                }
            })
    }

    /**
     * Unread counts of the shown sessions: [all, new, reply].
     */
    fun refreshMessages(): IntArray {
        val counts = IntArray(3)
        val fragment = weak.get() ?: return counts
        for (recent in fragment.items) {
            if (recent is MsgBannerBean) continue
            val unread = recent.unreadCount
            counts[0] += unread
            if (unread > 0 && recent !is IFixedRecent) {
                when (tabOf(recent)) {
                    TAB_NEW -> counts[1] += unread
                    TAB_REPLY -> counts[2] += unread
                }
            }
        }
        return counts
    }

    /**
     * Hands changed sessions of the fixed accounts to their fixed entries.
     */
    fun onNewMessage(contacts: List<RecentContact>) {
        for (recent in contacts) {
            fixedAccounts.firstOrNull { it.isEquals(recent.contactId) }?.setRecent(recent)
        }
    }

    /**
     * A fixed entry stands for the sessions of all its accounts, so deleting it deletes them all.
     */
    fun delete(recent: RecentContact) {
        if (recent is IFixedRecent) {
            val service = NIMClient.getService(MsgService::class.java)
            service.queryRecentContacts().setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    result.orEmpty().filter { recent.isEquals(it.contactId) }
                        .forEach { service.deleteRecentContact2(it.contactId, it.sessionType) }
                }
            })
        }
    }

    /**
     * Clearing the list keeps the fixed entries and their sessions, so there is nothing to add to
     * the list's own deletion.
     */
    fun deleteAll() {
    }

    /**
     * Removes the one-to-one sessions of these accounts (accounts closed on the backend).
     */
    protected fun removeByIds(ids: List<String>) {
        val service = NIMClient.getService(MsgService::class.java)
        for (id in ids) {
            service.deleteRecentContact2(id, SessionTypeEnum.P2P)
        }
    }

    private fun isFixed(recent: RecentContact): Boolean = fixedAccounts.any { it.isEquals(recent.contactId) }

    private fun withFixed(all: List<RecentContact>): MutableList<RecentContact?> {
        val list = mutableListOf<RecentContact?>()
        for (fixed in fixedAccounts.sortedBy { it.sort }) {
            all.filter { fixed.isEquals(it.contactId) }.forEach { fixed.setRecent(it) }
            if (fixed.emptyShow()) list.add(fixed)
        }
        all.filterTo(list) { !isFixed(it) }
        return list
    }

    /**
     * TAB_NEW when no message of mine is in the session, TAB_REPLY when the newest message is the
     * peer's answer to one of mine, else TAB_ALL.
     */
    private fun tabOf(recent: RecentContact): Int {
        if (recent.sessionType != SessionTypeEnum.P2P) return TAB_ALL
        val anchor = MessageBuilder.createEmptyMessage(recent.contactId, SessionTypeEnum.P2P, Long.MAX_VALUE)
        val history = NIMClient.getService(MsgService::class.java)
            .queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_COUNT, true)
            .filter { it.msgType != MsgTypeEnum.tip }
        if (history.none { it.direct == MsgDirectionEnum.Out }) {
            return if (history.isEmpty()) TAB_ALL else TAB_NEW
        }
        return if (history.last().direct == MsgDirectionEnum.In) TAB_REPLY else TAB_ALL
    }
}
