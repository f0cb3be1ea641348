/*
 * Tracks @-mentions in two ways. For chat-room messages it checks whether the current account
 * appears in a mention list stored in the message's remote extension. For team recent contacts it
 * keeps a de-duplicated list of mentioned message UUIDs under the "ait" key of the contact's
 * extension. setRecentContactAited feeds each message through buildAitExtensionByMessage and then
 * writes the contact back with updateRecent; hasAitExtension reads that list, and
 * clearRecentContactAited empties it and writes it back. getAitAlertString prepends the mention
 * prefix and replaceAitForeground colors that prefix red.
 */
package com.netease.nim.uikit.business.ait;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatRoomMemberAitHelper {

    private static final String KEY_AIT = "ait";

    public static String getAitAlertString(String string) {
        return "[有人@你] " + string;
    }

    /**
     * Colors a match only when it starts at index 0, which is where getAitAlertString puts the
     * prefix; a later match in the text stays uncolored. Offsets come from message but are applied
     * to spannableString, so both must hold the same characters at the same positions. For a
     * message that starts with the six-character prefix, the span covers 0 to 6, and
     * EXCLUSIVE_INCLUSIVE lets text inserted right after the prefix take the red color too.
     */
    public static void replaceAitForeground(String message, SpannableString spannableString) {
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(spannableString)) {
            String value = "(\\[有人@你\\])";
            Pattern pattern = Pattern.compile(value);
            Matcher matcher = pattern.matcher(message);

            while (matcher.find()) {
                int index = matcher.start();
                if (index == 0) {
                    int end = matcher.end();
                    spannableString.setSpan(
                            new ForegroundColorSpan(Color.RED), index, end,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * Only chat-room messages count. The list under "key_msg_ait" may arrive as a List or as a
     * JSON array string; any other type leaves the list empty, and an exception during lookup or
     * parsing is printed and gives false.
     */
    public static boolean isAitMessage(IMMessage message) {
        try{
            if (null != message && message.getSessionType() == SessionTypeEnum.ChatRoom) {
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                if (null == remoteExtension) return false;

                Object aitObj = remoteExtension.get("key_msg_ait");
                List<String> aitList = new ArrayList<>();
                if (null != aitObj) {
                    if (aitObj instanceof  List){
                        aitList = (List<String>) remoteExtension.get("key_msg_ait");
                    } else if (aitObj instanceof  String) {
                        aitList = JsonParser.parserArray((String) aitObj,String.class);
                    }
                }
                if (!CollectionUtil.isEmpty(aitList)) {
                    if (aitList.contains(NimUIKit.getAccount())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Only team contacts carry the mark; this is true when the "ait" list holds at least one
     * message UUID.
     */
    public static boolean hasAitExtension(RecentContact recent) {
        if (null == recent) return false;

        boolean aited = false;
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Map<String, Object> map = recent.getExtension();
            if (null == map) return false;

            List<String> mids = (List<String>) map.get("ait");
            if (mids != null && !mids.isEmpty()) {
                aited = true;
            }
        }

        return aited;
    }

    /**
     * Sets the key to null instead of removing it, and writes the contact back through
     * updateRecent even when its extension was null.
     */
    public static void clearRecentContactAited(RecentContact recent) {
        if (null != recent && recent.getSessionType() == SessionTypeEnum.Team) {
            Map<String, Object> map = recent.getExtension();
            if (null != map) {
                map.put("ait", null);
            }
            recent.setExtension(map);
            NIMClient.getService(MsgService.class).updateRecent(recent);
        }
    }

    /**
     * Changes map in place and adds the message UUID only when it is absent. With "ait" = [a], a
     * message with UUID a leaves [a] and one with UUID b gives [a, b]. Non-team messages are
     * skipped.
     */
    public static void buildAitExtensionByMessage(Map<String, Object> map, IMMessage message) {
        if (map != null && null != message && message.getSessionType() == SessionTypeEnum.Team) {
            List<String> list = (List<String>) map.get("ait");

            if (list == null) {
                list = new ArrayList<>();
            }
            if(!list.contains(message.getUuid())) {
                list.add(message.getUuid());
            }
            System.out.println("buildAitExtensionByMessage mid:" + list);
            map.put("ait", list);
        }
    }

    /**
     * A missing extension starts as a new map, and all messages are merged before the single
     * updateRecent call.
     */
    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> messageSet){
        if (null != recent && null != messageSet && recent.getSessionType() == SessionTypeEnum.Team) {
            Map<String, Object> map = recent.getExtension();
            if (map == null) {
                map = new HashMap<>();
            }

            for (IMMessage msg : messageSet) {
                buildAitExtensionByMessage(map, msg);
            }

            recent.setExtension(map);
            NIMClient.getService(MsgService.class).updateRecent(recent);
        }
    }
}
