/*
 * Reads the text of a type 28 sticker message from incoming JSON into DtData. It has no data
 * constructor, and packData returns null, so toJson hands null to CustomAttachParser.packData.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class DtImageAttachmentOld extends CustomAttachment {

    private DtData mDtData;

    public DtImageAttachmentOld() {
        super(28);
    }

    @Override
    protected void parseData(JSONObject data) {
        mDtData = data.toJavaObject(DtData.class);
    }

    public DtData getDtData() {
        return mDtData;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    public static class DtData implements Serializable {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
