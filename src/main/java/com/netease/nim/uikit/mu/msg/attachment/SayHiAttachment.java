/*
 * Carries a HiData payload with one content string under type code 29. The payload constructor
 * stores the object and its JSON text, which packData parses back into a JSONObject. The no-arg
 * constructor serves received messages, where parseData alone sets the object and the stored text
 * stays null.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class SayHiAttachment extends CustomAttachment {
    private String mDtJson;
    private HiData mDtData;

    public SayHiAttachment(HiData data) {
        super(29);
        this.mDtJson = JsonParser.object2Json(data);
        this.mDtData = data;
    }

    public SayHiAttachment() {
        super(29);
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
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
