/*
 * Carries an image payload as a custom attachment with type code 30, where HiData holds a picture
 * string and float w and h values bound through setters. Sending builds it with the payload, which
 * also records JSON text for packData. Receiving uses the no-arg constructor and parseData.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class SayHiImageAttachment extends CustomAttachment {
    private String mDtJson;
    private HiData mDtData;

    public SayHiImageAttachment(HiData data) {
        super(30);
        this.mDtJson = JsonParser.object2Json(data);
        this.mDtData = data;
    }

    public SayHiImageAttachment() {
        super(30);
    }

    @Override
    protected void parseData(JSONObject data) {
        mDtData = data.toJavaObject(HiData.class);
    }

    public HiData getDtData() {
        return mDtData;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mDtJson);
    }

    public static class HiData implements Serializable {
        private String pic;

        /**
         * w and h are floats, so fractional JSON numbers are kept; absent keys leave them at 0.
         */
        private float w;
        private float h;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public float getW() {
            return w;
        }

        public void setW(float w) {
            this.w = w;
        }

        public float getH() {
            return h;
        }

        public void setH(float h) {
            this.h = h;
        }
    }
}
