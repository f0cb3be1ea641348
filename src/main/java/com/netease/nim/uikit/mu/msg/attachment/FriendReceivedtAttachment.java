/*
 * Carries a FriendReceived payload as a custom message attachment with type code 11. Building it
 * with a payload stores both the object and its JSON text, and packData parses that stored text
 * back into a JSONObject. The no-arg constructor serves received messages, where parseData maps
 * the incoming JSON onto a new FriendReceived through its setters, apply_id included.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class FriendReceivedtAttachment extends CustomAttachment {
    private String mExchangeReceivedJson;
    private FriendReceived mExchangeReceived;

    public FriendReceivedtAttachment(FriendReceived exchangeReceived) {
        super(11);
        // The JSON is captured once here, so setters called on the payload afterwards do not
        // change what packData returns.
        this.mExchangeReceivedJson = JsonParser.object2Json(exchangeReceived);
        this.mExchangeReceived = exchangeReceived;
    }

    public FriendReceivedtAttachment() {
        super(11);
    }

    @Override
    protected void parseData(JSONObject data) {
        mExchangeReceived = data.toJavaObject(FriendReceived.class);
    }


    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mExchangeReceivedJson);
    }

    public FriendReceived getExchangeReceived() {
        return mExchangeReceived;
    }

    public static class FriendReceived implements Serializable {
        /**
         * 是否可点击
         */
        private boolean enabled;

        private String apply_id;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }
    }
}
