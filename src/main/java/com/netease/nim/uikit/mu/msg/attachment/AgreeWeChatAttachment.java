/*
 * Carries a WeChat exchange payload as a custom attachment with type code 4. An outgoing instance
 * is built from a WeChat object, and the constructor also turns it into JSON text once; packData
 * later parses that text back into a JSONObject for sending. A received instance starts empty and
 * is filled by parseData, which maps the incoming JSON onto a new WeChat.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class AgreeWeChatAttachment extends CustomAttachment {

    /**
     * Only the data constructor sets this text. parseData fills mWeChat but leaves this field as
     * it was, so packData returns what was given at construction.
     */
    private String mWeChatJson;
    private WeChat mWeChat;

    public AgreeWeChatAttachment(WeChat weChat) {
        super(4);
        mWeChatJson = JsonParser.object2Json(weChat);
        mWeChat = weChat;
    }

    public AgreeWeChatAttachment() {
        super(4);
    }

    @Override
    protected void parseData(JSONObject data) {
        mWeChat = data.toJavaObject(WeChat.class);
    }

    public WeChat getWeChat() {
        return mWeChat;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mWeChatJson);
    }

    public static class WeChat implements Serializable {

        private String receiver_wechat;
        private String sender_wechat;
        private boolean status;

        public String getReceiver_wechat() {
            return receiver_wechat;
        }

        public void setReceiver_wechat(String receiver_wechat) {
            this.receiver_wechat = receiver_wechat;
        }

        public String getSender_wechat() {
            return sender_wechat;
        }

        public void setSender_wechat(String sender_wechat) {
            this.sender_wechat = sender_wechat;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
