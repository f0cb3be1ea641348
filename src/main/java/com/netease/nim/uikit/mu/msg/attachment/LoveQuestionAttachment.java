/*
 * Carries a single question string as a custom attachment with type code 6. It pairs the payload
 * with JSON text made at construction for packData, and rebuilds the payload from incoming JSON in
 * parseData.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class LoveQuestionAttachment extends CustomAttachment {
    private String mDataJson;
    private Data mData;

    public LoveQuestionAttachment(Data data) {
        super(6);
        this.mData = data;
        this.mDataJson = JsonParser.object2Json(mData);
    }

    /**
     * Used for received messages: mData and mDataJson stay null until parseData runs, and only
     * mData is then set.
     */
    public LoveQuestionAttachment() {
        super(6);
    }

    @Override
    protected void parseData(JSONObject data) {
        mData = data.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mDataJson);
    }

    public Data getData() {
        return mData;
    }

    public static class Data implements Serializable {
        private String question;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
