/*
 * Handles recent-contacts list events for the UI kit. It forwards unread-count changes as a
 * RedDotEvent on RxBus and opens a session when a row is clicked, choosing the action by session
 * type. It also supplies digest text for attachment and tip messages. The fragment passed to the
 * constructor provides the activity, the context and the next-unread check for every click.
 * Tip-message digests look up the latest message by uuid and swap a known unlock notice for a
 * direction-specific text.
 */
package com.netease.nim.uikit.mu;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.netease.nim.uikit.NeteaseIMUtil;
import com.netease.nim.uikit.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.filter.RecentContactsBaseFragment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.mu.bean.MsgBannerBean;
import com.netease.nim.uikit.mu.event.RedDotEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MuRecentContactsCallback implements RecentContactsCallback {

    /**
     * The fragment must be non-null, because onItemClick calls it in every branch.
     */
    public MuRecentContactsCallback(RecentContactsBaseFragment fragment) {
        this.fragment = fragment;
    }

    private RecentContactsBaseFragment fragment;

    /**
     * Marker text compared in getDigestOfTipMsg. giftTipMessage2 is shown for outgoing messages
     * and giftTipMessage3 for incoming ones.
     */
    public static String giftTipMessage = "\u6210\u529f\u89e3\u9501\u6c38\u4e45\u804a\u5929,\u6709\u8da3\u7684\u7075\u9b42\u7ec8\u5c06\u76f8\u9047\uff01";
    public static String giftTipMessage2 = "\u4f60\u7684SVIP\u7279\u6743\u5df2\u751f\u6548\uff0c\u606d\u559c\u89e3\u9501\u548cta\u7684\u6c38\u4e45\u804a\u5929\uff01";
    public static String giftTipMessage3 = "\u5bf9\u65b9\u5f88\u60f3\u6536\u5230\u4f60\u7684\u56de\u590d\uff0c\u7528SVIP\u7279\u6743\u89e3\u9501\u4e86\u548c\u4f60\u7684\u6c38\u4e45\u804a\u5929\uff0c\u5feb\u53bb\u804a\u804a\u5427\uff5e";

    @Override
    public void onRecentContactsLoaded() {
        // 最近联系人列表加载完毕
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
        // Every change is posted, including a count of 0, so listeners can clear the red dot.
        RxBus.getInstance().post(new RedDotEvent(unreadCount));
    }

    @Override
    public void onItemClick(RecentContact recent) {
        // 回调函数，以供打开会话之用
        switch (recent.getSessionType()) {
            case P2P:
            {
                // Reset before each P2P open so an anonymous flag from an earlier click does not
                // carry over. It is set to true only when the "ismask" extension is a Boolean
                // true; a String "true" leaves it false.
                MessageFragment.sAnonymous = false;
                Map<String, Object> map = recent.getExtension();
                if (map != null) {
                    Object isMask = map.get("ismask");
                    if (isMask != null && isMask instanceof Boolean && ((Boolean) isMask).booleanValue()) {
                        MessageFragment.sAnonymous = true;
                    }
                }

                // The analytics event fires only for rows that still have unread messages.
                if (recent.getUnreadCount() > 0) {
                    MEvent.onEvent(fragment.getActivity(), "bp_48");
                }

                SessionHelper.startP2PSession(fragment.getActivity(), recent.getContactId(), fragment.hasNextUnread(recent));
            }
                break;
            case Team:
                NimUIKit.startTeamSession(fragment.getActivity(), recent.getContactId());
                break;
            case None:
                // Assumes a non-null contact id. Rows of type None other than the banner do
                // nothing.
                if (recent.getContactId().equals(MsgBannerBean.BANNER_CONTACT_ID)) {
                    MEvent.onEvent(fragment.getContext(), "bp_147");
                    // The URL is built from the current user's uid and opened as an H5 page with a
                    // fixed title.
                    H5Param.by(C.Api.getUGroupUrl(UserRepo.getInstance().getWithSafe(fragment.getActivity()).getUser().getUid()))
                            .title("U\u4e50\u56ed").jump();
                }
                break;
        }
    }

    @Override
    public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
        return NeteaseIMUtil.getDigestOfAttachment(recentContact, attachment);
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        String msgId = recent.getRecentMessageId();
        // The SDK query takes a list of uuids, so the single recent-message id is wrapped in a
        // list of one.
        List<String> uuids = new ArrayList<>(1);
        uuids.add(msgId);
        // This variant returns the list directly rather than through a callback, so the lookup
        // runs on the calling thread.
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (msgs != null && !msgs.isEmpty()) {
            IMMessage msg = msgs.get(0);
            Map<String, Object> content = msg.getRemoteExtension();
            String text = null;
            if (content != null && !content.isEmpty()) {
                // The remote extension's "content" is cast to String; any other type there throws
                // ClassCastException.
                text = (String) content.get("content");
            }
            // Matches either the extension text or the message body. An incoming message then
            // gives giftTipMessage3, and anything else gives giftTipMessage2.
            if (giftTipMessage.equals(text) || giftTipMessage.equals(msg.getContent())) {
                if (msg.getDirect() == MsgDirectionEnum.In) {
                    return giftTipMessage3;
                }
                return giftTipMessage2;
            }
            // Otherwise returns the extension text, which is null when there is no "content"
            // entry, even if the message body has text.
            return text;
        }
        return null;
    }
}
