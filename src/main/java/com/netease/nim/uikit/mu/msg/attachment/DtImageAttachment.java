/*
 * Carries a sticker image message of type 32 with its URL, width, height and text. The
 * two-argument constructor records the DtData, its JSON text and a free flag. packData reparses
 * that text, and parseData maps incoming JSON onto a new DtData.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class DtImageAttachment extends CustomAttachment {

    private String mDtJson;
    private DtData mDtData;
    /**
     * Kept locally only. It is not part of the packed JSON and parseData never sets it, so an
     * instance built with the empty constructor always reports false.
     */
    private boolean isFree = false;

    public DtImageAttachment() {
        super(32);
    }

    public DtImageAttachment(DtData dtData, boolean free) {
        super(32);
        mDtJson = JsonParser.object2Json(dtData);
        mDtData = dtData;
        isFree = free;
    }

    @Override
    protected void parseData(JSONObject data) {
        mDtData = data.toJavaObject(DtData.class);
    }

    public DtData getDtData() {
        return mDtData;
    }

    public boolean isFree() {
        return isFree;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mDtJson);
    }

    public static class DtData implements Serializable {

        private String sticker_url;
        /**
         * Width and height are floats; this code does not fix their unit.
         */
        private float w;
        private float h;
        private String text;

        public String getSticker_url() {
            return sticker_url;
        }

        public void setSticker_url(String sticker_url) {
            this.sticker_url = sticker_url;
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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
