/*
 * Builds outgoing text messages for the chat SDK and sends them. Every message factory starts from
 * createTxtEMMessage, which stamps the logged-in user's profile and a push-notification payload
 * onto the message. The question and gift variants only add a flag and data on top of that.
 * sendMessage records the message in the local conversation before handing it to the SDK, and
 * marks it failed if sending throws.
 */
package com.mt.marryyou.hx.util;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.module.gift.bean.Gift;
import com.selmetix.baselib.utils.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class HxMsgUtil {

    /**
     * Reads the login user from the application and calls its getters, so a user must be logged in
     * before this is called.
     */
    public static EMMessage createTxtEMMessage(String toChatUsername, String content) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);

        TextMessageBody txtBody = new TextMessageBody(content);

        message.addBody(txtBody);
        message.setReceipt(toChatUsername);
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        message.setAttribute("uid", loginUser.getUid());
        message.setAttribute("nick_name", loginUser.getName());
        message.setAttribute("headphoto", loginUser.getAvatar());
        message.setAttribute("gender", loginUser.getGender());
        // The name and text go into the em_apns_ext push extension; a JSONException here only
        // leaves that payload incomplete and the message is still returned.
        JSONObject extObject = new JSONObject();
        try {
            extObject.put("em_push_name", MYApplication.getInstance().getLoginUser().getName());
            extObject.put("em_push_content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", extObject);
        return message;
    }

    public static EMMessage createQuestionEMMessage(String toChatUsername, String content) {
        EMMessage message = createTxtEMMessage(toChatUsername, content);
        // This flag is the only thing that separates a question message from a plain text one; the
        // body is identical.
        message.setAttribute("hx_attr_show_question", true);
        return message;
    }

    public static EMMessage createGiftEMMessage(String toChatUsername, String content, Gift gift) {
        EMMessage message = createTxtEMMessage(toChatUsername, content);
        message.setAttribute("hx_attr_show_gift", true);
        try {
            // The gift is serialized to JSON and parsed back into a JSONObject so it is stored as
            // a structured attribute; if that fails, the message keeps the gift flag but carries
            // no gift data.
            JSONObject giftJSONObject = new JSONObject(JsonParser.object2Json(gift));
            message.setAttribute("gift", giftJSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    public static void sendMessage(EMMessage message, String toChatUsername) {
        EMConversation conversation = EMChatManager.getInstance().getConversationByType(toChatUsername, EMConversation.EMConversationType.Chat);
        // Adding the message to the conversation first keeps it in the local history even when
        // sending fails; the catch then marks its status FAIL.
        conversation.addMessage(message);
        try {
            EMChatManager.getInstance().sendMessage(message);
        } catch (EaseMobException e) {
            e.printStackTrace();
            message.status = EMMessage.Status.FAIL;
        }

    }

    private static void insertDao(String toUid) {

    }
}
