/*
 * Carries a ServiceReceived payload, an enabled flag and an int rec_id, as a custom attachment
 * with type code 14. The payload constructor records JSON text made from the object at that
 * moment, and packData parses that text. On received messages parseData fills only the object and
 * leaves the text null.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ServiceReceivedAttachment extends CustomAttachment {

    private String mExchangeReceivedJson;
    private ServiceReceived mExchangeReceived;

    public ServiceReceivedAttachment(ServiceReceived exchangeReceived) {
        super(14);
        this.mExchangeReceivedJson = JsonParser.object2Json(exchangeReceived);
        this.mExchangeReceived = exchangeReceived;
    }

    public ServiceReceivedAttachment() {
        super(14);
    }

    @Override
    protected void parseData(JSONObject data) {
        mExchangeReceived = data.toJavaObject(ServiceReceived.class);
    }


    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mExchangeReceivedJson);
    }


    public ServiceReceived getExchangeReceived() {
        return mExchangeReceived;
    }

    public static class ServiceReceived implements Serializable {
        /**
         * 是否可点击
         */
        private boolean enabled;

        /**
         * 自然数，服务 id
         */
        private int rec_id;

        /**
         * enabled stays false and rec_id stays 0 when their keys are absent from the received
         * JSON.
         */
        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getRec_id() {
            return rec_id;
        }

        public void setRec_id(int rec_id) {
            this.rec_id = rec_id;
        }
    }
}
