/*
 * Wraps call-result data, a state code and a duration, as a type 26 custom attachment. Sending
 * code builds it from a Data object; the constructor captures that object's JSON text and packData
 * reparses it. Receiving code builds it empty and lets parseData map the incoming JSON onto a new
 * Data.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class CallAttachment extends CustomAttachment {

    private String mJson;
    private Data mData;

    public CallAttachment(Data data) {
        super(26);
        mJson = JsonParser.object2Json(data);
        mData = data;
    }

    public CallAttachment() {
        super(26);
    }

    @Override
    protected void parseData(JSONObject data) {
        mData = data.toJavaObject(Data.class);
    }

    public Data getData() {
        return mData;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mJson);
    }

    public static class Data implements Serializable {

        /**
         * These are the codes stored in state. The shown code defines four values but never checks
         * that state holds one of them.
         */
        public static final int STATE_CANCEL = 1;
        public static final int STATE_REJECT = 2;
        public static final int STATE_NOT_RESPONSE = 3;
        public static final int STATE_CONNECTED = 4;

        private int state;
        private long during;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getDuring() {
            return during;
        }

        public void setDuring(long during) {
            this.during = during;
        }
    }
}
