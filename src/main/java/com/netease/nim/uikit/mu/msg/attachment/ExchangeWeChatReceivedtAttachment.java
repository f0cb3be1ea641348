/*
 * Carries a single enabled flag as a type 3 attachment. The data constructor keeps the
 * ExchangeReceived and its JSON text so packData can reparse it. parseData maps incoming JSON onto
 * a new ExchangeReceived.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ExchangeWeChatReceivedtAttachment extends CustomAttachment {

    private String mExchangeReceivedJson;
    private ExchangeReceived mExchangeReceived;

    public ExchangeWeChatReceivedtAttachment(ExchangeReceived exchangeReceived) {
        super(3);
        mExchangeReceivedJson = JsonParser.object2Json(exchangeReceived);
        mExchangeReceived = exchangeReceived;
    }

    public ExchangeWeChatReceivedtAttachment() {
        super(3);
    }

    @Override
    protected void parseData(JSONObject data) {
        mExchangeReceived = data.toJavaObject(ExchangeReceived.class);
    }

    public ExchangeReceived getExchangeReceived() {
        return mExchangeReceived;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mExchangeReceivedJson);
    }

    public static class ExchangeReceived implements Serializable {

        /**
         * This is a primitive, so it reads false when the incoming JSON has no enabled key.
         */
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
